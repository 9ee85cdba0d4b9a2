/*
 * Holds the apply TextView and the close ImageView of the request notification dialog layout. Both
 * are given by position to the protected constructor and kept in final fields.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/request_notification_dialog.xml that the code reads.
 */
public abstract class RequestNotificationDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView apply;

    @NonNull
    public final ImageView close;

    /**
     * Both views are stored without checks, so a null passed in stays null.
     */
    protected RequestNotificationDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView apply,
            ImageView close) {
        super(bindingComponent, root, localFieldCount);
        this.apply = apply;
        this.close = close;
    }
}

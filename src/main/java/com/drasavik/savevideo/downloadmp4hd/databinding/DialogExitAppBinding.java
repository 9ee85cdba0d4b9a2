/*
 * Holds the three view references of the exit dialog layout. Each is set once by the protected
 * constructor, which the Impl subclass calls with views it found by id, after ViewDataBinding has
 * received the root and local field count.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_exit_app.xml that the code reads.
 */
public abstract class DialogExitAppBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerNative;

    @NonNull
    public final TextView exit;

    @NonNull
    public final TextView no;

    protected DialogExitAppBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout containerNative,
            TextView exit,
            TextView no) {
        super(bindingComponent, root, localFieldCount);
        this.containerNative = containerNative;
        this.exit = exit;
        this.no = no;
    }
}

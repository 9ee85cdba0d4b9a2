/*
 * Holds five view references of the download select dialog layout, a mix of TextView, ImageView,
 * LinearLayout and RecyclerView. Each is stored once in the protected constructor after
 * ViewDataBinding takes the root and local field count.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/download_select_dialog.xml that the code reads.
 */
public abstract class DownloadSelectDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView download;

    @NonNull
    public final ImageView icSelectAll;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final LinearLayout selectAll;

    /**
     * main and selectAll are both LinearLayouts, so their positions here must match slots 3 and 5
     * of the Impl casts; otherwise each field would receive the other's view.
     */
    protected DownloadSelectDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView download,
            ImageView icSelectAll,
            LinearLayout main,
            RecyclerView rcv,
            LinearLayout selectAll) {
        super(bindingComponent, root, localFieldCount);
        this.download = download;
        this.icSelectAll = icSelectAll;
        this.main = main;
        this.rcv = rcv;
        this.selectAll = selectAll;
    }
}

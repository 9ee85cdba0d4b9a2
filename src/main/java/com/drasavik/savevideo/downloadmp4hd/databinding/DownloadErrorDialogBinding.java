/*
 * Stores the download and exit TextViews of the download error dialog layout. Both are set once in
 * the protected constructor, which the Impl subclass feeds with views found by id.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/download_error_dialog.xml that the code reads.
 */
public abstract class DownloadErrorDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView download;

    @NonNull
    public final TextView exit;

    protected DownloadErrorDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView download,
            TextView exit) {
        super(bindingComponent, root, localFieldCount);
        this.download = download;
        this.exit = exit;
    }
}

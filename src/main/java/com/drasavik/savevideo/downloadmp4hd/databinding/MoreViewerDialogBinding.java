/*
 * Holds seven views of the more-viewer dialog layout so callers can use fields instead of looking
 * each view up by id. A subclass finds the views and passes them to the protected constructor,
 * which stores each one once. The fields are final, so a binding never points at other views
 * later.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/more_viewer_dialog.xml that the code reads.
 */
public abstract class MoreViewerDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout delete;

    @NonNull
    public final LinearLayout fileInformation;

    @NonNull
    public final LinearLayout folderMove;

    @NonNull
    public final ImageView icFolderMove;

    @NonNull
    public final LinearLayout rename;

    @NonNull
    public final LinearLayout share;

    @NonNull
    public final TextView txtFolderMove;

    /**
     * Every argument after localFieldCount is assigned by position, so the parameter order must
     * match the order of the bindings array slots the subclass passes.
     */
    protected MoreViewerDialogBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout delete,
            LinearLayout fileInformation,
            LinearLayout folderMove,
            ImageView icFolderMove,
            LinearLayout rename,
            LinearLayout share,
            TextView txtFolderMove) {
        super(bindingComponent, root, localFieldCount);
        this.delete = delete;
        this.fileInformation = fileInformation;
        this.folderMove = folderMove;
        this.icFolderMove = icFolderMove;
        this.rename = rename;
        this.share = share;
        this.txtFolderMove = txtFolderMove;
    }
}

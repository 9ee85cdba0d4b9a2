/*
 * Exposes the actions of the media download popup layout: the delete, fileInformation, folderMove,
 * rename and share LinearLayouts, plus the icFolderMove ImageView and txtFolderMove TextView. The
 * static inflate builds the whole binding from a LayoutInflater. The protected constructor, called
 * by the concrete subclass, assigns each of the seven fields once.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Views of layout/more_media_download_popup.xml that the code reads.
 */
public abstract class MoreMediaDownloadPopupBinding extends ViewDataBinding {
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

    /**
     * icFolderMove and txtFolderMove are exposed apart from folderMove, so code can change that
     * entry's icon and text without searching the layout.
     */
    @NonNull
    public final TextView txtFolderMove;

    protected MoreMediaDownloadPopupBinding(Object bindingComponent, View root, int localFieldCount,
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

    /**
     * Inflates without a parent and without attaching, so the caller must place the returned
     * binding's root.
     */
    @NonNull
    public static MoreMediaDownloadPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<MoreMediaDownloadPopupBinding>inflateInternal(inflater, R.layout.more_media_download_popup, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}

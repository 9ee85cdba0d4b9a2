/*
 * Routes a View click to one of eight handlers chosen by an integer type. This lets one listener
 * class serve a click effect, a Snackbar action, a rename dialog's done button and item clicks in
 * several adapters. listener and target are stored as plain Objects and cast in onClick to
 * whatever each case expects. If they do not match type, the mismatch throws ClassCastException
 * only when the view is clicked.
 */
package app.ui;

import android.view.View;

import com.android.ntduc.extensions.click_effect.ClickShrinkEffectKt;
import com.google.android.material.snackbar.Snackbar;
import com.drasavik.savevideo.downloadmp4hd.databinding.RenameFileDialogBinding;
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialApp;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.adapter.MediaDownload;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.adapter.MediaDownloadAdapter;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog.RenameFileDialog;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog.DownloadSelectedAdapter;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog.DownloadSelectedFragmentVM;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded.adapter.SocialAppHorizontalAdapter;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.adapter.SocialAppAdapter;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageSelect;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.adapter.LanguageAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click handler onClick runs
    public final int type;
    /**
     * Passed as the first argument to the chosen handler. Depending on the case, it is an adapter,
     * a dialog binding or a wrapped OnClickListener.
     */
    public final Object listener;
    /**
     * Passed as the second argument, with the clicked view last. It is the item, dialog or view
     * the click concerns.
     */
    public final Object target;

    public ClickDispatcher(Object listener, Object target, int type) {
        this.type = type;
        this.listener = listener;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ClickShrinkEffectKt.dispatchClick((View.OnClickListener) listener, (View) target, view);
                return;
            case 1:
                // Type 1 is normally created through the Snackbar constructor below, which fills
                // both fields in the right roles.
                Snackbar.a((Snackbar) target, (View.OnClickListener) listener, view);
                return;
            case 2:
                MediaDownloadAdapter.ItemViewHolder.onItemClick((MediaDownloadAdapter) listener, (MediaDownload) target, view);
                return;
            case 3:
                RenameFileDialog.onDoneClicked((RenameFileDialogBinding) listener, (RenameFileDialog) target, view);
                return;
            case 4:
                DownloadSelectedAdapter.ItemViewHolder.onItemClick((DownloadSelectedAdapter) listener, (DownloadSelectedFragmentVM.InsotagoramMediaSelect) target, view);
                return;
            case 5:
                SocialAppHorizontalAdapter.ItemViewHolder.onItemClick((SocialAppHorizontalAdapter) listener, (SocialApp) target, view);
                return;
            case 6:
                SocialAppAdapter.ItemViewHolder.onItemClick((SocialAppAdapter) listener, (SocialApp) target, view);
                return;
            // Every type outside 0 to 6, not just 7, reaches the language adapter handler.
            default:
                LanguageAdapter.ItemViewHolder.onItemClicked((LanguageAdapter) listener, (LanguageSelect) target, view);
                return;
        }
    }

    /**
     * A shortcut for the Snackbar case. It fixes type to 1, so onClick calls Snackbar.a with this
     * snackbar and listener.
     */
    public ClickDispatcher(Snackbar snackbar, View.OnClickListener onClickListener) {
        type = 1;
        target = snackbar;
        listener = onClickListener;
    }
}

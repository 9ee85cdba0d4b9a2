/*
 * Click listener shared by several popup menu items. The kind chosen at construction picks which
 * static popup handler runs, and the stored action and PopupWindow are passed to that handler
 * unchanged, along with the clicked view.
 */
package app.popup.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.dialog.MoreBrowserPopup;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog.MoreMediaDownloadPopup;

import kotlin.jvm.functions.Function0;

public final class PopupClickListener implements View.OnClickListener {
    // Selects which popup handler this listener dispatches to.
    public final int kind;
    public final Function0 action;
    public final PopupWindow popupWindow;

    public PopupClickListener(Function0 action, PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.action = action;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        PopupWindow popupWindow = this.popupWindow;
        Function0 action = this.action;
        // Kind 0 routes to the browser popup's reload handler, and kinds 1 and 2 route to the
        // media download popup's move and share handlers.
        switch (kind) {
            case 0:
                MoreBrowserPopup.onReloadClicked(action, popupWindow, v);
                return;
            case 1:
                MoreMediaDownloadPopup.onMoveClicked(action, popupWindow, v);
                return;
            case 2:
                MoreMediaDownloadPopup.onShareClicked(action, popupWindow, v);
                return;
            // Every other kind, including 3 and any negative or larger value, falls through to the
            // info handler, so an unexpected kind still dispatches instead of being ignored.
            default:
                MoreMediaDownloadPopup.onInfoClicked(action, popupWindow, v);
                return;
        }
    }
}

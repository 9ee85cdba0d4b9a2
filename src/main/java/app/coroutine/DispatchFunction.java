/*
 * Lets one Function0 class serve as four different callbacks. The selector fixed at construction
 * picks which static helper receives the wrapped callback, and invoke returns that helper's
 * result.
 */
package app.coroutine;

import com.drasavik.savevideo.downloadmp4hd.domain.usecase.CheckUrlBrowserUC;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog.MoreMediaDownloadPopup;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.disclaimer.dialog.DisclaimerDialog;

import kotlin.jvm.functions.Function0;

// Routes the wrapped callback to one of several handlers chosen by the selector.
public final class DispatchFunction implements Function0 {
    public final Function0 callback;
    public final int selector;

    public DispatchFunction(int i, Function0 function0) {
        this.selector = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // 0 goes to CheckUrlBrowserUC.runCallback, 1 to notifyDelete and 2 to onDismissHidden; any
        // other value, including a negative one, reaches onCancelHidden, e.g. 5.
        int i = this.selector;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                return CheckUrlBrowserUC.runCallback(function0);
            case 1:
                return MoreMediaDownloadPopup.notifyDelete(function0);
            case 2:
                return DisclaimerDialog.Companion.onDismissHidden(function0);
            default:
                return DisclaimerDialog.Companion.onCancelHidden(function0);
        }
    }
}

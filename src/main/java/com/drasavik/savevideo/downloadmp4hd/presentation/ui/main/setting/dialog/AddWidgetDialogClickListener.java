/*
 * Routes a view click to one of two static handlers on AddWidgetDialogFragment. The integer kind,
 * fixed at construction, picks the handler, so one listener class can serve both buttons of the
 * dialog. Kind 0 runs the close handler.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog;

import android.view.View;

public final class AddWidgetDialogClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers runs
    public final int kind;
    public final AddWidgetDialogFragment fragment;

    public AddWidgetDialogClickListener(AddWidgetDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AddWidgetDialogFragment addWidgetDialogFragment = this.fragment;
        switch (kind) {
            case 0:
                AddWidgetDialogFragment.onCloseClicked$lambda$0(addWidgetDialogFragment, view);
                return;
            // Any kind other than 0, for example 1 or 7, reaches the apply handler.
            default:
                AddWidgetDialogFragment.onApplyClicked$lambda$1(addWidgetDialogFragment, view);
                return;
        }
    }
}

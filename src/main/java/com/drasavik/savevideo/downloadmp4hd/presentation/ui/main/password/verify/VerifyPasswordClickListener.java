/*
 * Routes clicks on the verify-password screen's views to one of thirteen static handlers on
 * VerifyPasswordFragment. The handler is chosen by the integer id given at construction, so the
 * caller creates one instance per view, each with its own id. The fragment held here is passed to
 * the chosen handler together with the clicked view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify;

import android.view.View;

public final class VerifyPasswordClickListener implements View.OnClickListener {
    /**
     * Selects the handler. Ids 0 to 11 call initViewBinding$lambda$6$lambda$0 through lambda$11 in
     * step, and any other value, negatives included, calls lambda$12.
     */
    public final int id;
    public final VerifyPasswordFragment fragment;

    public VerifyPasswordClickListener(VerifyPasswordFragment verifyPasswordFragment, int id) {
        this.id = id;
        this.fragment = verifyPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch returns right after its call, so exactly one handler runs per click. For
        // example, id 4 calls initViewBinding$lambda$6$lambda$4(fragment, view).
        switch (this.id) {
            case 0:
                VerifyPasswordFragment.initViewBinding$lambda$6$lambda$0(this.fragment, view);
                return;
            case 1:
                VerifyPasswordFragment.initViewBinding$lambda$6$lambda$1(this.fragment, view);
                return;
            case 2:
                VerifyPasswordFragment.initViewBinding$lambda$6$lambda$2(this.fragment, view);
                return;
            case 3:
                VerifyPasswordFragment.initViewBinding$lambda$6$lambda$3(this.fragment, view);
                return;
            case 4:
                VerifyPasswordFragment.initViewBinding$lambda$6$lambda$4(this.fragment, view);
                return;
            case 5:
                VerifyPasswordFragment.initViewBinding$lambda$6$lambda$5(this.fragment, view);
                return;
            case 6:
                VerifyPasswordFragment.initViewBinding$lambda$6$lambda$6(this.fragment, view);
                return;
            case 7:
                VerifyPasswordFragment.initViewBinding$lambda$6$lambda$7(this.fragment, view);
                return;
            case 8:
                VerifyPasswordFragment.initViewBinding$lambda$6$lambda$8(this.fragment, view);
                return;
            case 9:
                VerifyPasswordFragment.initViewBinding$lambda$6$lambda$9(this.fragment, view);
                return;
            case 10:
                VerifyPasswordFragment.initViewBinding$lambda$6$lambda$10(this.fragment, view);
                return;
            case 11:
                VerifyPasswordFragment.initViewBinding$lambda$6$lambda$11(this.fragment, view);
                return;
            // Any id outside 0 to 11 lands here, so a mistyped id fires this handler instead of
            // raising an error.
            default:
                VerifyPasswordFragment.initViewBinding$lambda$6$lambda$12(this.fragment, view);
                return;
        }
    }
}

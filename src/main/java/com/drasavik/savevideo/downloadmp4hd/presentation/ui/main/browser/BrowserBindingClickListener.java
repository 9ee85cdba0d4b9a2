/*
 * Handles clicks that need only the browser fragment's view binding, not the fragment itself. Kind
 * 0 clears the link text and any other kind shows the more menu; both handlers receive the binding
 * and the clicked view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser;

import android.view.View;

import com.drasavik.savevideo.downloadmp4hd.databinding.BrowserFragmentBinding;

public final class BrowserBindingClickListener implements View.OnClickListener {
    public final int kind;
    public final BrowserFragmentBinding binding;

    public BrowserBindingClickListener(BrowserFragmentBinding browserFragmentBinding, int kind) {
        this.kind = kind;
        this.binding = browserFragmentBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BrowserFragment.clearLinkText(this.binding, view);
                return;
            default:
                BrowserFragment.showMoreMenu(this.binding, view);
                return;
        }
    }
}

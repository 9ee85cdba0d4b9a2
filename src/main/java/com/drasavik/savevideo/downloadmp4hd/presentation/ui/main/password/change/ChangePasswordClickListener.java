/*
 * Routes a click to one of thirteen static handlers on ChangePasswordFragment. The handler is
 * chosen by the integer fixed when the listener is built, so one listener class can serve many
 * views. Each handler receives the owning fragment and the clicked view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change;

import android.view.View;

/**
 * Shared click listener; the index selects which fragment handler runs.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
   /**
    * Values 0 to 11 each map to their own handler. Any other value, such as a negative number or
    * 12 and above, falls to the default branch.
    */
   public final int clickIndex;
   public final ChangePasswordFragment fragment;

   /**
    * The fragment is passed in explicitly because the handlers are static. For example, an index
    * of 5 calls i(fragment, view), and an index of 40 or -1 calls o(fragment, view).
    */
   @Override
   public final void onClick(View view) {
      switch (this.clickIndex) {
         case 0: {
            ChangePasswordFragment.c(this.fragment, view);
            break;
         }
         case 1: {
            ChangePasswordFragment.h(this.fragment, view);
            break;
         }
         case 2: {
            ChangePasswordFragment.l(this.fragment, view);
            break;
         }
         case 3: {
            ChangePasswordFragment.g(this.fragment, view);
            break;
         }
         case 4: {
            ChangePasswordFragment.b(this.fragment, view);
            break;
         }
         case 5: {
            ChangePasswordFragment.i(this.fragment, view);
            break;
         }
         case 6: {
            ChangePasswordFragment.f(this.fragment, view);
            break;
         }
         case 7: {
            ChangePasswordFragment.k(this.fragment, view);
            break;
         }
         case 8: {
            ChangePasswordFragment.e(this.fragment, view);
            break;
         }
         case 9: {
            ChangePasswordFragment.d(this.fragment, view);
            break;
         }
         case 10: {
            ChangePasswordFragment.n(this.fragment, view);
            break;
         }
         case 11: {
            ChangePasswordFragment.j(this.fragment, view);
            break;
         }
         default: {
            ChangePasswordFragment.o(this.fragment, view);
         }
      }
   }

   public ChangePasswordClickListener(ChangePasswordFragment changePasswordFragment, int n) {
      this.clickIndex = n;
      this.fragment = changePasswordFragment;
   }
}

/*
 * Routes a click to one of thirteen static handlers on SetPasswordFragment. The handler is chosen
 * by the integer fixed when the listener is built, so one listener class can serve many views.
 * Each handler receives the owning fragment and the clicked view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set;

import android.view.View;

/**
 * Shared click listener; the index selects which fragment handler runs.
 */
public final class SetPasswordClickListener implements View.OnClickListener {
   /**
    * Values 0 to 11 each map to their own handler. Any other value, such as a negative number or
    * 12 and above, falls to the default branch.
    */
   public final int clickIndex;
   public final SetPasswordFragment fragment;

   /**
    * The fragment is passed in explicitly because the handlers are static. For example, an index
    * of 5 calls b(fragment, view), and an index of 12 or -1 calls l(fragment, view).
    */
   @Override
   public final void onClick(View view) {
      switch (this.clickIndex) {
         case 0: {
            SetPasswordFragment.j(this.fragment, view);
            break;
         }
         case 1: {
            SetPasswordFragment.i(this.fragment, view);
            break;
         }
         case 2: {
            SetPasswordFragment.o(this.fragment, view);
            break;
         }
         case 3: {
            SetPasswordFragment.c(this.fragment, view);
            break;
         }
         case 4: {
            SetPasswordFragment.k(this.fragment, view);
            break;
         }
         case 5: {
            SetPasswordFragment.b(this.fragment, view);
            break;
         }
         case 6: {
            SetPasswordFragment.d(this.fragment, view);
            break;
         }
         case 7: {
            SetPasswordFragment.m(this.fragment, view);
            break;
         }
         case 8: {
            SetPasswordFragment.n(this.fragment, view);
            break;
         }
         case 9: {
            SetPasswordFragment.e(this.fragment, view);
            break;
         }
         case 10: {
            SetPasswordFragment.f(this.fragment, view);
            break;
         }
         case 11: {
            SetPasswordFragment.q(this.fragment, view);
            break;
         }
         default: {
            SetPasswordFragment.l(this.fragment, view);
         }
      }
   }

   public SetPasswordClickListener(SetPasswordFragment setPasswordFragment, int n) {
      this.clickIndex = n;
      this.fragment = setPasswordFragment;
   }
}

/*
 * Forwards a dialog cancel to one of two static handlers fixed at construction, passing the stored
 * target and the cancelled dialog.
 */
package com.android.ntduc.baseui;

import android.content.DialogInterface;
import android.view.View;

import com.facebook.internal.WebDialog;

// Shared cancel listener for several dialogs; the index picks which handler runs.
public final class CancelDispatcher implements DialogInterface.OnCancelListener {
  public final int index;

  public final View.OnCreateContextMenuListener target;

  public CancelDispatcher(View.OnCreateContextMenuListener onCreateContextMenuListener, int index) {
    this.index = index;
    this.target = onCreateContextMenuListener;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    switch (this.index) {
      case 0:
        BaseDialogFragment.onCancelDialog$lambda$2((BaseDialogFragment) this.target, dialogInterface);
        return;
      // Any index other than zero lands here, so the target must then be a WebDialog or the cast
      // throws.
      default:
        WebDialog.b((WebDialog) this.target, dialogInterface);
        return;
    }
  }
}

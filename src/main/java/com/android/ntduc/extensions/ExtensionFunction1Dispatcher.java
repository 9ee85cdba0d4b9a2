/*
 * Implements a one-argument Kotlin Function1 whose body is chosen by the index fixed at
 * construction, pairing the call's argument with the stored function. The argument is cast per
 * case: a View for index one, a String for two, and a Throwable for the default case.
 */
package com.android.ntduc.extensions;

import android.view.View;

import com.android.ntduc.extensions.click_effect.OnSingleClickListenerKt;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog.MoreMediaDownloadPopup;

import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

// Shared Function1 for several lambdas; the index picks which body runs.
public final class ExtensionFunction1Dispatcher implements Function1 {
  public final int index;

  public final Function1 function;

  public ExtensionFunction1Dispatcher(Function1 function, int index) {
    this.index = index;
    this.function = function;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.index) {
      case 0:
        return LiveDataExtensionKt.notifyObserver$lambda$1(obj, this.function);
      case 1:
        return OnSingleClickListenerKt.handleSingleClick(this.function, (View) obj);
      case 2:
        return MoreMediaDownloadPopup.notifyRename$lambda$28((String) obj, this.function);
      case 3:
        // Applies the stored function, unboxes the Duration it returns, and converts that to delay
        // milliseconds.
        return DelayKt.toDelayMillis_LRDsOJo(((Duration) this.function.invoke(obj)).unbox_impl());
      default:
        return ExceptionsConstructorKt.a(this.function, (Throwable) obj);
    }
  }
}

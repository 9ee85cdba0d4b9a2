/*
 * Implements a no-argument Kotlin Function0 whose body is chosen by the index fixed at
 * construction. It keeps no target, so each case either calls a static helper or returns a
 * constant. Index six returns Unit.INSTANCE directly, and any index outside zero to seven runs the
 * last case.
 */
package com.android.ntduc.extensions;

import com.drasavik.savevideo.downloadmp4hd.presentation.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

// Shared Function0 for several lambdas; the index picks which body runs.
public final class ExtensionFunction0Dispatcher implements Function0 {
  public final int index;

  public ExtensionFunction0Dispatcher(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        return ContextExtensionKt.itDefaultShareFile$lambda$18();
      case 1:
        return ContextExtensionKt.itDefaultDelete$lambda$16();
      case 2:
        return ContextExtensionKt.itDefaultOpenFolder$lambda$13();
      case 3:
        return ContextExtensionKt.itDefaultOpenSubTitle$lambda$15();
      case 4:
        return ContextExtensionKt.itDefaultCopy$lambda$14();
      case 5:
        return App.getUnitCallback$lambda$1();
      case 6:
        // No work is done; the function just yields Unit.
        return Unit.INSTANCE;
      case 7:
        return ProduceKt.a();
      default:
        return DebugProbesImpl.b();
    }
  }
}

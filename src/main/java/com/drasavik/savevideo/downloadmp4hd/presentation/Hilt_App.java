/*
 * Application base that owns the app-wide Hilt component and injects the application once, at the
 * start of onCreate.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

import androidx.annotation.CallSuper;

import com.core.adslib.sdk.openbeta.BaseOpenApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends BaseOpenApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * Created along with the object; the supplier receives this application so the component can be
   * built from it on demand.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new SingletonComponentSupplier(this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    // The injected flag makes repeat calls no-ops, so injectApp runs once even if onCreate or
    // another caller invokes this again.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so injected fields are set before
    // BaseOpenApplication's startup runs; @CallSuper requires subclasses to call through.
    hiltInternalInject();
    super.onCreate();
  }
}

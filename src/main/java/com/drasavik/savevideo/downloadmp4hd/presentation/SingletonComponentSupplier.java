/*
 * Supplies the application-wide component by building a new one around an ApplicationContextModule
 * for the app on each get() call, so each call yields its own separate singletons.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class SingletonComponentSupplier implements ComponentSupplier {
  public final Hilt_App app;

  public SingletonComponentSupplier(Hilt_App app) {
    this.app = app;
  }

  @Override
  public final Object get() {
    return DaggerApp_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(app)).build();
  }
}

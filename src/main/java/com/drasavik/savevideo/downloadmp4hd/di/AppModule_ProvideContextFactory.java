/*
 * Supplies the singleton, application-qualified Context by delegating to the module instance's
 * provideContext. checkNotNullFromProvides throws NullPointerException if that method returns
 * null, so consumers never receive a null Context.
 */
package com.drasavik.savevideo.downloadmp4hd.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory for AppModule.provideContext, called by the singleton component's ModuleProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideContextFactory {
  private AppModule_ProvideContextFactory() {
  }

  public static Context provideContext(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
  }
}

/*
 * Supplies the singleton Glide RequestManager that AppModule.provideRequestManager builds from a
 * Context. checkNotNullFromProvides rejects a null result with NullPointerException instead of
 * handing it to the classes that inject it.
 */
package com.drasavik.savevideo.downloadmp4hd.di;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory for AppModule.provideRequestManager, called by the singleton component's ModuleProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRequestManagerFactory {
  private AppModule_ProvideRequestManagerFactory() {
  }

  public static RequestManager provideRequestManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestManager(context));
  }
}

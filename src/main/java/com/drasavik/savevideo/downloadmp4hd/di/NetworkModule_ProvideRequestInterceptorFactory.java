/*
 * Provides the singleton request Interceptor, which needs no inputs, and the OkHttpClient factory
 * consumes it alongside the logging interceptor. If the module returns null,
 * checkNotNullFromProvides throws NullPointerException.
 */
package com.drasavik.savevideo.downloadmp4hd.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * Dagger's factory for NetworkModule.provideRequestInterceptor, called by the singleton component's ModuleProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRequestInterceptorFactory {
  private NetworkModule_ProvideRequestInterceptorFactory() {
  }

  public static Interceptor provideRequestInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInterceptor());
  }
}

/*
 * Provides the singleton HttpLoggingInterceptor and takes no inputs besides the module. It is one
 * of the two interceptors that NetworkModule_ProvideOkHttpClientFactory passes into
 * provideOkHttpClient. A null return throws NullPointerException.
 */
package com.drasavik.savevideo.downloadmp4hd.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger's factory for NetworkModule.provideLoggingInterceptor, called by the singleton component's ModuleProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideLoggingInterceptorFactory {
  private NetworkModule_ProvideLoggingInterceptorFactory() {
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}

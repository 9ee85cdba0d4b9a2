/*
 * Builds the singleton OkHttpClient from two interceptors: the request Interceptor from
 * NetworkModule_ProvideRequestInterceptorFactory and the HttpLoggingInterceptor from the logging
 * factory, so both must be obtained first. A null client throws NullPointerException through
 * checkNotNullFromProvides.
 */
package com.drasavik.savevideo.downloadmp4hd.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger's factory for NetworkModule.provideOkHttpClient, called by the singleton component's ModuleProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory {
  private NetworkModule_ProvideOkHttpClientFactory() {
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Interceptor requestInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(requestInterceptor, loggingInterceptor));
  }
}

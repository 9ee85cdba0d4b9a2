/*
 * Produces a Retrofit through NetworkModule.provideInstagramRetrofit, built on an OkHttpClient
 * taken from its provider on each get(). Like the other module factories here, it stores the
 * module and provider and forwards them through a static method that can be used without a factory
 * instance. The Named qualifier metadata means this Retrofit is requested by name as well as by
 * type, and the Singleton scope metadata marks it as singleton-scoped.
 */
package com.drasavik.savevideo.downloadmp4hd.core.facebook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideInstagramRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideInstagramRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstagramRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideInstagramRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideInstagramRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * A null result from the module method fails immediately through checkNotNullFromProvides.
   */
  public static Retrofit provideInstagramRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstagramRetrofit(okHttpClient));
  }
}

/*
 * Supplies a Retrofit built by NetworkModule.provideInstaSaveRetrofit from an OkHttpClient taken
 * from a provider. get resolves the client, and the static helper calls the module and rejects a
 * null result. The recorded Named qualifier is what lets this binding sit beside the one from
 * provideInstagramRetrofit, which has the same Retrofit type.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideInstaSaveRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideInstaSaveRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched on each call, so the provider decides whether both Retrofit bindings
    // share one OkHttpClient.
    return provideInstaSaveRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideInstaSaveRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideInstaSaveRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideInstaSaveRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module ends in a NullPointerException here, before any service is
    // built on it.
    return Preconditions.checkNotNullFromProvides(instance.provideInstaSaveRetrofit(okHttpClient));
  }
}

/*
 * Supplies a Retrofit built by NetworkModule.provideInstagramRetrofit from an OkHttpClient taken
 * from a provider. get resolves the client, and the static helper calls the module and rejects a
 * null result. The recorded Named qualifier keeps this binding apart from the InstaSave Retrofit,
 * which has the same type.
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
    // The client is resolved on every call, so any sharing of the OkHttpClient depends on the
    // provider.
    return provideInstagramRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideInstagramRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideInstagramRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideInstagramRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module causes a NullPointerException here, before InstagramService
    // is built from it.
    return Preconditions.checkNotNullFromProvides(instance.provideInstagramRetrofit(okHttpClient));
  }
}

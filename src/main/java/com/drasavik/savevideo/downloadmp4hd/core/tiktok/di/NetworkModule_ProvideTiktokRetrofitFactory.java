/*
 * Produces the Retrofit instance for TikTok requests by handing an OkHttpClient from its provider
 * to NetworkModule.provideTiktokRetrofit. The Named qualifier metadata marks this Retrofit as one
 * of several qualified Retrofit bindings, so consumers must request it by that qualifier. The
 * static helper enforces a non-null result from the module.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.di;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideTiktokRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  // The OkHttpClient is fetched on each get() call and passed straight into the module method.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideTiktokRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // No instance is kept here, so two calls produce two module invocations unless the caller
    // caches the result.
    return provideTiktokRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideTiktokRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideTiktokRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideTiktokRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTiktokRetrofit(okHttpClient));
  }
}

/*
 * Produces the Retrofit instance used for TikTok snap requests by giving
 * NetworkModule.provideTiktokSnapRetrofit an OkHttpClient taken from its provider. The Named
 * qualifier metadata keeps this binding distinct from the other Retrofit binding of the same type.
 * get() delegates to the static helper, which throws if the module yields null.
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
public final class NetworkModule_ProvideTiktokSnapRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  // The client comes from this provider, so the snap Retrofit uses the OkHttpClient binding that
  // the component supplies.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideTiktokSnapRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Looks up the client and calls the module on every invocation; this class caches nothing.
    return provideTiktokSnapRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideTiktokSnapRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideTiktokSnapRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideTiktokSnapRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException for a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideTiktokSnapRetrofit(okHttpClient));
  }
}

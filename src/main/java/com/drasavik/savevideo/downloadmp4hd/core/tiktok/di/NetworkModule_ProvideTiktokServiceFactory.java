/*
 * Turns a Retrofit into a TiktokService by passing it to NetworkModule.provideTiktokService. get()
 * first resolves the Retrofit from its provider, then calls the static helper, which refuses a
 * null service. Because the binding carries Named qualifier metadata, the Retrofit provider wired
 * in here decides which qualified Retrofit configuration the service ends up using.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.di;

import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.service.TiktokService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class NetworkModule_ProvideTiktokServiceFactory implements Factory<TiktokService> {
  private final NetworkModule module;

  // The source of the Retrofit whose configuration the returned service inherits.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTiktokServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TiktokService get() {
    // Each call resolves the Retrofit again and asks the module for a new service; no result is
    // stored.
    return provideTiktokService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTiktokServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTiktokServiceFactory(module, retrofitProvider);
  }

  public static TiktokService provideTiktokService(NetworkModule instance, Retrofit retrofit) {
    // A null returned by the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTiktokService(retrofit));
  }
}

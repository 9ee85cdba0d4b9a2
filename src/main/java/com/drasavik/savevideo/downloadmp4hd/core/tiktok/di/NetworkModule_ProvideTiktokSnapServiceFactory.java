/*
 * Builds a TiktokSnapService by giving a Retrofit to NetworkModule.provideTiktokSnapService. get()
 * resolves the Retrofit first, then calls the static helper, which checks the module's return
 * value for null. The Named qualifier metadata means the Retrofit supplied through the provider is
 * a qualified binding, and that binding determines which configuration the snap service is created
 * from.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.di;

import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.service.TiktokSnapService;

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
public final class NetworkModule_ProvideTiktokSnapServiceFactory implements Factory<TiktokSnapService> {
  private final NetworkModule module;

  // Provides the Retrofit from which the snap service is created; if it is supplied with the wrong
  // qualified Retrofit, the service would use the other configuration.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTiktokSnapServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TiktokSnapService get() {
    // Every call fetches the Retrofit again and creates the service again through the module.
    return provideTiktokSnapService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTiktokSnapServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTiktokSnapServiceFactory(module, retrofitProvider);
  }

  public static TiktokSnapService provideTiktokSnapService(NetworkModule instance,
      Retrofit retrofit) {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTiktokSnapService(retrofit));
  }
}

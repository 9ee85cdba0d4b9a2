/*
 * Supplies InstagramService by handing a Retrofit from the provider to
 * NetworkModule.provideInstagramService and rejecting a null result. Since the module holds two
 * Retrofit bindings of the same type, the component must supply the one matching the recorded
 * Named qualifier. The singleton scope is only metadata, and this class keeps no instance itself.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.di;

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.service.InstagramService;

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
    "rawtypes"
})
public final class NetworkModule_ProvideInstagramServiceFactory implements Factory<InstagramService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInstagramServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstagramService get() {
    // A fresh lookup happens on each get, so the Retrofit provider controls whether the instance
    // is reused.
    return provideInstagramService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideInstagramServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInstagramServiceFactory(module, retrofitProvider);
  }

  public static InstagramService provideInstagramService(NetworkModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module yields null, so RemoteInstagramDataSource never
    // receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideInstagramService(retrofit));
  }
}

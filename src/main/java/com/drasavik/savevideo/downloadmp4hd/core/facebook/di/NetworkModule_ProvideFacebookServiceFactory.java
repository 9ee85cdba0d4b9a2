/*
 * Turns a Retrofit instance into a FacebookService by delegating to
 * NetworkModule.provideFacebookService. get() fetches the Retrofit from its provider and passes
 * it, with the stored module, to the static method. The Named qualifier metadata means this
 * binding is matched by a name as well as by type, and the Singleton scope metadata marks it as
 * singleton-scoped.
 */
package com.drasavik.savevideo.downloadmp4hd.core.facebook.di;

import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote.service.FacebookService;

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
public final class NetworkModule_ProvideFacebookServiceFactory implements Factory<FacebookService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFacebookServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FacebookService get() {
    return provideFacebookService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFacebookServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFacebookServiceFactory(module, retrofitProvider);
  }

  /**
   * A null return from the module method raises a NullPointerException here instead of reaching
   * the caller.
   */
  public static FacebookService provideFacebookService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookService(retrofit));
  }
}

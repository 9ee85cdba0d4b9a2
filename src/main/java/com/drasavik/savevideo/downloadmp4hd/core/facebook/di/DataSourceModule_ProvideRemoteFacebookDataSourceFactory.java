/*
 * Exposes DataSourceModule's provideRemoteFacebookDataSource method as a Dagger Factory. get()
 * resolves a Context and a FacebookService from their providers and hands them, with the stored
 * module, to the static wrapper. The wrapper calls the module and rejects a null result. The
 * Singleton scope metadata labels the binding, but this class keeps no result and calls the module
 * on every get().
 */
package com.drasavik.savevideo.downloadmp4hd.core.facebook.di;

import android.content.Context;

import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote.RemoteFacebookDataSource;
import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote.service.FacebookService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideRemoteFacebookDataSourceFactory implements Factory<RemoteFacebookDataSource> {
  /**
   * The module whose provide method does the actual construction; it is held so that get() and the
   * static wrapper can call that method on it.
   */
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  public DataSourceModule_ProvideRemoteFacebookDataSourceFactory(DataSourceModule module,
      Provider<Context> contextProvider, Provider<FacebookService> facebookServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public RemoteFacebookDataSource get() {
    // Both providers are resolved before the module is called, so a failure in either dependency
    // surfaces here, before any data source is built.
    return provideRemoteFacebookDataSource(module, contextProvider.get(), facebookServiceProvider.get());
  }

  public static DataSourceModule_ProvideRemoteFacebookDataSourceFactory create(
      DataSourceModule module, Provider<Context> contextProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new DataSourceModule_ProvideRemoteFacebookDataSourceFactory(module, contextProvider, facebookServiceProvider);
  }

  public static RemoteFacebookDataSource provideRemoteFacebookDataSource(DataSourceModule instance,
      Context context, FacebookService facebookService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteFacebookDataSource(context, facebookService));
  }
}

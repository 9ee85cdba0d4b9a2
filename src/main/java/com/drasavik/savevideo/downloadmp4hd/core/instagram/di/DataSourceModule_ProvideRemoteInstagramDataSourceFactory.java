/*
 * Supplies RemoteInstagramDataSource by delegating to
 * DataSourceModule.provideRemoteInstagramDataSource. It feeds that method a Context, an
 * InstagramService and an InstaSaveService, each taken from its own provider. get fetches the
 * three inputs and passes them, with the stored module, to the static helper, which rejects a null
 * result. The binding's scope is recorded as javax.inject.Singleton, but this class caches nothing
 * itself, so each get runs the module method again.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.di;

import android.content.Context;

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.RemoteInstagramDataSource;
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.service.InstaSaveService;
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.service.InstagramService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSourceModule_ProvideRemoteInstagramDataSourceFactory implements Factory<RemoteInstagramDataSource> {
  // The module method is an instance method, so the module object has to be supplied at
  // construction and kept here.
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<InstagramService> instagramServiceProvider;

  private final Provider<InstaSaveService> instaSaveServiceProvider;

  public DataSourceModule_ProvideRemoteInstagramDataSourceFactory(DataSourceModule module,
      Provider<Context> contextProvider, Provider<InstagramService> instagramServiceProvider,
      Provider<InstaSaveService> instaSaveServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.instagramServiceProvider = instagramServiceProvider;
    this.instaSaveServiceProvider = instaSaveServiceProvider;
  }

  @Override
  public RemoteInstagramDataSource get() {
    // The two services are resolved on every call, so whether they are shared instances depends on
    // the providers passed in.
    return provideRemoteInstagramDataSource(module, contextProvider.get(), instagramServiceProvider.get(), instaSaveServiceProvider.get());
  }

  public static DataSourceModule_ProvideRemoteInstagramDataSourceFactory create(
      DataSourceModule module, Provider<Context> contextProvider,
      Provider<InstagramService> instagramServiceProvider,
      Provider<InstaSaveService> instaSaveServiceProvider) {
    return new DataSourceModule_ProvideRemoteInstagramDataSourceFactory(module, contextProvider, instagramServiceProvider, instaSaveServiceProvider);
  }

  public static RemoteInstagramDataSource provideRemoteInstagramDataSource(DataSourceModule module,
      Context context, InstagramService instagramService, InstaSaveService instaSaveService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because a
    // provides method without a Nullable annotation may not yield null.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteInstagramDataSource(context, instagramService, instaSaveService));
  }
}

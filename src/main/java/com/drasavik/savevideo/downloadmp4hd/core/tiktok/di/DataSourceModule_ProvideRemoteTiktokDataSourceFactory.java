/*
 * Supplies a RemoteTiktokDataSource to Dagger by calling
 * DataSourceModule.provideRemoteTiktokDataSource with a Context and a TiktokService. get()
 * resolves the context first, then the service, and hands both to the static helper, which rejects
 * a null result from the module. The Singleton scope metadata describes the binding, but this
 * class keeps no instance of its own.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.di;

import android.content.Context;

import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.RemoteTiktokDataSource;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.service.TiktokService;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataSourceModule_ProvideRemoteTiktokDataSourceFactory implements Factory<RemoteTiktokDataSource> {
  // The module instance whose method does the actual construction; this factory only forwards to
  // it.
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TiktokService> tiktokServiceProvider;

  public DataSourceModule_ProvideRemoteTiktokDataSourceFactory(DataSourceModule module,
      Provider<Context> contextProvider, Provider<TiktokService> tiktokServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tiktokServiceProvider = tiktokServiceProvider;
  }

  // Each call pulls fresh values from both providers and invokes the module again, so reuse of one
  // instance has to come from whoever wraps this factory.
  @Override
  public RemoteTiktokDataSource get() {
    return provideRemoteTiktokDataSource(module, contextProvider.get(), tiktokServiceProvider.get());
  }

  public static DataSourceModule_ProvideRemoteTiktokDataSourceFactory create(
      DataSourceModule module, Provider<Context> contextProvider,
      Provider<TiktokService> tiktokServiceProvider) {
    return new DataSourceModule_ProvideRemoteTiktokDataSourceFactory(module, contextProvider, tiktokServiceProvider);
  }

  // Static so a caller that already holds resolved arguments can build the data source without
  // going through providers.
  public static RemoteTiktokDataSource provideRemoteTiktokDataSource(DataSourceModule instance,
      Context context, TiktokService tiktokService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a broken
    // binding fails here instead of at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteTiktokDataSource(context, tiktokService));
  }
}

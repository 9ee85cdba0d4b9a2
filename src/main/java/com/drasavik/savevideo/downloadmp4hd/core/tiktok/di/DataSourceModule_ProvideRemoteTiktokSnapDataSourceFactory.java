/*
 * Supplies a RemoteTiktokSnapDataSource to Dagger by calling
 * DataSourceModule.provideRemoteTiktokSnapDataSource with a Context and a TiktokSnapService. get()
 * resolves the context before the snap service, since Java evaluates arguments left to right, and
 * the static helper then checks the module's result for null. The binding carries Singleton scope
 * metadata, yet the factory itself stores no built object.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.di;

import android.content.Context;

import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.RemoteTiktokSnapDataSource;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.service.TiktokSnapService;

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
public final class DataSourceModule_ProvideRemoteTiktokSnapDataSourceFactory implements Factory<RemoteTiktokSnapDataSource> {
  // The module whose provideRemoteTiktokSnapDataSource method builds the object; the factory adds
  // only provider lookup and the null check.
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TiktokSnapService> tiktokSnapServiceProvider;

  public DataSourceModule_ProvideRemoteTiktokSnapDataSourceFactory(DataSourceModule module,
      Provider<Context> contextProvider, Provider<TiktokSnapService> tiktokSnapServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tiktokSnapServiceProvider = tiktokSnapServiceProvider;
  }

  // Nothing is cached between calls: every get() asks both providers again and calls the module
  // again.
  @Override
  public RemoteTiktokSnapDataSource get() {
    return provideRemoteTiktokSnapDataSource(module, contextProvider.get(), tiktokSnapServiceProvider.get());
  }

  public static DataSourceModule_ProvideRemoteTiktokSnapDataSourceFactory create(
      DataSourceModule module, Provider<Context> contextProvider,
      Provider<TiktokSnapService> tiktokSnapServiceProvider) {
    return new DataSourceModule_ProvideRemoteTiktokSnapDataSourceFactory(module, contextProvider, tiktokSnapServiceProvider);
  }

  public static RemoteTiktokSnapDataSource provideRemoteTiktokSnapDataSource(
      DataSourceModule instance, Context context, TiktokSnapService tiktokSnapService) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException immediately
    // rather than passing null to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteTiktokSnapDataSource(context, tiktokSnapService));
  }
}

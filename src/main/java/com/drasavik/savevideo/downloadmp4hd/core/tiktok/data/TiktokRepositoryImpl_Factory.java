/*
 * Builds TiktokRepositoryImpl for Dagger from four providers: a Context, a LocalMediaDataSource
 * and two remote sources, RemoteTiktokSnapDataSource and RemoteTiktokDataSource. create stores the
 * providers, and get resolves all four and passes them to newInstance, which calls the
 * constructor. No scope is recorded and the factory holds no instance, so each get returns a new
 * repository. The inputs are resolved in argument order: Context first, then the local source,
 * then the snap source, then the plain remote source.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.data;

import android.content.Context;

import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.RemoteTiktokDataSource;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.RemoteTiktokSnapDataSource;
import com.drasavik.savevideo.downloadmp4hd.data.local.LocalMediaDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TiktokRepositoryImpl_Factory implements Factory<TiktokRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalMediaDataSource> localMediaDataSourceProvider;

  // The two remote sources have distinct types, so each provider matches its own constructor
  // parameter without a qualifier.
  private final Provider<RemoteTiktokSnapDataSource> remoteTiktokSnapDataSourceProvider;

  private final Provider<RemoteTiktokDataSource> remoteTiktokDataSourceProvider;

  public TiktokRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<LocalMediaDataSource> localMediaDataSourceProvider,
      Provider<RemoteTiktokSnapDataSource> remoteTiktokSnapDataSourceProvider,
      Provider<RemoteTiktokDataSource> remoteTiktokDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.localMediaDataSourceProvider = localMediaDataSourceProvider;
    this.remoteTiktokSnapDataSourceProvider = remoteTiktokSnapDataSourceProvider;
    this.remoteTiktokDataSourceProvider = remoteTiktokDataSourceProvider;
  }

  @Override
  public TiktokRepositoryImpl get() {
    // The argument order must match the constructor, with the snap source third and the plain
    // remote source fourth; swapping them would fail to compile because the types differ.
    return newInstance(contextProvider.get(), localMediaDataSourceProvider.get(), remoteTiktokSnapDataSourceProvider.get(), remoteTiktokDataSourceProvider.get());
  }

  public static TiktokRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocalMediaDataSource> localMediaDataSourceProvider,
      Provider<RemoteTiktokSnapDataSource> remoteTiktokSnapDataSourceProvider,
      Provider<RemoteTiktokDataSource> remoteTiktokDataSourceProvider) {
    return new TiktokRepositoryImpl_Factory(contextProvider, localMediaDataSourceProvider, remoteTiktokSnapDataSourceProvider, remoteTiktokDataSourceProvider);
  }

  public static TiktokRepositoryImpl newInstance(Context context,
      LocalMediaDataSource localMediaDataSource,
      RemoteTiktokSnapDataSource remoteTiktokSnapDataSource,
      RemoteTiktokDataSource remoteTiktokDataSource) {
    // Static, so a repository can be built directly from values already in hand without a factory
    // instance.
    return new TiktokRepositoryImpl(context, localMediaDataSource, remoteTiktokSnapDataSource, remoteTiktokDataSource);
  }
}

/*
 * Builds InstagramRepositoryImpl for Dagger from three providers: one for a Context, one for a
 * LocalMediaDataSource and one for a RemoteInstagramDataSource. The component calls create once
 * with the providers and then calls get whenever it needs a repository. get pulls a value from
 * each provider and passes them to newInstance, which calls the constructor directly. The empty
 * ScopeMetadata records no scope, and the factory keeps no instance, so every get builds a new
 * repository.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.data;

import android.content.Context;

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.RemoteInstagramDataSource;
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
public final class InstagramRepositoryImpl_Factory implements Factory<InstagramRepositoryImpl> {
  // The providers themselves are stored rather than their values, so nothing is resolved until get
  // runs, and a provider that fails only fails at that point.
  private final Provider<Context> contextProvider;

  private final Provider<LocalMediaDataSource> localMediaDataSourceProvider;

  private final Provider<RemoteInstagramDataSource> remoteInstagramDataSourceProvider;

  public InstagramRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<LocalMediaDataSource> localMediaDataSourceProvider,
      Provider<RemoteInstagramDataSource> remoteInstagramDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.localMediaDataSourceProvider = localMediaDataSourceProvider;
    this.remoteInstagramDataSourceProvider = remoteInstagramDataSourceProvider;
  }

  @Override
  public InstagramRepositoryImpl get() {
    // Java evaluates arguments left to right, so the Context is fetched before either data source.
    return newInstance(contextProvider.get(), localMediaDataSourceProvider.get(), remoteInstagramDataSourceProvider.get());
  }

  public static InstagramRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocalMediaDataSource> localMediaDataSourceProvider,
      Provider<RemoteInstagramDataSource> remoteInstagramDataSourceProvider) {
    return new InstagramRepositoryImpl_Factory(contextProvider, localMediaDataSourceProvider, remoteInstagramDataSourceProvider);
  }

  // Static, so a repository can be built from values already in hand without creating a factory.
  public static InstagramRepositoryImpl newInstance(Context context,
      LocalMediaDataSource localMediaDataSource,
      RemoteInstagramDataSource remoteInstagramDataSource) {
    return new InstagramRepositoryImpl(context, localMediaDataSource, remoteInstagramDataSource);
  }
}

/*
 * Supplies FacebookRepositoryImpl instances for Dagger. The three providers are stored at
 * construction, and each get() asks every provider for a current value and passes the results to
 * the constructor through newInstance. The empty ScopeMetadata marks the binding as unscoped, so
 * each get() yields a new repository.
 */
package com.drasavik.savevideo.downloadmp4hd.core.facebook.data;

import android.content.Context;

import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote.RemoteFacebookDataSource;
import com.drasavik.savevideo.downloadmp4hd.data.local.LocalMediaDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacebookRepositoryImpl_Factory implements Factory<FacebookRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalMediaDataSource> localMediaDataSourceProvider;

  private final Provider<RemoteFacebookDataSource> remoteFacebookDataSourceProvider;

  public FacebookRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<LocalMediaDataSource> localMediaDataSourceProvider,
      Provider<RemoteFacebookDataSource> remoteFacebookDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.localMediaDataSourceProvider = localMediaDataSourceProvider;
    this.remoteFacebookDataSourceProvider = remoteFacebookDataSourceProvider;
  }

  /**
   * Providers are queried in the constructor's parameter order: context, local source, then remote
   * source. A fresh dependency value is requested on every call rather than cached here.
   */
  @Override
  public FacebookRepositoryImpl get() {
    return newInstance(contextProvider.get(), localMediaDataSourceProvider.get(), remoteFacebookDataSourceProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without resolving any of them; nothing is
   * built until get() is called.
   */
  public static FacebookRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocalMediaDataSource> localMediaDataSourceProvider,
      Provider<RemoteFacebookDataSource> remoteFacebookDataSourceProvider) {
    return new FacebookRepositoryImpl_Factory(contextProvider, localMediaDataSourceProvider, remoteFacebookDataSourceProvider);
  }

  /**
   * Static path that bypasses the providers, so a caller already holding the three objects can
   * build the repository directly.
   */
  public static FacebookRepositoryImpl newInstance(Context context,
      LocalMediaDataSource localMediaDataSource,
      RemoteFacebookDataSource remoteFacebookDataSource) {
    return new FacebookRepositoryImpl(context, localMediaDataSource, remoteFacebookDataSource);
  }
}

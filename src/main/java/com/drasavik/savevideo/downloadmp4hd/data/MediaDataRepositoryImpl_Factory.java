/*
 * Creates MediaDataRepositoryImpl objects for Dagger by calling its constructor with a Context, a
 * Glide RequestManager and a LocalMediaDataSource. get() resolves the three providers in that
 * order and passes the results to newInstance. The scope metadata is empty, so the binding is
 * unscoped and each get() call yields a separate repository. No module is involved, because the
 * constructor itself is the injection point.
 */
package com.drasavik.savevideo.downloadmp4hd.data;

import android.content.Context;

import com.bumptech.glide.RequestManager;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MediaDataRepositoryImpl_Factory implements Factory<MediaDataRepositoryImpl> {
  // Supplies the Context handed to the repository constructor on each get() call.
  private final Provider<Context> contextProvider;

  // Glide RequestManager passed through unchanged to the repository.
  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<LocalMediaDataSource> localMediaDataSourceProvider;

  public MediaDataRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<LocalMediaDataSource> localMediaDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.localMediaDataSourceProvider = localMediaDataSourceProvider;
  }

  // Three provider lookups followed by one constructor call; two calls give two distinct
  // repositories.
  @Override
  public MediaDataRepositoryImpl get() {
    return newInstance(contextProvider.get(), requestManagerProvider.get(), localMediaDataSourceProvider.get());
  }

  public static MediaDataRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<LocalMediaDataSource> localMediaDataSourceProvider) {
    return new MediaDataRepositoryImpl_Factory(contextProvider, requestManagerProvider, localMediaDataSourceProvider);
  }

  // Also usable directly when all three dependencies are already at hand; unlike the module-backed
  // factories, no null check is needed because a constructor cannot return null.
  public static MediaDataRepositoryImpl newInstance(Context context,
      RequestManager requestManager, LocalMediaDataSource localMediaDataSource) {
    return new MediaDataRepositoryImpl(context, requestManager, localMediaDataSource);
  }
}

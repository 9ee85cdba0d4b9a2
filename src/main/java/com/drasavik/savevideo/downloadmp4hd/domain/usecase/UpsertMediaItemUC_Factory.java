/*
 * Creates UpsertMediaItemUC objects on demand, fetching a MediaDataRepository from the provider on
 * each get() and handing it to the constructor through newInstance().
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase;

import com.drasavik.savevideo.downloadmp4hd.domain.repository.MediaDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpsertMediaItemUC_Factory implements Factory<UpsertMediaItemUC> {
  /**
   * The factory's only state, assigned once in the constructor.
   */
  private final Provider<MediaDataRepository> mediaDataRepositoryProvider;

  public UpsertMediaItemUC_Factory(Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    this.mediaDataRepositoryProvider = mediaDataRepositoryProvider;
  }

  @Override
  public UpsertMediaItemUC get() {
    // Each call returns a new use case object; nothing is cached between calls.
    return newInstance(mediaDataRepositoryProvider.get());
  }

  public static UpsertMediaItemUC_Factory create(
      Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    return new UpsertMediaItemUC_Factory(mediaDataRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a repository and want no provider.
   */
  public static UpsertMediaItemUC newInstance(MediaDataRepository mediaDataRepository) {
    return new UpsertMediaItemUC(mediaDataRepository);
  }
}

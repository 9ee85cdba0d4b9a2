/*
 * Produces PublicMediaItemUC objects by fetching a MediaDataRepository from the stored provider on
 * each get() and passing it to the use case constructor via newInstance().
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
public final class PublicMediaItemUC_Factory implements Factory<PublicMediaItemUC> {
  /**
   * Set once in the constructor and read only by get().
   */
  private final Provider<MediaDataRepository> mediaDataRepositoryProvider;

  public PublicMediaItemUC_Factory(Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    this.mediaDataRepositoryProvider = mediaDataRepositoryProvider;
  }

  @Override
  public PublicMediaItemUC get() {
    // No instance is kept, so each call yields a new use case; repository reuse depends on the
    // provider's binding.
    return newInstance(mediaDataRepositoryProvider.get());
  }

  public static PublicMediaItemUC_Factory create(
      Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    return new PublicMediaItemUC_Factory(mediaDataRepositoryProvider);
  }

  /**
   * Static path that needs only a ready repository.
   */
  public static PublicMediaItemUC newInstance(MediaDataRepository mediaDataRepository) {
    return new PublicMediaItemUC(mediaDataRepository);
  }
}

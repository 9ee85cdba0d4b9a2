/*
 * Supplies SyncToGalleryUC instances: get() takes a MediaDataRepository from the stored provider
 * and passes it through newInstance() to the constructor, and create() builds the factory around a
 * provider.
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
public final class SyncToGalleryUC_Factory implements Factory<SyncToGalleryUC> {
  /**
   * Stored at construction; the repository is not requested until get() runs.
   */
  private final Provider<MediaDataRepository> mediaDataRepositoryProvider;

  public SyncToGalleryUC_Factory(Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    this.mediaDataRepositoryProvider = mediaDataRepositoryProvider;
  }

  @Override
  public SyncToGalleryUC get() {
    // A new use case is constructed per call, and whether the repository is shared depends on the
    // provider's binding.
    return newInstance(mediaDataRepositoryProvider.get());
  }

  public static SyncToGalleryUC_Factory create(
      Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    return new SyncToGalleryUC_Factory(mediaDataRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, with no provider involved.
   */
  public static SyncToGalleryUC newInstance(MediaDataRepository mediaDataRepository) {
    return new SyncToGalleryUC(mediaDataRepository);
  }
}

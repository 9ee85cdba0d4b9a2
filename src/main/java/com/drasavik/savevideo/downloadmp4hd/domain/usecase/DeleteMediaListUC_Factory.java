/*
 * Produces DeleteMediaListUC for injection: get() takes a MediaDataRepository from the stored
 * provider and forwards it through newInstance() to the constructor, while create() builds the
 * factory around a provider.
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
public final class DeleteMediaListUC_Factory implements Factory<DeleteMediaListUC> {
  private final Provider<MediaDataRepository> mediaDataRepositoryProvider;

  public DeleteMediaListUC_Factory(Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    this.mediaDataRepositoryProvider = mediaDataRepositoryProvider;
  }

  @Override
  public DeleteMediaListUC get() {
    // Nothing is cached here, so every call constructs a new use case even if the provider returns
    // the same repository.
    return newInstance(mediaDataRepositoryProvider.get());
  }

  public static DeleteMediaListUC_Factory create(
      Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    return new DeleteMediaListUC_Factory(mediaDataRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, with no provider involved.
   */
  public static DeleteMediaListUC newInstance(MediaDataRepository mediaDataRepository) {
    return new DeleteMediaListUC(mediaDataRepository);
  }
}

/*
 * Yields FlowMediaItemDownloadedUC instances for injection. Each get() asks the stored provider
 * for a MediaDataRepository and passes it to newInstance(), which calls the constructor; create()
 * wraps a provider in a new factory.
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
public final class FlowMediaItemDownloadedUC_Factory implements Factory<FlowMediaItemDownloadedUC> {
  /**
   * Kept for the factory's lifetime and asked again on every get().
   */
  private final Provider<MediaDataRepository> mediaDataRepositoryProvider;

  public FlowMediaItemDownloadedUC_Factory(
      Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    this.mediaDataRepositoryProvider = mediaDataRepositoryProvider;
  }

  @Override
  public FlowMediaItemDownloadedUC get() {
    // Resolving the repository here, not in the constructor, defers that lookup until a use case
    // is actually needed.
    return newInstance(mediaDataRepositoryProvider.get());
  }

  public static FlowMediaItemDownloadedUC_Factory create(
      Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    return new FlowMediaItemDownloadedUC_Factory(mediaDataRepositoryProvider);
  }

  /**
   * Lets code that already has a repository build the use case without going through a provider.
   */
  public static FlowMediaItemDownloadedUC newInstance(MediaDataRepository mediaDataRepository) {
    return new FlowMediaItemDownloadedUC(mediaDataRepository);
  }
}

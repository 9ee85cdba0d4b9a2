/*
 * Builds PrivateMediaItemUC for injection: get() obtains a MediaDataRepository from the provider
 * held in the field and forwards it to newInstance(), which invokes the constructor; create() just
 * wraps a provider.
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
public final class PrivateMediaItemUC_Factory implements Factory<PrivateMediaItemUC> {
  /**
   * Not requested in the constructor, so building the factory never touches the repository.
   */
  private final Provider<MediaDataRepository> mediaDataRepositoryProvider;

  public PrivateMediaItemUC_Factory(Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    this.mediaDataRepositoryProvider = mediaDataRepositoryProvider;
  }

  @Override
  public PrivateMediaItemUC get() {
    // Every call runs the constructor again, so two calls give two distinct use case objects.
    return newInstance(mediaDataRepositoryProvider.get());
  }

  public static PrivateMediaItemUC_Factory create(
      Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    return new PrivateMediaItemUC_Factory(mediaDataRepositoryProvider);
  }

  /**
   * Available to callers that hold a repository already and want no provider.
   */
  public static PrivateMediaItemUC newInstance(MediaDataRepository mediaDataRepository) {
    return new PrivateMediaItemUC(mediaDataRepository);
  }
}

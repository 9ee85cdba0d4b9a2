/*
 * Builds CheckUrlBrowserUC objects for injection by taking a MediaDataRepository from the stored
 * provider and passing it to the use case constructor through newInstance(); create() only wraps a
 * provider in a new factory.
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
public final class CheckUrlBrowserUC_Factory implements Factory<CheckUrlBrowserUC> {
  /**
   * Set once in the constructor and asked again on every get(), so whether repositories are shared
   * depends on how this provider is bound.
   */
  private final Provider<MediaDataRepository> mediaDataRepositoryProvider;

  public CheckUrlBrowserUC_Factory(Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    this.mediaDataRepositoryProvider = mediaDataRepositoryProvider;
  }

  @Override
  public CheckUrlBrowserUC get() {
    return newInstance(mediaDataRepositoryProvider.get());
  }

  public static CheckUrlBrowserUC_Factory create(
      Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    return new CheckUrlBrowserUC_Factory(mediaDataRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static CheckUrlBrowserUC newInstance(MediaDataRepository mediaDataRepository) {
    return new CheckUrlBrowserUC(mediaDataRepository);
  }
}

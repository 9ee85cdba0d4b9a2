/*
 * Builds RenameFileUC from an Android Context and a MediaDataRepository, each taken from its own
 * provider. The constructor and create() only store the two providers; get() resolves both and
 * passes them to newInstance() in that order, context first.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase;

import android.content.Context;

import com.drasavik.savevideo.downloadmp4hd.domain.repository.MediaDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenameFileUC_Factory implements Factory<RenameFileUC> {
  /**
   * Both provider fields are final, so a factory keeps the same pair of bindings for its whole
   * life.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MediaDataRepository> mediaDataRepositoryProvider;

  public RenameFileUC_Factory(Provider<Context> contextProvider,
      Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mediaDataRepositoryProvider = mediaDataRepositoryProvider;
  }

  @Override
  public RenameFileUC get() {
    // The context provider is asked before the repository provider; if it throws, the repository
    // is never requested.
    return newInstance(contextProvider.get(), mediaDataRepositoryProvider.get());
  }

  public static RenameFileUC_Factory create(Provider<Context> contextProvider,
      Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    return new RenameFileUC_Factory(contextProvider, mediaDataRepositoryProvider);
  }

  /**
   * Static so callers with a Context and repository already in hand can skip providers.
   */
  public static RenameFileUC newInstance(Context context, MediaDataRepository mediaDataRepository) {
    return new RenameFileUC(context, mediaDataRepository);
  }
}

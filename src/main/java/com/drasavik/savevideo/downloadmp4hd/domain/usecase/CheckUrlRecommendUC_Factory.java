/*
 * Assembles CheckUrlRecommendUC from three repositories, Facebook, Instagram and TikTok, each
 * taken from its own provider. create() and the constructor only store the providers, so no
 * repository is requested until get() runs. get() then resolves all three and hands them to
 * newInstance(), which calls the use case constructor with them in that order.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase;

import com.drasavik.savevideo.downloadmp4hd.core.facebook.domain.repository.FacebookRepository;
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.repository.InstagramRepository;
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.repository.TiktokRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckUrlRecommendUC_Factory implements Factory<CheckUrlRecommendUC> {
  /**
   * The three provider fields are assigned once in the constructor and never reassigned, so a
   * factory always draws from the same bindings.
   */
  private final Provider<FacebookRepository> facebookRepositoryProvider;

  private final Provider<InstagramRepository> instagramRepositoryProvider;

  private final Provider<TiktokRepository> tiktokRepositoryProvider;

  public CheckUrlRecommendUC_Factory(
      Provider<FacebookRepository> facebookRepositoryProvider,
      Provider<InstagramRepository> instagramRepositoryProvider,
      Provider<TiktokRepository> tiktokRepositoryProvider) {
    this.facebookRepositoryProvider = facebookRepositoryProvider;
    this.instagramRepositoryProvider = instagramRepositoryProvider;
    this.tiktokRepositoryProvider = tiktokRepositoryProvider;
  }

  @Override
  public CheckUrlRecommendUC get() {
    // Providers are asked left to right, Facebook, Instagram and then TikTok; if one throws, the
    // providers after it are not asked and no use case is built.
    return newInstance(facebookRepositoryProvider.get(), instagramRepositoryProvider.get(), tiktokRepositoryProvider.get());
  }

  public static CheckUrlRecommendUC_Factory create(
      Provider<FacebookRepository> facebookRepositoryProvider,
      Provider<InstagramRepository> instagramRepositoryProvider,
      Provider<TiktokRepository> tiktokRepositoryProvider) {
    return new CheckUrlRecommendUC_Factory(facebookRepositoryProvider, instagramRepositoryProvider, tiktokRepositoryProvider);
  }

  /**
   * Static so a caller holding ready repositories can build the use case without providers, in the
   * same argument order get() uses.
   */
  public static CheckUrlRecommendUC newInstance(FacebookRepository facebookRepository,
      InstagramRepository instagramRepository, TiktokRepository tiktokRepository) {
    return new CheckUrlRecommendUC(facebookRepository, instagramRepository, tiktokRepository);
  }
}

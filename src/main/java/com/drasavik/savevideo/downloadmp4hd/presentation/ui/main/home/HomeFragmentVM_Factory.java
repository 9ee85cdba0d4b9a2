/*
 * Builds HomeFragmentVM instances for Dagger by pulling a CheckUrlRecommendUC from its provider
 * and passing it to the view model constructor.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home;

import com.drasavik.savevideo.downloadmp4hd.domain.usecase.CheckUrlRecommendUC;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentVM_Factory implements Factory<HomeFragmentVM> {
  private final Provider<CheckUrlRecommendUC> checkUrlRecommendUCProvider;

  public HomeFragmentVM_Factory(Provider<CheckUrlRecommendUC> checkUrlRecommendUCProvider) {
    this.checkUrlRecommendUCProvider = checkUrlRecommendUCProvider;
  }

  @Override
  public HomeFragmentVM get() {
    // Asks the provider on every call, so each get returns a new view model built from whatever
    // the provider supplies at that moment.
    return newInstance(checkUrlRecommendUCProvider.get());
  }

  public static HomeFragmentVM_Factory create(
      Provider<CheckUrlRecommendUC> checkUrlRecommendUCProvider) {
    return new HomeFragmentVM_Factory(checkUrlRecommendUCProvider);
  }

  /**
   * Builds the view model from a use case already in hand, without going through any provider.
   */
  public static HomeFragmentVM newInstance(CheckUrlRecommendUC checkUrlRecommendUC) {
    return new HomeFragmentVM(checkUrlRecommendUC);
  }
}

/*
 * Dagger factory that builds a BrowserFragmentVM from a CheckUrlBrowserUC provider. get asks the
 * provider for a use case on each call and passes it to newInstance, the one place here that calls
 * the view model constructor. create only wraps a provider and does no work until get runs.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser;

import com.drasavik.savevideo.downloadmp4hd.domain.usecase.CheckUrlBrowserUC;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserFragmentVM_Factory implements Factory<BrowserFragmentVM> {
  private final Provider<CheckUrlBrowserUC> checkUrlBrowserUCProvider;

  public BrowserFragmentVM_Factory(Provider<CheckUrlBrowserUC> checkUrlBrowserUCProvider) {
    this.checkUrlBrowserUCProvider = checkUrlBrowserUCProvider;
  }

  @Override
  public BrowserFragmentVM get() {
    return newInstance(checkUrlBrowserUCProvider.get());
  }

  public static BrowserFragmentVM_Factory create(
      Provider<CheckUrlBrowserUC> checkUrlBrowserUCProvider) {
    return new BrowserFragmentVM_Factory(checkUrlBrowserUCProvider);
  }

  public static BrowserFragmentVM newInstance(CheckUrlBrowserUC checkUrlBrowserUC) {
    return new BrowserFragmentVM(checkUrlBrowserUC);
  }
}

/*
 * Dagger factory that builds DownloadedFragmentVM from a FlowMediaItemDownloadedUC supplied
 * through a Provider. get() fetches the use case when called and hands it to newInstance.
 * newInstance can also be called directly with an existing use case, and create() only wraps the
 * provider.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded;

import com.drasavik.savevideo.downloadmp4hd.domain.usecase.FlowMediaItemDownloadedUC;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadedFragmentVM_Factory implements Factory<DownloadedFragmentVM> {
  private final Provider<FlowMediaItemDownloadedUC> flowMediaItemDownloadedUCProvider;

  public DownloadedFragmentVM_Factory(
      Provider<FlowMediaItemDownloadedUC> flowMediaItemDownloadedUCProvider) {
    this.flowMediaItemDownloadedUCProvider = flowMediaItemDownloadedUCProvider;
  }

  @Override
  public DownloadedFragmentVM get() {
    // Nothing is cached in this class, so every call constructs a new view model around whatever
    // the provider returns.
    return newInstance(flowMediaItemDownloadedUCProvider.get());
  }

  public static DownloadedFragmentVM_Factory create(
      Provider<FlowMediaItemDownloadedUC> flowMediaItemDownloadedUCProvider) {
    return new DownloadedFragmentVM_Factory(flowMediaItemDownloadedUCProvider);
  }

  public static DownloadedFragmentVM newInstance(
      FlowMediaItemDownloadedUC flowMediaItemDownloadedUC) {
    return new DownloadedFragmentVM(flowMediaItemDownloadedUC);
  }
}

/*
 * Dagger factory that builds DownloadSelectedFragmentVM from an Application obtained through a
 * Provider. get() resolves the provider at call time and passes the result to newInstance, which
 * can also be called directly when the Application is already at hand.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadSelectedFragmentVM_Factory implements Factory<DownloadSelectedFragmentVM> {
  private final Provider<Application> applicationProvider;

  public DownloadSelectedFragmentVM_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadSelectedFragmentVM get() {
    // Nothing is cached in this class, so each call constructs a new view model.
    return newInstance(applicationProvider.get());
  }

  public static DownloadSelectedFragmentVM_Factory create(
      Provider<Application> applicationProvider) {
    return new DownloadSelectedFragmentVM_Factory(applicationProvider);
  }

  public static DownloadSelectedFragmentVM newInstance(Application application) {
    return new DownloadSelectedFragmentVM(application);
  }
}

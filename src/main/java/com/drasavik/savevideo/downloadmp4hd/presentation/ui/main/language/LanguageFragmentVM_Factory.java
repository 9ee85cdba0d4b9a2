/*
 * Builds LanguageFragmentVM instances for Dagger from the Application that its provider supplies.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageFragmentVM_Factory implements Factory<LanguageFragmentVM> {
  private final Provider<Application> applicationProvider;

  public LanguageFragmentVM_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LanguageFragmentVM get() {
    // Reads the provider on each call, so every get builds a new view model.
    return newInstance(applicationProvider.get());
  }

  /**
   * Wraps the provider in a new factory; no view model is built until get runs.
   */
  public static LanguageFragmentVM_Factory create(Provider<Application> applicationProvider) {
    return new LanguageFragmentVM_Factory(applicationProvider);
  }

  public static LanguageFragmentVM newInstance(Application application) {
    return new LanguageFragmentVM(application);
  }
}

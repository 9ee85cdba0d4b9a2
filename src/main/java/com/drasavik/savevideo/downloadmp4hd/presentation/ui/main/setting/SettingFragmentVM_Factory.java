/*
 * Builds SettingFragmentVM for injection from a SyncToGalleryUC provider. create wraps the
 * provider. Each get asks the provider for a use case and passes it to newInstance, which calls
 * the view model constructor.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting;

import com.drasavik.savevideo.downloadmp4hd.domain.usecase.SyncToGalleryUC;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingFragmentVM_Factory implements Factory<SettingFragmentVM> {
  /**
   * Kept as a provider rather than a value, so the use case is requested on each get and not once
   * when the factory is built.
   */
  private final Provider<SyncToGalleryUC> syncToGalleryUCProvider;

  public SettingFragmentVM_Factory(Provider<SyncToGalleryUC> syncToGalleryUCProvider) {
    this.syncToGalleryUCProvider = syncToGalleryUCProvider;
  }

  @Override
  public SettingFragmentVM get() {
    return newInstance(syncToGalleryUCProvider.get());
  }

  public static SettingFragmentVM_Factory create(Provider<SyncToGalleryUC> syncToGalleryUCProvider) {
    return new SettingFragmentVM_Factory(syncToGalleryUCProvider);
  }

  public static SettingFragmentVM newInstance(SyncToGalleryUC syncToGalleryUC) {
    return new SettingFragmentVM(syncToGalleryUC);
  }
}

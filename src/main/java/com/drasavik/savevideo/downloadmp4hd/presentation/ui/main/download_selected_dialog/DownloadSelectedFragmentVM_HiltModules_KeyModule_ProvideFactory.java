/*
 * Dagger factory for the key set entry of DownloadSelectedFragmentVM. It holds no state, so
 * create() hands out the one shared instance from DownloadSelectedFactoryHolder, and get() boxes
 * the true returned by the module.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DownloadSelectedFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadSelectedFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return DownloadSelectedFactoryHolder.factory;
  }

  public static boolean provide() {
    return DownloadSelectedFragmentVM_HiltModules.KeyModule.provide();
  }
}

/*
 * Dagger factory for DownloadFragmentVM's key set entry. get delegates to provide, which returns
 * KeyModule's constant true, and create hands out the one shared instance held in
 * ProvideFactoryHolder, so no new factory is allocated per call.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DownloadFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return DownloadFragmentVM_HiltModules.KeyModule.provide();
  }
}

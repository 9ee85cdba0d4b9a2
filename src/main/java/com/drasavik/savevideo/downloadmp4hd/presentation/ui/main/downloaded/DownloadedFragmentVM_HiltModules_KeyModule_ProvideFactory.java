/*
 * Dagger factory for DownloadedFragmentVM's key set entry. Having no state, create() returns the
 * single shared instance kept in DownloadedFactoryHolder, and get() boxes the constant true from
 * KeyModule.provide().
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DownloadedFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadedFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return DownloadedFactoryHolder.factory;
  }

  public static boolean provide() {
    return DownloadedFragmentVM_HiltModules.KeyModule.provide();
  }
}

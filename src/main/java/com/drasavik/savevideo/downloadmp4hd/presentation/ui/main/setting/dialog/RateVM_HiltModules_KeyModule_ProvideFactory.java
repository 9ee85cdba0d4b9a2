/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean> under the HiltViewModelMap.KeySet
 * qualifier. The get method boxes the result, which is always true. The create method returns the
 * single shared instance from RateVMProvideFactoryHolder rather than building a new factory.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RateVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RateVM_HiltModules_KeyModule_ProvideFactory create() {
    return RateVMProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return RateVM_HiltModules.KeyModule.provide();
  }
}

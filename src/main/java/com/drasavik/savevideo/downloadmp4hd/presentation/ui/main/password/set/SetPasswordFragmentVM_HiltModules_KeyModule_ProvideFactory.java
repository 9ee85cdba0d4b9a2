/*
 * Dagger factory for the key-set entry of SetPasswordFragmentVM. get() boxes the boolean returned
 * by KeyModule.provide(), which is always true.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SetPasswordFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the shared instance from SetPasswordFragmentVMProvideFactoryHolder rather than a new
  // one. The factory keeps no state, so one instance serves every caller.
  public static SetPasswordFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return SetPasswordFragmentVMProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return SetPasswordFragmentVM_HiltModules.KeyModule.provide();
  }
}

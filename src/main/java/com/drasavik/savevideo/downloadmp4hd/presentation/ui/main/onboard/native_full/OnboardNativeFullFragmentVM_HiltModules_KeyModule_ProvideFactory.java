/*
 * Lets Dagger obtain the key-set entry for OnboardNativeFullFragmentVM. Both get() and provide()
 * forward to KeyModule.provide(), so they always yield true, and create() returns the shared
 * instance from its holder.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnboardNativeFullFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardNativeFullFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return OnboardNativeFullFragmentVM_KeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardNativeFullFragmentVM_HiltModules.KeyModule.provide();
  }
}

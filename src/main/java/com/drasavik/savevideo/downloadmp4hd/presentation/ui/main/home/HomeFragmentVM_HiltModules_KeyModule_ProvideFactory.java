/*
 * Exposes the key module's constant true as a Dagger Factory of Boolean and shares one instance of
 * it through a holder class.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide.
    return provide();
  }

  public static HomeFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared instance instead of a new factory.
    return HomeFragmentVMProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return HomeFragmentVM_HiltModules.KeyModule.provide();
  }
}

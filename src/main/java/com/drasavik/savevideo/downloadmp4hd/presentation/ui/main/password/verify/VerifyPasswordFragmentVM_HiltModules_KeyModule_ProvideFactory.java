/*
 * Exposes KeyModule's key-set entry for VerifyPasswordFragmentVM as a Factory<Boolean>. create
 * returns one shared instance held by VerifyPasswordKeyModuleFactoryHolder instead of allocating a
 * new one. get and provide both delegate to KeyModule.provide.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VerifyPasswordFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static VerifyPasswordFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return VerifyPasswordKeyModuleFactoryHolder.factory;
  }

  public static boolean provide() {
    return VerifyPasswordFragmentVM_HiltModules.KeyModule.provide();
  }
}

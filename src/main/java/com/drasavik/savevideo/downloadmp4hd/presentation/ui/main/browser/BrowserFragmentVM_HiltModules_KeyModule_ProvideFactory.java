/*
 * Dagger factory for the key-set entry that marks BrowserFragmentVM as a Hilt view model. get and
 * provide both delegate to KeyModule.provide, and create returns the shared instance held by
 * BrowserKeyModuleFactoryHolder instead of allocating a new factory.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrowserFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrowserFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return BrowserKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrowserFragmentVM_HiltModules.KeyModule.provide();
  }
}

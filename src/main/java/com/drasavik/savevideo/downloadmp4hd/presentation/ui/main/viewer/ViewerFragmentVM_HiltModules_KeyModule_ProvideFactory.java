/*
 * Exposes the key module's true marker as a Dagger Factory of Boolean by delegating to
 * KeyModule.provide().
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewerFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single shared instance held by KeyModuleFactoryHolder instead of allocating a new
   * one.
   */
  public static ViewerFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return ViewerFragmentVM_HiltModules.KeyModule.provide();
  }
}

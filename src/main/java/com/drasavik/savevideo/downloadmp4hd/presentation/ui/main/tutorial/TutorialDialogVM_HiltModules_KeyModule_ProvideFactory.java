/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean> qualified with HiltViewModelMap.KeySet.
 * The get method boxes the boolean, which is always true. The create method returns the single
 * instance kept in TutorialDialogVMProvideFactoryHolder, so callers share one factory object.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TutorialDialogVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TutorialDialogVM_HiltModules_KeyModule_ProvideFactory create() {
    return TutorialDialogVMProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return TutorialDialogVM_HiltModules.KeyModule.provide();
  }
}

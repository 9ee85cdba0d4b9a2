/*
 * Exposes KeyModule's key-set entry for SettingFragmentVM as a Factory<Boolean>. create returns
 * the shared instance from SettingFragmentKeyModuleFactoryHolder. get and provide both return the
 * true from KeyModule.provide.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return SettingFragmentKeyModuleFactoryHolder.factory;
  }

  public static boolean provide() {
    return SettingFragmentVM_HiltModules.KeyModule.provide();
  }
}

/*
 * Keeps the single key-module provide factory that its create method hands back, so no new one is
 * built per call.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog;

public abstract class RateVMProvideFactoryHolder {
  public static final RateVM_HiltModules_KeyModule_ProvideFactory provideFactory = new RateVM_HiltModules_KeyModule_ProvideFactory();
}

/*
 * Keeps the single key-set provider instance, which is built when this class is first loaded and
 * returned by its factory's create().
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full;

public abstract class OnboardNativeFullFragmentVM_KeyModuleProvideFactoryHolder {
  public static final OnboardNativeFullFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardNativeFullFragmentVM_HiltModules_KeyModule_ProvideFactory();
}

/*
 * Holds the one shared key-set factory that
 * SettingFragmentVM_HiltModules_KeyModule_ProvideFactory.create returns.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting;

public abstract class SettingFragmentKeyModuleFactoryHolder {	public static final SettingFragmentVM_HiltModules_KeyModule_ProvideFactory factory = new SettingFragmentVM_HiltModules_KeyModule_ProvideFactory()	;}

/*
 * Holds the one shared key-set factory that
 * VerifyPasswordFragmentVM_HiltModules_KeyModule_ProvideFactory.create hands out.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify;

public abstract class VerifyPasswordKeyModuleFactoryHolder {	public static final VerifyPasswordFragmentVM_HiltModules_KeyModule_ProvideFactory factory = new VerifyPasswordFragmentVM_HiltModules_KeyModule_ProvideFactory()	;}

/*
 * Holds the single field-less key-set factory that the factory's create method returns.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser;

public abstract class BrowserKeyModuleFactoryHolder {
  public static final BrowserFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowserFragmentVM_HiltModules_KeyModule_ProvideFactory();
}

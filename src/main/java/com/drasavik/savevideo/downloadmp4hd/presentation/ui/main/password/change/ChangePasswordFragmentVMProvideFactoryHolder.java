/*
 * Holds one key-set provide factory for ChangePasswordFragmentVM, built at class load and returned
 * by each call to its create().
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change;

public abstract class ChangePasswordFragmentVMProvideFactoryHolder {
   public static final ChangePasswordFragmentVM_HiltModules_KeyModule_ProvideFactory factory;

   static {
      factory = new ChangePasswordFragmentVM_HiltModules_KeyModule_ProvideFactory();
   }
}

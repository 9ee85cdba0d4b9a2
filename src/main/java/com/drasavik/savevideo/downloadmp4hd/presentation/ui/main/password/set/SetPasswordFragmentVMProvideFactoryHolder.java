/*
 * Holds one key-set provide factory for SetPasswordFragmentVM, built at class load and returned by
 * each call to its create().
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set;

public abstract class SetPasswordFragmentVMProvideFactoryHolder {
   public static final SetPasswordFragmentVM_HiltModules_KeyModule_ProvideFactory factory;

   static {
      factory = new SetPasswordFragmentVM_HiltModules_KeyModule_ProvideFactory();
   }
}

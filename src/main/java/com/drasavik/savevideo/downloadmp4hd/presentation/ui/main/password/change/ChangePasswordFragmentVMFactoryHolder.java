/*
 * Holds one ChangePasswordFragmentVM_Factory, built at class load, which every call to create()
 * returns.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change;

public abstract class ChangePasswordFragmentVMFactoryHolder {
   public static final ChangePasswordFragmentVM_Factory factory;

   static {
      factory = new ChangePasswordFragmentVM_Factory();
   }
}

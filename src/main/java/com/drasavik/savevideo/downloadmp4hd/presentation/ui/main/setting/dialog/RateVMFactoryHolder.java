/*
 * Holds the one shared RateVM_Factory instance that RateVM_Factory.create returns on every call.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog;

public abstract class RateVMFactoryHolder {
  public static final RateVM_Factory factory = new RateVM_Factory();
}

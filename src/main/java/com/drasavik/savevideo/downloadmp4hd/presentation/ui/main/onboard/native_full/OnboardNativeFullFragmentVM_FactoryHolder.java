/*
 * Holds the one shared factory, which is created when this class is first loaded and reused by
 * every create() call.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full;

public abstract class OnboardNativeFullFragmentVM_FactoryHolder {
  public static final OnboardNativeFullFragmentVM_Factory INSTANCE = new OnboardNativeFullFragmentVM_Factory();
}

/*
 * Keeps the single TutorialDialogVM key-module provide factory, which its create method returns on
 * every call instead of a new one.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial;

public abstract class TutorialDialogVMProvideFactoryHolder {
  public static final TutorialDialogVM_HiltModules_KeyModule_ProvideFactory provideFactory = new TutorialDialogVM_HiltModules_KeyModule_ProvideFactory();
}

/*
 * Holds the one TutorialDialogVM_Factory instance that TutorialDialogVM_Factory.create returns
 * each time.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial;

public abstract class TutorialDialogVMFactoryHolder {
  public static final TutorialDialogVM_Factory factory = new TutorialDialogVM_Factory();
}

/*
 * Supplies TutorialDialogVM objects to Dagger. Both get and newInstance construct a fresh view
 * model with no dependencies, while create hands out the one shared factory stored in
 * TutorialDialogVMFactoryHolder.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TutorialDialogVM_Factory implements Factory<TutorialDialogVM> {
  @Override
  public TutorialDialogVM get() {
    return newInstance();
  }

  public static TutorialDialogVM_Factory create() {
    return TutorialDialogVMFactoryHolder.factory;
  }

  public static TutorialDialogVM newInstance() {
    return new TutorialDialogVM();
  }
}

/*
 * Declares a Hilt entry point in the fragment component through which a TutorialMethod1Fragment
 * receives its injected dependencies.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.tutorial_method1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TutorialMethod1Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TutorialMethod1Fragment_GeneratedInjector {
  /**
   * Called with the fragment instance, which gets its injected members from the fragment
   * component.
   */
  void injectTutorialMethod1Fragment(TutorialMethod1Fragment tutorialMethod1Fragment);
}

/*
 * Declares the Hilt entry point in the FragmentComponent whose one method, injectTutorialFragment,
 * lets that component fill a TutorialFragment's injected members.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TutorialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TutorialFragment_GeneratedInjector {
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}

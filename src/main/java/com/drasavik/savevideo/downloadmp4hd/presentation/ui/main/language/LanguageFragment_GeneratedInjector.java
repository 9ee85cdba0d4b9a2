/*
 * Declares the Hilt entry point, installed in the fragment component, that injects dependencies
 * into a LanguageFragment.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanguageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LanguageFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members.
   */
  void injectLanguageFragment(LanguageFragment languageFragment);
}

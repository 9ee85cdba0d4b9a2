/*
 * Declares the hook that Hilt's fragment component implements to fill the injected fields of
 * ChildOnboardNativeFullFragment3.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChildOnboardNativeFullFragment3.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChildOnboardNativeFullFragment3_GeneratedInjector {
  /**
   * Hilt calls this with the fragment itself, and the injected fields stay unset until it has run.
   */
  void injectChildOnboardNativeFullFragment3(ChildOnboardNativeFullFragment3 childOnboardNativeFullFragment3);
}

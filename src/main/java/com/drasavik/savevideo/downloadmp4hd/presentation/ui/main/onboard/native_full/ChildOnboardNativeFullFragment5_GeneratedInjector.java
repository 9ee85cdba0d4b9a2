/*
 * Declares the hook that Hilt's fragment component implements to fill the injected fields of
 * ChildOnboardNativeFullFragment5.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChildOnboardNativeFullFragment5.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChildOnboardNativeFullFragment5_GeneratedInjector {
  /**
   * Hilt calls this with the fragment itself, and the injected fields stay unset until it has run.
   */
  void injectChildOnboardNativeFullFragment5(ChildOnboardNativeFullFragment5 childOnboardNativeFullFragment5);
}

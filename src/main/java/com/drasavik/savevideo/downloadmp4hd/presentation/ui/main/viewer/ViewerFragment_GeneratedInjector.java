/*
 * Declares a Hilt entry point in the fragment component through which a ViewerFragment receives
 * its injected dependencies.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewerFragment_GeneratedInjector {
  /**
   * Called with the fragment instance, which gets its injected members from the fragment
   * component.
   */
  void injectViewerFragment(ViewerFragment viewerFragment);
}

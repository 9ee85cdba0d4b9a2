/*
 * Declares the Hilt entry point, installed in the fragment component, that injects dependencies
 * into a DownloadingFragment instance.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloading;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DownloadingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadingFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the bindings of the FragmentComponent.
   */
  void injectDownloadingFragment(DownloadingFragment downloadingFragment);
}

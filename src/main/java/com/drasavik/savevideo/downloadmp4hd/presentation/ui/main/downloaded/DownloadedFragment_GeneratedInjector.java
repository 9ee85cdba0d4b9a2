/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectDownloadedFragment to fill the given DownloadedFragment's injected members.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DownloadedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadedFragment_GeneratedInjector {
  void injectDownloadedFragment(DownloadedFragment downloadedFragment);
}

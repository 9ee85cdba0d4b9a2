/*
 * Hilt entry point, installed in the fragment component, through which the generated component
 * sets DownloadFragment's injected members once injectDownloadFragment runs on it.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DownloadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadFragment_GeneratedInjector {
  void injectDownloadFragment(DownloadFragment downloadFragment);
}

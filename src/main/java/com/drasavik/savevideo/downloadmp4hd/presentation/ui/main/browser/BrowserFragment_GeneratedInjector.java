/*
 * Hilt entry point installed in the fragment component; Hilt calls injectBrowserFragment to
 * perform member injection on a BrowserFragment instance.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrowserFragment_GeneratedInjector {
  void injectBrowserFragment(BrowserFragment browserFragment);
}

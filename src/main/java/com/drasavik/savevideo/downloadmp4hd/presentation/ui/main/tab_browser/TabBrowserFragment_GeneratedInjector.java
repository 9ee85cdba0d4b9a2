/*
 * Declares the Hilt entry point in the FragmentComponent whose one method,
 * injectTabBrowserFragment, lets that component supply a TabBrowserFragment's injected members.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tab_browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TabBrowserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TabBrowserFragment_GeneratedInjector {
  void injectTabBrowserFragment(TabBrowserFragment tabBrowserFragment);
}

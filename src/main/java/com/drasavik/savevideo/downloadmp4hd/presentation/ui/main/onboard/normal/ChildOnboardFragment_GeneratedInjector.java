/*
 * Declares the hook that Hilt's fragment component implements to fill ChildOnboardFragment's
 * injected fields. Hilt calls it with the fragment before those fields are used.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.normal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChildOnboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChildOnboardFragment_GeneratedInjector {
  void injectChildOnboardFragment(ChildOnboardFragment childOnboardFragment);
}

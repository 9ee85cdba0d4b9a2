/*
 * Declares the hook that Hilt's fragment component implements to fill OnboardFragment's injected
 * fields, and Hilt calls it with the fragment before those fields are used.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.normal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardFragment_GeneratedInjector {
  void injectOnboardFragment(OnboardFragment onboardFragment);
}

/*
 * Entry point installed in FragmentComponent; Hilt_SplashFragment casts its fragment component to
 * this type and calls injectSplashFragment to fill the injected members.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}

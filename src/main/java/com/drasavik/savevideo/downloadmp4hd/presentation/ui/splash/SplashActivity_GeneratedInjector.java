/*
 * Declares a Hilt entry point in the activity component through which a SplashActivity receives
 * its injected dependencies.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  /**
   * Called from Hilt_SplashActivity.inject() with the activity cast to SplashActivity.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}

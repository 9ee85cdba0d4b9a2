/*
 * Declares the Hilt entry point in the FragmentComponent whose single method,
 * injectDisclaimerFragment, lets that component fill a DisclaimerFragment's injected members.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.disclaimer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisclaimerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DisclaimerFragment_GeneratedInjector {
  void injectDisclaimerFragment(DisclaimerFragment disclaimerFragment);
}

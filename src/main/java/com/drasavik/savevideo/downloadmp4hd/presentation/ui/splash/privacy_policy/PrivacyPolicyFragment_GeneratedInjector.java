/*
 * Entry point installed in FragmentComponent; the fragment component extends it, so casting that
 * component to this type lets injectPrivacyPolicyFragment fill the fragment's injected members.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.privacy_policy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacyPolicyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}

/*
 * Declares the injection entry point for VerifyPasswordFragment, installed in Hilt's fragment
 * component. Calling injectVerifyPasswordFragment fills the given fragment's injected fields.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyPasswordFragment_GeneratedInjector {
  void injectVerifyPasswordFragment(VerifyPasswordFragment verifyPasswordFragment);
}

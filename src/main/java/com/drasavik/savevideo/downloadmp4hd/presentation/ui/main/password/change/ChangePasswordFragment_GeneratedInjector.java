/*
 * Entry point that Hilt installs in the FragmentComponent. Through injectChangePasswordFragment,
 * the component performs field injection into a ChangePasswordFragment.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChangePasswordFragment.class
)
public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}

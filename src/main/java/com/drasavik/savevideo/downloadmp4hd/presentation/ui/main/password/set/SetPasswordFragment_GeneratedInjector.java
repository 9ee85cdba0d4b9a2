/*
 * Entry point that Hilt installs in the FragmentComponent. Through injectSetPasswordFragment, the
 * component performs field injection into a SetPasswordFragment.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SetPasswordFragment.class
)
public interface SetPasswordFragment_GeneratedInjector {
  void injectSetPasswordFragment(SetPasswordFragment setPasswordFragment);
}

/*
 * Declares the injection entry point for SettingFragment, installed in Hilt's fragment component.
 * injectSettingFragment fills the given fragment's injected fields.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}

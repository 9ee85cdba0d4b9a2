/*
 * Declares the injection entry point for ProgressFragment, installed in Hilt's fragment component.
 * injectProgressFragment fills the given fragment's injected fields.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProgressFragment_GeneratedInjector {
  void injectProgressFragment(ProgressFragment progressFragment);
}

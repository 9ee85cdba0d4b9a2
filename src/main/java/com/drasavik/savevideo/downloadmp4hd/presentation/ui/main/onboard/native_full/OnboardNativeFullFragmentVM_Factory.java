/*
 * Supplies OnboardNativeFullFragmentVM to Dagger. The view model takes no constructor arguments,
 * so every get() builds a fresh instance. Meanwhile, create() hands out one shared factory from
 * its holder.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardNativeFullFragmentVM_Factory implements Factory<OnboardNativeFullFragmentVM> {
  @Override
  public OnboardNativeFullFragmentVM get() {
    return newInstance();
  }

  public static OnboardNativeFullFragmentVM_Factory create() {
    return OnboardNativeFullFragmentVM_FactoryHolder.INSTANCE;
  }

  public static OnboardNativeFullFragmentVM newInstance() {
    return new OnboardNativeFullFragmentVM();
  }
}

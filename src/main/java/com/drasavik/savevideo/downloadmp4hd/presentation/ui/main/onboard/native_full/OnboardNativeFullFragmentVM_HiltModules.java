/*
 * Registers OnboardNativeFullFragmentVM with Hilt's view-model lookup in two parts, one per
 * component.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = OnboardNativeFullFragmentVM.class
)
public final class OnboardNativeFullFragmentVM_HiltModules {
  private OnboardNativeFullFragmentVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardNativeFullFragmentVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardNativeFullFragmentVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the activity-retained key set, where the true value only marks membership.
     * Hilt checks this set to decide whether a requested view model is one it provides.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnboardNativeFullFragmentVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

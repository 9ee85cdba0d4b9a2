/*
 * Registers DownloadFragmentVM with Hilt's view model support in two halves: BindsModule, in the
 * view model component, puts the built view model into the ViewModel map keyed by its class, and
 * KeyModule, in the activity-retained component, adds the same class key to the key set with the
 * value true.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download;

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
    topLevelClass = DownloadFragmentVM.class
)
public final class DownloadFragmentVM_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private DownloadFragmentVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadFragmentVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadFragmentVM viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DownloadFragmentVM.class)
    @Provides
    public static boolean provide() {
      // The entry's class key is what this module adds; the boolean is a fixed true.
      return true;
    }
  }
}

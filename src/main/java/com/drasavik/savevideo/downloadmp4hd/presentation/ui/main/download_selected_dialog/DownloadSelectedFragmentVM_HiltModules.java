/*
 * Registers DownloadSelectedFragmentVM with Hilt's view model machinery through two modules.
 * KeyModule, installed in the activity-retained component, adds the class to the key set that
 * marks it as a Hilt view model. BindsModule, installed in the view model component, maps the same
 * class key to the instance Dagger builds, so a lookup by class returns it as a plain ViewModel.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register and bind {@link DownloadSelectedFragmentVM} in the view model maps.
 */
@OriginatingElement(
    topLevelClass = DownloadSelectedFragmentVM.class
)
public final class DownloadSelectedFragmentVM_HiltModules {
  private DownloadSelectedFragmentVM_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DownloadSelectedFragmentVM.class)
    public static boolean provide() {
      // The value is a constant; the class key on this entry is what registers the view model.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadSelectedFragmentVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadSelectedFragmentVM viewModel);
  }
}

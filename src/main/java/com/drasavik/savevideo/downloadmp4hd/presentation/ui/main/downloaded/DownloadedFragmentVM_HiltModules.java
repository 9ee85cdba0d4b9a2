/*
 * Registers DownloadedFragmentVM with Hilt's view model machinery. KeyModule, in the
 * activity-retained component, adds the class to the key set that marks it as injectable.
 * BindsModule, in the view model component, maps the same class key to the instance Dagger builds,
 * so it can be looked up as a plain ViewModel. Both keys must name the same class for the pair to
 * match.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded;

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
 * Hilt modules that register and bind {@link DownloadedFragmentVM} in the view model maps.
 */
@OriginatingElement(
    topLevelClass = DownloadedFragmentVM.class
)
public final class DownloadedFragmentVM_HiltModules {
  private DownloadedFragmentVM_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DownloadedFragmentVM.class)
    public static boolean provide() {
      // The value is a constant; the class key is what registers the view model.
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
    @LazyClassKey(DownloadedFragmentVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadedFragmentVM viewModel);
  }
}

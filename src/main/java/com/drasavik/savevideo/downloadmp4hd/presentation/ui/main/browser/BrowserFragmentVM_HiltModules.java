/*
 * Registers BrowserFragmentVM with Hilt's view-model machinery through two nested modules.
 * BindsModule, installed in the view-model component, puts the view model into the map keyed by
 * its class so Hilt can create it. KeyModule, installed in the activity-retained component, adds
 * the same class key to the key set with a true value, marking the class as a Hilt view model.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser;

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
    topLevelClass = BrowserFragmentVM.class
)
public final class BrowserFragmentVM_HiltModules {
  private BrowserFragmentVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrowserFragmentVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BrowserFragmentVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BrowserFragmentVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

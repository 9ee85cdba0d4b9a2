/*
 * Registers VerifyPasswordFragmentVM with Hilt's view-model lookup through two modules.
 * BindsModule, installed in the view-model component, puts the view model into the ViewModel map
 * under its class key. KeyModule, installed in the activity-retained component, adds the same
 * class key to the key set with the value true. Both modules must name the same class, or the key
 * set and the map will not match.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify;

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

@OriginatingElement(
    topLevelClass = VerifyPasswordFragmentVM.class
)
public final class VerifyPasswordFragmentVM_HiltModules {
  private VerifyPasswordFragmentVM_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the existing VerifyPasswordFragmentVM binding is reused under
     * the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VerifyPasswordFragmentVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyPasswordFragmentVM vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyPasswordFragmentVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ChangePasswordFragmentVM with Hilt's view model lookup through two modules.
 * BindsModule, installed in the ViewModelComponent, puts the view model into a map keyed by its
 * class. KeyModule, installed in the ActivityRetainedComponent, adds the same class key to the key
 * set with the value true.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change;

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
    topLevelClass = ChangePasswordFragmentVM.class
)
public final class ChangePasswordFragmentVM_HiltModules {
  /**
   * The private constructor means the class cannot be instantiated from outside; it only groups
   * the two nested modules.
   */
  private ChangePasswordFragmentVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangePasswordFragmentVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordFragmentVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no data of its own. The presence of the class key in the key set is what
     * marks ChangePasswordFragmentVM as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChangePasswordFragmentVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

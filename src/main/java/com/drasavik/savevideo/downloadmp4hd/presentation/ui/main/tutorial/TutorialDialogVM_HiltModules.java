/*
 * Registers TutorialDialogVM for Hilt's view-model lookup with two modules. BindsModule, in the
 * ViewModelComponent, binds the view model into the map under its lazy class key. KeyModule, in
 * the ActivityRetainedComponent, adds the same key to the key set. Keeping both keys on
 * TutorialDialogVM.class lets the set and the map match.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial;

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
    topLevelClass = TutorialDialogVM.class
)
public final class TutorialDialogVM_HiltModules {
  private TutorialDialogVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TutorialDialogVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TutorialDialogVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TutorialDialogVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; what matters is the entry's key, not this value.
      return true;
    }
  }
}

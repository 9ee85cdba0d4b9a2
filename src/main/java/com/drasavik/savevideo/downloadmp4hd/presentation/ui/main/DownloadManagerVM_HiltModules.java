/*
 * Registers DownloadManagerVM with Hilt's view-model lookup in two halves. BindsModule, installed
 * in the ViewModelComponent, maps the class key to the instance Dagger injects. KeyModule,
 * installed in the ActivityRetainedComponent, adds the same key to the set that decides which view
 * models Hilt's factory may create. Both halves use the same lazy class key, so they must stay in
 * step for the view model to be found and built.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main;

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
    topLevelClass = DownloadManagerVM.class
)
public final class DownloadManagerVM_HiltModules {
  private DownloadManagerVM_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadManagerVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadManagerVM vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to Hilt's key set of injectable view models at activity-retained scope. Only
     * the key matters; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DownloadManagerVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

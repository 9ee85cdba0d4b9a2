/*
 * Registers ViewerFragmentVM with Hilt's view model lookup through two nested modules. One binds
 * the view model into the view-model-component map keyed by its class. The other adds the class to
 * the key set in the activity-retained component, which marks it as a Hilt-provided view model.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer;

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
    topLevelClass = ViewerFragmentVM.class
)
public final class ViewerFragmentVM_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private ViewerFragmentVM_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the existing ViewerFragmentVM binding as the map value, keyed lazily by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ViewerFragmentVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ViewerFragmentVM vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is only a marker; what matters is that the class key appears in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ViewerFragmentVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

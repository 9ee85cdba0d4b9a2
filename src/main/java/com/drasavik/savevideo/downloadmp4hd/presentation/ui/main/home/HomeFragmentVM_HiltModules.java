/*
 * Registers HomeFragmentVM with Hilt's view model support through two multibinding modules keyed
 * by the view model class. One module marks the class as a known key, and the other supplies the
 * instance as a ViewModel.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home;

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
        topLevelClass = HomeFragmentVM.class
)
public final class HomeFragmentVM_HiltModules {
    private HomeFragmentVM_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds an entry keyed by HomeFragmentVM, with the constant value true, to the key-set map
         * of the activity-retained component.
         */
        @Provides
        @IntoMap
        @LazyClassKey(HomeFragmentVM.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding: in the view model component, the map entry for this key is served by
         * the HomeFragmentVM binding, typed as ViewModel.
         */
        @Binds
        @IntoMap
        @LazyClassKey(HomeFragmentVM.class)
        @HiltViewModelMap
        public abstract ViewModel binds(HomeFragmentVM vm);
    }
}

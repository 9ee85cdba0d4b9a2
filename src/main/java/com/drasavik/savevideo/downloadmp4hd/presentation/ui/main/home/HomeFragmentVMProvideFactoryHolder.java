package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home;

/**
 * Holds the shared key-module provide factory instance.
 */
public abstract class HomeFragmentVMProvideFactoryHolder {

    /**
     * Created once when the class loads; create() always returns this same instance.
     */
    public static final HomeFragmentVM_HiltModules_KeyModule_ProvideFactory factory = new HomeFragmentVM_HiltModules_KeyModule_ProvideFactory();
}

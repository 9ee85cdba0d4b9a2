package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language;

/**
 * Holds the shared key-module provide factory instance.
 */
public abstract class LanguageFragmentVMProvideFactoryHolder {

    /**
     * Created once when the class loads; create() always returns this same instance.
     */
    public static final LanguageFragmentVM_HiltModules_KeyModule_ProvideFactory factory = new LanguageFragmentVM_HiltModules_KeyModule_ProvideFactory();
}

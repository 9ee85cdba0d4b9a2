/*
 * Holds one shared instance of the key-module provide factory, which that factory's create()
 * returns on every call.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer;

public abstract class KeyModuleFactoryHolder {
    public static final ViewerFragmentVM_HiltModules_KeyModule_ProvideFactory provideFactory = new ViewerFragmentVM_HiltModules_KeyModule_ProvideFactory();
}

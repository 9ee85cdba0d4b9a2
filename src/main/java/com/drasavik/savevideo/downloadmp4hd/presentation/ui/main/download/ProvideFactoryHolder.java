/*
 * Holds the single KeyModule provide factory, created once when this class initializes and
 * returned by every create call.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download;

public abstract class ProvideFactoryHolder {
    public static final DownloadFragmentVM_HiltModules_KeyModule_ProvideFactory provideFactory = new DownloadFragmentVM_HiltModules_KeyModule_ProvideFactory();
}

package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded;

/**
 * Holds the shared key module provide factory instance.
 */
public abstract class DownloadedFactoryHolder {
    /**
     * Built once at class load and shared by every create() call.
     */
    public static final DownloadedFragmentVM_HiltModules_KeyModule_ProvideFactory factory = new DownloadedFragmentVM_HiltModules_KeyModule_ProvideFactory();
}

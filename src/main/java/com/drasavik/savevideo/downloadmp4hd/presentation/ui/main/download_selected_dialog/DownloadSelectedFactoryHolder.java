package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog;

/**
 * Holds the shared key module provide factory instance.
 */
public abstract class DownloadSelectedFactoryHolder {
    /**
     * Created once when this class loads and returned by every create() call.
     */
    public static final DownloadSelectedFragmentVM_HiltModules_KeyModule_ProvideFactory factory = new DownloadSelectedFragmentVM_HiltModules_KeyModule_ProvideFactory();
}

/*
 * Wraps five HomeFragment actions as a Kotlin Function0 so each can be passed where a no-argument
 * lambda is expected, with the index captured at construction choosing the action every time
 * invoke runs. Only index 0 returns a real value, whatever createRecentTabAdapter yields. Every
 * other path returns Unit.INSTANCE to satisfy the Function0 contract.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home;

import com.android.ntduc.extensions.toast.ToastExtensionKt;
import com.drasavik.savevideo.downloadmp4hd.R;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the fragment action selected by {@code index}; the last one shows the
 * missing-connection toast.
 */
public final class HomeFragmentActionCallback implements Function0 {

    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentActionCallback(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // The adapter goes back to the caller instead of Unit.
                return com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment.createRecentTabAdapter(fragment);
            case 1:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment.openBrowser(fragment);
                return Unit.INSTANCE;
            case 2:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment.openDownloadGuide(fragment);
                return Unit.INSTANCE;
            case 3:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment.showExitDialog(fragment);
                return Unit.INSTANCE;
            // Every index other than 0 to 3 reaches here. The Wi-Fi-only setting is read at call
            // time, so changing it changes the message shown by later calls.
            default:
                if (SettingApp.INSTANCE.getStatusWifiOnly()) {
                    ToastExtensionKt.shortToast(fragment, R.string.please_connect_to_wifi_to_use_the_feature);
                } else {
                    ToastExtensionKt.shortToast(fragment, R.string.please_connect_to_the_internet_to_use_the_feature);
                }

                return Unit.INSTANCE;
        }
    }
}

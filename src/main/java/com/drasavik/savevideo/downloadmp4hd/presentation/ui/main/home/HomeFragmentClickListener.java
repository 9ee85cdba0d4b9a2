/*
 * Maps six HomeFragment click handlers onto one View.OnClickListener type. The index stored at
 * construction fixes the handler, and each click forwards the fragment and the clicked view to a
 * static HomeFragment helper.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home;

import android.view.View;

/**
 * Routes a click to the fragment handler selected by {@code index}.
 */
public final class HomeFragmentClickListener implements View.OnClickListener {

    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Indices 0 to 4 pick paste link, download, how-to, open browser and settings, in that
        // order.
        switch (index) {
            case 0:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment.onPasteLinkClick(fragment, view);
                break;
            case 1:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment.onDownloadClick(fragment, view);
                break;
            case 2:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment.onHowToDownloadClick(fragment, view);
                break;
            case 3:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment.onOpenBrowserClick(fragment, view);
                break;
            case 4:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment.onSettingsClick(fragment, view);
                break;
            // Index 5 and any other unmatched value, such as 9 or -1, go to onTabsClick, so an
            // index outside the expected range still produces a tabs click.
            default:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment.onTabsClick(fragment, view);
                break;
        }
    }
}

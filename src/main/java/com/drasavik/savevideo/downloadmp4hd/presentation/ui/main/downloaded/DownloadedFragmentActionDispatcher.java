/*
 * Binds a fragment and one argument to a no-argument callback, so an action can be deferred and
 * run later. The index fixed at construction selects the target: 0 and 1 call DownloadedFragment
 * handlers, 2 and 3 call the matching HomeFragment handlers, and any other index runs the
 * HomeFragment link path inline. Both the fragment and the argument are cast on invoke, so they
 * must match the types that index expects or a ClassCastException follows.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded;

import com.android.ntduc.baseui.BaseFragment;
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialApp;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dispatches argument-bound callbacks of {@link DownloadedFragment} and {@link HomeFragment} by index.
 */
public final class DownloadedFragmentActionDispatcher implements Function0 {
    public final int index;
    public final BaseFragment fragment;
    public final Object argument;

    public DownloadedFragmentActionDispatcher(BaseFragment baseFragment, Object obj, int i) {
        this.index = i;
        this.fragment = baseFragment;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object obj = this.argument;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                return DownloadedFragment.onSocialAppClick((DownloadedFragment) baseFragment, (SocialApp) obj);
            case 1:
                return DownloadedFragment.onMediaItemsAction((DownloadedFragment) baseFragment, (List) obj);
            case 2:
                return HomeFragment.onSocialAppClick((HomeFragment) baseFragment, (SocialApp) obj);
            case 3:
                return HomeFragment.onMediaItemsAction((HomeFragment) baseFragment, (List) obj);
            default:
                HomeFragment homeFragment = (HomeFragment) baseFragment;
                String str = (String) obj;
                // The link field is cleared before navigation, and the URL passed on comes from
                // the stored argument, not from the field.
                HomeFragment.access$getBinding(homeFragment).link.setText("");
                HomeFragment.access$goToBrowser(homeFragment, str);
                return Unit.INSTANCE;
        }
    }
}

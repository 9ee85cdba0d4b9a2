/*
 * Keeps the sixteen views of the home fragment layout as final fields, from the link EditText and
 * the two RecyclerViews down to two plain Views. The abstract class only stores what
 * HomeFragmentBindingImpl passes after finding each view by id, so the constructor argument order
 * is the one link between the two classes.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/home_fragment.xml that the code reads.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    /**
     * Typed as plain View, like bgRecommend, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View bgBrowser;

    @NonNull
    public final View bgRecommend;

    @NonNull
    public final TextView browser;

    @NonNull
    public final FrameLayout containerNativeSmall;

    @NonNull
    public final ImageView download;

    @NonNull
    public final LinearLayout layoutContentRecentTabs;

    @NonNull
    public final TextView layoutEmptyRecentTabs;

    @NonNull
    public final LinearLayout layoutRecentTabs;

    @NonNull
    public final LinearLayout layoutRecommend;

    /**
     * The only EditText in this binding, so it is the one field whose text the user can edit
     * directly.
     */
    @NonNull
    public final EditText link;

    @NonNull
    public final ImageView pasteLink;

    /**
     * Like rcvSocialApp, this RecyclerView shows no items until other code gives it an adapter.
     */
    @NonNull
    public final RecyclerView rcvRecentTabs;

    @NonNull
    public final RecyclerView rcvSocialApp;

    @NonNull
    public final TextView recommend;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final ImageView tutorial;

    /**
     * The sixteen arguments follow field order; four ImageViews, three LinearLayouts and three
     * TextViews share types, so swapping two of the same type would compile yet bind the wrong
     * view.
     */
    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            View bgBrowser,
            View bgRecommend,
            TextView browser,
            FrameLayout containerNativeSmall,
            ImageView download,
            LinearLayout layoutContentRecentTabs,
            TextView layoutEmptyRecentTabs,
            LinearLayout layoutRecentTabs,
            LinearLayout layoutRecommend,
            EditText link,
            ImageView pasteLink,
            RecyclerView rcvRecentTabs,
            RecyclerView rcvSocialApp,
            TextView recommend,
            ImageView setting,
            ImageView tutorial) {
        super(bindingComponent, root, localFieldCount);
        this.bgBrowser = bgBrowser;
        this.bgRecommend = bgRecommend;
        this.browser = browser;
        this.containerNativeSmall = containerNativeSmall;
        this.download = download;
        this.layoutContentRecentTabs = layoutContentRecentTabs;
        this.layoutEmptyRecentTabs = layoutEmptyRecentTabs;
        this.layoutRecentTabs = layoutRecentTabs;
        this.layoutRecommend = layoutRecommend;
        this.link = link;
        this.pasteLink = pasteLink;
        this.rcvRecentTabs = rcvRecentTabs;
        this.rcvSocialApp = rcvSocialApp;
        this.recommend = recommend;
        this.setting = setting;
        this.tutorial = tutorial;
    }
}

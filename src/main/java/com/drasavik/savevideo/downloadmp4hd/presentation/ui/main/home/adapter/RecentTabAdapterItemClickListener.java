/*
 * Binds a click on one recent tab row to either the item handler or the remove handler. The
 * adapter and that row's TabItem are captured at construction, so the handler acts on the item the
 * listener was built for.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.adapter;

import android.view.View;

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem;

/**
 * Routes a click on a recent tab item to the handler selected by {@code index}.
 */
public final class RecentTabAdapterItemClickListener implements View.OnClickListener {

    public final int index;
    public final RecentTabAdapter adapter;
    public final TabItem tabItem;

    public RecentTabAdapterItemClickListener(RecentTabAdapter adapter, TabItem tabItem, int index) {
        this.index = index;
        this.adapter = adapter;
        this.tabItem = tabItem;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The captured tabItem decides which item is handled; the clicked view plays no part in
        // that choice.
        switch (index) {
            case 0:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.adapter.RecentTabAdapter.ItemViewHolder.onItemClick(adapter, tabItem, view);
                break;
            // Any index other than 0, such as 1, calls onRemoveClick.
            default:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.adapter.RecentTabAdapter.ItemViewHolder.onRemoveClick(adapter, tabItem, view);
                break;
        }
    }
}

/*
 * Every one of the five list events, whatever positions and counts it reports, leads to the same
 * full notifyDataSetChanged on the one adapter passed in, so the ranges are never used.
 */
package app.binding;

import androidx.databinding.ObservableList;

/**
 * The change callback SpinnerArrayAdapter registers on an ObservableList: any change to the list
 * refreshes the adapter.
 */
public final class AdapterListChangedCallback extends ObservableList.OnListChangedCallback {
    /**
     * Held as a strong reference, so the adapter stays reachable as long as the list keeps this
     * callback registered.
     */
    public final SpinnerArrayAdapter adapter;

    public AdapterListChangedCallback(SpinnerArrayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(ObservableList sender) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }

    /**
     * A move is handled like an insert or a removal; its from, to and count arguments are ignored.
     */
    @Override
    public final void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }
}

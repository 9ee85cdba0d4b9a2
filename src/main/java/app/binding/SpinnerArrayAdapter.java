/*
 * Backs a Spinner with a plain List and renders each item as text in the framework's simple
 * spinner layouts. getView and getDropDownView both go through bindView and differ only in the
 * layout they pass. When the list is an ObservableList, setItems registers an
 * AdapterListChangedCallback on it so edits reach the adapter. Swapping lists moves that
 * registration from the old list to the new one before notifyDataSetChanged.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.ObservableList;

import java.util.List;

public final class SpinnerArrayAdapter extends BaseAdapter {
    public final Context context;
    public final int dropDownLayout;
    /**
     * Must be non-null before getCount or getItem runs, since both dereference it without a check.
     */
    public List items;
    public AdapterListChangedCallback listCallback;
    public final LayoutInflater inflater;
    public final int itemLayout;
    /**
     * 0 means the whole row view is treated as the TextView; this constructor fixes it at 0.
     */
    public final int textViewId;

    public SpinnerArrayAdapter(Context context, List list) {
        this.context = context;
        this.itemLayout = android.R.layout.simple_spinner_item;
        this.dropDownLayout = android.R.layout.simple_spinner_dropdown_item;
        this.textViewId = 0;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        setItems(list);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        return bindView(this.dropDownLayout, position, view, viewGroup);
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        return bindView(this.itemLayout, position, view, viewGroup);
    }

    public final View bindView(int layoutId, int position, View view, ViewGroup viewGroup) {
        // A recycled view is reused as is; layoutId 0 would build a bare TextView, but the
        // constructor sets both layouts to framework ids.
        if (view == null) {
            if (layoutId == 0) {
                view = new TextView(this.context);
            } else {
                view = this.inflater.inflate(layoutId, viewGroup, false);
            }
        }
        TextView textView;
        if (this.textViewId == 0) {
            textView = (TextView) view;
        } else {
            textView = view.findViewById(this.textViewId);
        }
        // Non-CharSequence items go through String.valueOf, so Integer 7 shows "7" and a null item
        // shows "null".
        Object item = this.items.get(position);
        if (item instanceof CharSequence) {
            textView.setText((CharSequence) item);
        } else {
            textView.setText(String.valueOf(item));
        }
        return view;
    }

    public final void setItems(List list) {
        List oldItems = this.items;
        // Passing the current list again returns early, skipping re-registration and an extra
        // refresh.
        if (oldItems == list) {
            return;
        }
        if (oldItems instanceof ObservableList) {
            ((ObservableList) oldItems).removeOnListChangedCallback(this.listCallback);
        }
        this.items = list;
        if (list instanceof ObservableList) {
            // One callback is created on first need and reused for every observable list the
            // adapter later holds.
            if (this.listCallback == null) {
                this.listCallback = new AdapterListChangedCallback(this);
            }
            ((ObservableList) this.items).addOnListChangedCallback(this.listCallback);
        }
        notifyDataSetChanged();
    }
}

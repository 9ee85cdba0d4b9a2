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
    public List items;
    public AdapterListChangedCallback listCallback;
    public final LayoutInflater inflater;
    public final int itemLayout;
    public final int textViewId;

    public SpinnerArrayAdapter(Context context, List list) {
        int i2 = android.R.layout.simple_spinner_item;
        int i3 = android.R.layout.simple_spinner_dropdown_item;
        this.context = context;
        this.itemLayout = i2;
        this.dropDownLayout = i3;
        // An id of 0 means the row view itself is the TextView.
        this.textViewId = 0;
        Object systemService = context.getSystemService("layout_inflater");
        this.inflater = (LayoutInflater) systemService;
        // Besides storing the list, this registers a change callback when the list is an
        // ObservableList.
        setItems(list);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return bindView(this.dropDownLayout, i, view, viewGroup);
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Ids are positions, so an item's id changes when it moves.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return bindView(this.itemLayout, i, view, viewGroup);
    }

    public final View bindView(int i, int i2, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A layout id of 0 builds a bare TextView instead of inflating.
            if (i == 0) {
                view = new TextView(this.context);
            } else {
                // attachToRoot is false because the adapter view adds the row itself.
                view = this.inflater.inflate(i, viewGroup, false);
            }
        }
        TextView textView;
        if (this.textViewId == 0) {
            textView = (TextView) view;
        } else {
            textView = (TextView) view.findViewById(this.textViewId);
        }
        Object obj = this.items.get(i2);
        // A CharSequence keeps its styling. Anything else goes through String.valueOf, so a null
        // item shows as "null".
        if (obj instanceof CharSequence) {
            textView.setText((CharSequence) obj);
        } else {
            textView.setText(String.valueOf(obj));
        }
        return view;
    }

    public final void setItems(List list) {
        List list2 = this.items;
        // The same list returns early: no re-registration and no refresh.
        if (list2 == list) {
            return;
        }
        // The callback is detached from the old list first so it stops notifying this adapter.
        if (list2 instanceof ObservableList) {
            ((ObservableList) list2).removeOnListChangedCallback(this.listCallback);
        }
        this.items = list;
        if (list instanceof ObservableList) {
            // One callback object is created once and reused for every later observable list.
            if (this.listCallback == null) {
                this.listCallback = new AdapterListChangedCallback(this);
            }
            ((ObservableList) this.items).addOnListChangedCallback(this.listCallback);
        }
        notifyDataSetChanged();
    }
}

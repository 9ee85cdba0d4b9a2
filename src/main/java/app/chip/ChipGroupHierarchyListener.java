/*
 * Watches a ChipGroup's children: chips added directly to the group are registered with its
 * checkable group and unregistered when removed, and then every event is passed to an optional
 * delegate.
 */
package app.chip;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final ChipGroup chipGroup;
    /**
     * Optional listener that gets every add and remove event, for chips and other views alike,
     * after this listener's own handling; it may be null.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (parent == chipGroup && child instanceof Chip) {
            // A chip without an id gets a generated one before it is registered.
            if (child.getId() == View.NO_ID) {
                child.setId(ViewCompat.generateViewId());
            }
            chipGroup.checkableGroup.addCheckable((Chip) child);
        }
        if (delegate != null) {
            delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (parent == chipGroup && child instanceof Chip) {
            chipGroup.checkableGroup.removeCheckable((Chip) child);
        }
        if (delegate != null) {
            delegate.onChildViewRemoved(parent, child);
        }
    }
}

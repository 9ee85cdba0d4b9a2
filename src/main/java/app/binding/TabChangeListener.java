/*
 * Forwards TabHost tab changes to an optional listener, then fires the inverse-binding listener so
 * a bound current-tab value is read back from the view.
 */
package app.binding;

import android.widget.TabHost;

import androidx.databinding.InverseBindingListener;

public final class TabChangeListener implements TabHost.OnTabChangeListener {
    public final TabHost.OnTabChangeListener delegate;
    public final InverseBindingListener inverseListener;

    public TabChangeListener(TabHost.OnTabChangeListener listener, InverseBindingListener inverseBindingListener) {
        this.delegate = listener;
        this.inverseListener = inverseBindingListener;
    }

    @Override
    public final void onTabChanged(String tabId) {
        TabHost.OnTabChangeListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onTabChanged(tabId);
        }
        // Called unguarded, so inverseListener must be non-null; it runs after the delegate.
        this.inverseListener.onChange();
    }
}

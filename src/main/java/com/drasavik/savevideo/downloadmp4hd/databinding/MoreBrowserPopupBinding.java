/*
 * Exposes the reload LinearLayout of the browser popup layout and offers a static inflate that
 * builds the whole binding from a LayoutInflater.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Views of layout/more_browser_popup.xml that the code reads.
 */
public abstract class MoreBrowserPopupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout reload;

    protected MoreBrowserPopupBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout reload) {
        super(bindingComponent, root, localFieldCount);
        this.reload = reload;
    }

    /**
     * Inflates R.layout.more_browser_popup with no parent, without attaching and with the default
     * binding component. The caller gets a detached root to place itself.
     */
    @NonNull
    public static MoreBrowserPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<MoreBrowserPopupBinding>inflateInternal(inflater, R.layout.more_browser_popup, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}

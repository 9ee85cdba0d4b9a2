/*
 * Base binding for the privacy policy layout; it exposes no child views, only the root that
 * ViewDataBinding holds.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_privacy_policy.xml that the code reads.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    /**
     * Passes the field count straight up; the generated subclass passes zero.
     */
    protected ActivityPrivacyPolicyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Holds the two TextViews, agree and privacyPolicy, of the privacy policy fragment layout. The
 * subclass passes them in by position, and the constructor stores each in a final field.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/privacy_policy_fragment.xml that the code reads.
 */
public abstract class PrivacyPolicyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView agree;

    @NonNull
    public final TextView privacyPolicy;

    protected PrivacyPolicyFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            TextView agree,
            TextView privacyPolicy) {
        super(bindingComponent, root, localFieldCount);
        this.agree = agree;
        this.privacyPolicy = privacyPolicy;
    }
}

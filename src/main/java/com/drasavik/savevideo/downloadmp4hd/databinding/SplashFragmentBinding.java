/*
 * Gives the splash fragment's layout a typed handle to its progress bar; the field is final and is
 * set only by the constructor, from the view the subclass passes in.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/splash_fragment.xml that the code reads.
 */
public abstract class SplashFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressProcess;

    protected SplashFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar progressProcess) {
        super(bindingComponent, root, localFieldCount);
        this.progressProcess = progressProcess;
    }
}

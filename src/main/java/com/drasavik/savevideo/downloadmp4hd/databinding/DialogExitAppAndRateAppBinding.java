/*
 * Exposes eight view references of the exit-and-rate dialog as public final fields, so callers
 * reach them without a findViewById lookup. The Impl subclass finds the views by id and passes
 * them to the protected constructor. That constructor first gives ViewDataBinding the root and
 * local field count, then stores each reference exactly once.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_exit_app_and_rate_app.xml that the code reads.
 */
public abstract class DialogExitAppAndRateAppBinding extends ViewDataBinding {
    @NonNull
    public final TextView exit;

    @NonNull
    public final TextView rate;

    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    @NonNull
    public final TextView title;

    /**
     * Parameter order must match the casts in the Impl constructor. Five of these are ImageViews,
     * so swapping two stars would still compile but would bind the wrong view to each field.
     */
    protected DialogExitAppAndRateAppBinding(Object bindingComponent, View root, int localFieldCount,
            TextView exit,
            TextView rate,
            ImageView star1,
            ImageView star2,
            ImageView star3,
            ImageView star4,
            ImageView star5,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.exit = exit;
        this.rate = rate;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.title = title;
    }
}

/*
 * Holds seventeen views of the main activity layout as final fields. They are five LinearLayouts
 * (bnv, home, download, progress, setting), four ImageViews and four TextViews whose names pair
 * with those entries, two banner FrameLayouts, the FragmentContainerView navHostFragment and a
 * toast TextView. A concrete subclass finds them in one pass, and the protected constructor
 * assigns each exactly once.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Views of layout/main_activity.xml that the code reads.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    /**
     * The binding sets no state on bnv or its sibling entries; executeBindings in the subclass
     * leaves every view as inflated.
     */
    @NonNull
    public final LinearLayout bnv;

    @NonNull
    public final FrameLayout containerBanner;

    @NonNull
    public final FrameLayout containerBanner2;

    @NonNull
    public final LinearLayout download;

    @NonNull
    public final LinearLayout home;

    @NonNull
    public final ImageView icDownload;

    @NonNull
    public final ImageView icHome;

    @NonNull
    public final ImageView icProgress;

    @NonNull
    public final ImageView icSetting;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final LinearLayout progress;

    @NonNull
    public final LinearLayout setting;

    /**
     * toast is a TextView in the layout, not an android.widget.Toast.
     */
    @NonNull
    public final TextView toast;

    @NonNull
    public final TextView txtDownload;

    @NonNull
    public final TextView txtHome;

    @NonNull
    public final TextView txtProgress;

    @NonNull
    public final TextView txtSetting;

    /**
     * Seventeen parameters arrive in the alphabetical slot order of MainActivityBindingImpl.
     * Several share a type, so a reordering would compile yet bind the wrong views.
     */
    protected MainActivityBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout bnv,
            FrameLayout containerBanner,
            FrameLayout containerBanner2,
            LinearLayout download,
            LinearLayout home,
            ImageView icDownload,
            ImageView icHome,
            ImageView icProgress,
            ImageView icSetting,
            FragmentContainerView navHostFragment,
            LinearLayout progress,
            LinearLayout setting,
            TextView toast,
            TextView txtDownload,
            TextView txtHome,
            TextView txtProgress,
            TextView txtSetting) {
        super(bindingComponent, root, localFieldCount);
        this.bnv = bnv;
        this.containerBanner = containerBanner;
        this.containerBanner2 = containerBanner2;
        this.download = download;
        this.home = home;
        this.icDownload = icDownload;
        this.icHome = icHome;
        this.icProgress = icProgress;
        this.icSetting = icSetting;
        this.navHostFragment = navHostFragment;
        this.progress = progress;
        this.setting = setting;
        this.toast = toast;
        this.txtDownload = txtDownload;
        this.txtHome = txtHome;
        this.txtProgress = txtProgress;
        this.txtSetting = txtSetting;
    }
}

/*
 * Holds typed references to the views of the settings layout so callers can reach each row, switch
 * image and text label without looking views up by id. Every field is final and is set once, in
 * the constructor, from views that the concrete subclass finds in the inflated tree. Nothing here
 * reads or changes view state. The fields fall into LinearLayout rows, ImageView switches and
 * TextView labels.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/setting_fragment.xml that the code reads.
 */
public abstract class SettingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout changePassword;

    @NonNull
    public final LinearLayout disclaimer;

    @NonNull
    public final LinearLayout feedback;

    @NonNull
    public final LinearLayout language;

    @NonNull
    public final LinearLayout onGoingNotification;

    @NonNull
    public final TextView pathGallery;

    @NonNull
    public final LinearLayout privacy;

    @NonNull
    public final LinearLayout rate;

    @NonNull
    public final LinearLayout setupPassword;

    @NonNull
    public final LinearLayout share;

    /**
     * The three switch fields are typed ImageView, so they carry no checked state of their own;
     * the rows with matching names are separate LinearLayout fields.
     */
    @NonNull
    public final ImageView switchOnGoingNotification;

    @NonNull
    public final ImageView switchSyncGallery;

    @NonNull
    public final ImageView switchWifiOnly;

    @NonNull
    public final LinearLayout syncGallery;

    @NonNull
    public final LinearLayout tutorial;

    @NonNull
    public final TextView version;

    @NonNull
    public final LinearLayout widget;

    @NonNull
    public final LinearLayout wifiOnly;

    /**
     * The parameter order after localFieldCount is the contract with the subclass, which must pass
     * views in exactly this order. Neighbouring parameters often share the LinearLayout type, so
     * swapping two arguments would still compile but attach a field to the wrong row.
     * localFieldCount goes to the base class, which sizes its tracking of observed fields from it.
     */
    protected SettingFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout changePassword,
            LinearLayout disclaimer,
            LinearLayout feedback,
            LinearLayout language,
            LinearLayout onGoingNotification,
            TextView pathGallery,
            LinearLayout privacy,
            LinearLayout rate,
            LinearLayout setupPassword,
            LinearLayout share,
            ImageView switchOnGoingNotification,
            ImageView switchSyncGallery,
            ImageView switchWifiOnly,
            LinearLayout syncGallery,
            LinearLayout tutorial,
            TextView version,
            LinearLayout widget,
            LinearLayout wifiOnly) {
        super(bindingComponent, root, localFieldCount);
        this.changePassword = changePassword;
        this.disclaimer = disclaimer;
        this.feedback = feedback;
        this.language = language;
        this.onGoingNotification = onGoingNotification;
        this.pathGallery = pathGallery;
        this.privacy = privacy;
        this.rate = rate;
        this.setupPassword = setupPassword;
        this.share = share;
        this.switchOnGoingNotification = switchOnGoingNotification;
        this.switchSyncGallery = switchSyncGallery;
        this.switchWifiOnly = switchWifiOnly;
        this.syncGallery = syncGallery;
        this.tutorial = tutorial;
        this.version = version;
        this.widget = widget;
        this.wifiOnly = wifiOnly;
    }
}

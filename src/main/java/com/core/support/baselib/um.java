package com.core.support.baselib;

/**
 * The app settings that sh keeps as JSON under sh.mUapp (getUapps/storeU). Nothing stored gives
 * the field defaults: 0 for the flags, null for the strings.
 */
public class um {

    public int debug;

    public int exittype;

    public int is_show_ui_update;

    public int ismyads;

    public int isservices;

    public int shortcut;

    public String packId;

    /**
     * The max_ad_content_rating sent with ad requests; null lets AdsUtils use "T".
     */
    public String admob_fil;
}

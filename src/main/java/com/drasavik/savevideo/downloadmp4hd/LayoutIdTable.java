/*
 * Builds one static lookup from data binding tag strings to layout resource ids. The static block
 * fills layoutTags once, when the class is first loaded, so any read of layoutTags sees the
 * complete set. putPair does all the writing and adds two entries per call. Keys follow the
 * pattern "layout/" plus the layout's resource name plus "_0", and each value is the matching
 * R.layout id.
 */
package com.drasavik.savevideo.downloadmp4hd;

import java.util.HashMap;

/**
 * Declared abstract and holding only static members, so it is never instantiated and serves only
 * as a holder for the table.
 */
public abstract class LayoutIdTable {
    /**
     * The initial capacity of 54 equals the entry count: the static block makes 27 putPair calls
     * at two entries each, and 27 × 2 = 54. Adding a layout changes that count, though the map
     * still accepts more entries either way.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<>(54);

    // Each call registers two layouts with their binding tags.
    static{
        // The argument order is layout id, map, tag, layout id, tag, so each id sits two positions
        // before its own tag. Swapping the two ids still compiles but maps each tag to the other
        // layout.
        putPair(R.layout.activity_privacy_policy, layoutTags, "layout/activity_privacy_policy_0", R.layout.add_widget_dialog,
                "layout/add_widget_dialog_0");
        putPair(R.layout.browser_fragment, layoutTags, "layout/browser_fragment_0", R.layout.child_onboard_fragment,
                "layout/child_onboard_fragment_0");
        putPair(R.layout.child_onboard_native_full_fragment, layoutTags, "layout/child_onboard_native_full_fragment_0",
                R.layout.delete_dialog, "layout/delete_dialog_0");
        putPair(R.layout.dialog_exit_app, layoutTags, "layout/dialog_exit_app_0", R.layout.dialog_exit_app_and_rate_app,
                "layout/dialog_exit_app_and_rate_app_0");
        putPair(R.layout.disclaimer_dialog, layoutTags, "layout/disclaimer_dialog_0", R.layout.disclaimer_fragment,
                "layout/disclaimer_fragment_0");
        putPair(R.layout.download_error_dialog, layoutTags, "layout/download_error_dialog_0", R.layout.download_fragment,
                "layout/download_fragment_0");
        putPair(R.layout.download_select_dialog, layoutTags, "layout/download_select_dialog_0", R.layout.downloaded_fragment,
                "layout/downloaded_fragment_0");
        putPair(R.layout.downloading_fragment, layoutTags, "layout/downloading_fragment_0", R.layout.folder_info_dialog,
                "layout/folder_info_dialog_0");
        putPair(R.layout.folder_move_dialog, layoutTags, "layout/folder_move_dialog_0", R.layout.home_fragment,
                "layout/home_fragment_0");
        // Same pairing written on one line. item_ad_media_2 gets "layout/item_ad_media_2_0", so
        // the suffix is appended to the full resource name, including the name's own trailing
        // digit.
        putPair(R.layout.item_ad_media, layoutTags, "layout/item_ad_media_0", R.layout.item_ad_media_2, "layout/item_ad_media_2_0");
        putPair(R.layout.item_download_select, layoutTags, "layout/item_download_select_0", R.layout.item_language,
                "layout/item_language_0");
        putPair(R.layout.item_media_downloaded, layoutTags, "layout/item_media_downloaded_0", R.layout.item_media_progress,
                "layout/item_media_progress_0");
        putPair(R.layout.item_photo_viewer_fragment, layoutTags, "layout/item_photo_viewer_fragment_0", R.layout.item_social_app,
                "layout/item_social_app_0");
        putPair(R.layout.item_social_app_horizontal, layoutTags, "layout/item_social_app_horizontal_0", R.layout.item_tab,
                "layout/item_tab_0");
        putPair(R.layout.item_video_viewer_fragment, layoutTags, "layout/item_video_viewer_fragment_0", R.layout.language_fragment,
                "layout/language_fragment_0");
        putPair(R.layout.loading_dialog, layoutTags, "layout/loading_dialog_0", R.layout.main_activity, "layout/main_activity_0");
        putPair(R.layout.more_browser_popup, layoutTags, "layout/more_browser_popup_0", R.layout.more_media_download_popup,
                "layout/more_media_download_popup_0");
        putPair(R.layout.more_viewer_dialog, layoutTags, "layout/more_viewer_dialog_0", R.layout.onboard_fragment,
                "layout/onboard_fragment_0");
        putPair(R.layout.onboard_native_full_fragment, layoutTags, "layout/onboard_native_full_fragment_0",
                R.layout.privacy_policy_fragment, "layout/privacy_policy_fragment_0");
        putPair(R.layout.progress_fragment, layoutTags, "layout/progress_fragment_0", R.layout.rate_dialog, "layout/rate_dialog_0");
        putPair(R.layout.rename_file_dialog, layoutTags, "layout/rename_file_dialog_0", R.layout.request_notification_dialog,
                "layout/request_notification_dialog_0");
        putPair(R.layout.set_password_fragment, layoutTags, "layout/set_password_fragment_0", R.layout.setting_fragment,
                "layout/setting_fragment_0");
        putPair(R.layout.shimmer_adsnative_google_full_screen, layoutTags, "layout/shimmer_adsnative_google_full_screen_0",
                R.layout.splash_activity, "layout/splash_activity_0");
        putPair(R.layout.splash_fragment, layoutTags, "layout/splash_fragment_0", R.layout.tab_browser_fragment,
                "layout/tab_browser_fragment_0");
        putPair(R.layout.tutorial_dialog, layoutTags, "layout/tutorial_dialog_0", R.layout.tutorial_fragment,
                "layout/tutorial_fragment_0");
        putPair(R.layout.tutorial_method_1_fragment, layoutTags, "layout/tutorial_method_1_fragment_0",
                R.layout.tutorial_method_2_fragment, "layout/tutorial_method_2_fragment_0");
        // Final pair. A layout left out of these calls has no key, and HashMap.get returns null
        // for its tag.
        putPair(R.layout.verify_password_fragment, layoutTags, "layout/verify_password_fragment_0", R.layout.viewer_fragment,
                "layout/viewer_fragment_0");
    }

    /**
     * Writes into the map passed in rather than into layoutTags directly; every call in the static
     * block passes layoutTags.
     */
    private static void putPair(int firstLayout, HashMap<String, Integer> tags, String firstTag, int secondLayout,
            String secondTag) {
        // HashMap.put replaces any earlier value, so a tag repeated in a later call would point at
        // the later layout id.
        tags.put(firstTag, firstLayout);
        tags.put(secondTag, secondLayout);
    }
}

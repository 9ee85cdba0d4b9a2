/*
 * Maps this app's layout resource ids to the binding classes that wrap an inflated view, for the
 * androidx data binding runtime. A static SparseIntArray turns each R.layout id into a dense local
 * number from 1 to 54. getDataBinder converts the id, requires a non-null root tag and picks one
 * of two helper methods by block of 50. The chosen helper checks the tag string before it
 * constructs the matching binding. Ids missing from the table yield null, and collectDependencies
 * names three library mappers that cover layouts this one does not. getLayoutId and
 * convertBrIdToString delegate to static lookup tables held in other classes.
 */
package com.drasavik.savevideo.downloadmp4hd;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasavik.savevideo.downloadmp4hd.databinding.ActivityPrivacyPolicyBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.AddWidgetDialogBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.BrowserFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ChildOnboardFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ChildOnboardNativeFullFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.DeleteDialogBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.DialogExitAppAndRateAppBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.DialogExitAppBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.DisclaimerDialogBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.DisclaimerFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.DownloadErrorDialogBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.DownloadFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.DownloadSelectDialogBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.DownloadedFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.DownloadingFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.FolderInfoDialogBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.FolderMoveDialogBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.HomeFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemAdMedia2BindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemAdMediaBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemDownloadSelectBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemLanguageBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemMediaDownloadedBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemMediaProgressBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemPhotoViewerFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemSocialAppBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemSocialAppHorizontalBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemTabBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemVideoViewerFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.LanguageFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.LoadingDialogBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.MainActivityBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.MoreBrowserPopupBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.MoreMediaDownloadPopupBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.MoreViewerDialogBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.OnboardFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.OnboardNativeFullFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.PrivacyPolicyFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ProgressFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.RateDialogBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.RenameFileDialogBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.RequestNotificationDialogBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.SetPasswordFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.SettingFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ShimmerAdsnativeGoogleFullScreenBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.SplashActivityBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.SplashFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.TabBrowserFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.TutorialDialogBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.TutorialFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.TutorialMethod1FragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.TutorialMethod2FragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.VerifyPasswordFragmentBindingImpl;
import com.drasavik.savevideo.downloadmp4hd.databinding.ViewerFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper. All state here is static and filled once when the class loads, so
 * instances hold nothing of their own and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 and run without gaps to 54. SparseIntArray.get returns 0 for
     * a missing key, and getDataBinder treats anything not above 0 as unknown, so a constant of 0
     * would make its layout unreachable. The value also picks the helper: 1 to 50 go to
     * internalGetViewDataBinding0 and 51 to 54 to internalGetViewDataBinding1. Any renumbering
     * must keep each case in the helper that matches its block.
     */
    private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 1;
    private static final int LAYOUT_ADDWIDGETDIALOG = 2;
    private static final int LAYOUT_BROWSERFRAGMENT = 3;
    private static final int LAYOUT_CHILDONBOARDFRAGMENT = 4;
    private static final int LAYOUT_CHILDONBOARDNATIVEFULLFRAGMENT = 5;
    private static final int LAYOUT_DELETEDIALOG = 6;
    /**
     * DIALOGEXITAPP takes 7 and DIALOGEXITAPPANDRATEAPP takes 8. The numbers only need to be
     * unique and to match the helper cases; their order carries no meaning in the lookup.
     */
    private static final int LAYOUT_DIALOGEXITAPP = 7;
    private static final int LAYOUT_DIALOGEXITAPPANDRATEAPP = 8;
    private static final int LAYOUT_DISCLAIMERDIALOG = 9;
    private static final int LAYOUT_DISCLAIMERFRAGMENT = 10;
    private static final int LAYOUT_DOWNLOADERRORDIALOG = 11;
    private static final int LAYOUT_DOWNLOADFRAGMENT = 12;
    private static final int LAYOUT_DOWNLOADSELECTDIALOG = 13;
    private static final int LAYOUT_DOWNLOADEDFRAGMENT = 14;
    private static final int LAYOUT_DOWNLOADINGFRAGMENT = 15;
    private static final int LAYOUT_FOLDERINFODIALOG = 16;
    private static final int LAYOUT_FOLDERMOVEDIALOG = 17;
    private static final int LAYOUT_HOMEFRAGMENT = 18;
    /**
     * ITEMADMEDIA is 19 and ITEMADMEDIA2 is 20. They are separate cases in the first helper, each
     * with its own expected tag.
     */
    private static final int LAYOUT_ITEMADMEDIA = 19;
    private static final int LAYOUT_ITEMADMEDIA2 = 20;
    private static final int LAYOUT_ITEMDOWNLOADSELECT = 21;
    private static final int LAYOUT_ITEMLANGUAGE = 22;
    private static final int LAYOUT_ITEMMEDIADOWNLOADED = 23;
    private static final int LAYOUT_ITEMMEDIAPROGRESS = 24;
    private static final int LAYOUT_ITEMPHOTOVIEWERFRAGMENT = 25;
    private static final int LAYOUT_ITEMSOCIALAPP = 26;
    private static final int LAYOUT_ITEMSOCIALAPPHORIZONTAL = 27;
    private static final int LAYOUT_ITEMTAB = 28;
    private static final int LAYOUT_ITEMVIDEOVIEWERFRAGMENT = 29;
    private static final int LAYOUT_LANGUAGEFRAGMENT = 30;
    private static final int LAYOUT_LOADINGDIALOG = 31;
    private static final int LAYOUT_MAINACTIVITY = 32;
    private static final int LAYOUT_MOREBROWSERPOPUP = 33;
    private static final int LAYOUT_MOREMEDIADOWNLOADPOPUP = 34;
    private static final int LAYOUT_MOREVIEWERDIALOG = 35;
    private static final int LAYOUT_ONBOARDFRAGMENT = 36;
    private static final int LAYOUT_ONBOARDNATIVEFULLFRAGMENT = 37;
    private static final int LAYOUT_PRIVACYPOLICYFRAGMENT = 38;
    private static final int LAYOUT_PROGRESSFRAGMENT = 39;
    private static final int LAYOUT_RATEDIALOG = 40;
    private static final int LAYOUT_RENAMEFILEDIALOG = 41;
    private static final int LAYOUT_REQUESTNOTIFICATIONDIALOG = 42;
    private static final int LAYOUT_SETPASSWORDFRAGMENT = 43;
    private static final int LAYOUT_SETTINGFRAGMENT = 44;
    private static final int LAYOUT_SHIMMERADSNATIVEGOOGLEFULLSCREEN = 45;
    private static final int LAYOUT_SPLASHACTIVITY = 46;
    private static final int LAYOUT_SPLASHFRAGMENT = 47;
    private static final int LAYOUT_TABBROWSERFRAGMENT = 48;
    private static final int LAYOUT_TUTORIALDIALOG = 49;
    /**
     * Value 50 is the last number that (n - 1) / 50 sends to block 0: (50 - 1) / 50 = 0, so
     * tutorial_fragment is handled in the first helper.
     */
    private static final int LAYOUT_TUTORIALFRAGMENT = 50;
    /**
     * Value 51 opens the second block, since (51 - 1) / 50 = 1. That is why this constant and the
     * three after it have their cases in internalGetViewDataBinding1 rather than in the first
     * helper.
     */
    private static final int LAYOUT_TUTORIALMETHOD1FRAGMENT = 51;
    private static final int LAYOUT_TUTORIALMETHOD2FRAGMENT = 52;
    private static final int LAYOUT_VERIFYPASSWORDFRAGMENT = 53;
    /**
     * 54 is the highest local number, which matches both the lookup capacity below and the last
     * case of the second helper.
     */
    private static final int LAYOUT_VIEWERFRAGMENT = 54;
    /**
     * Keys are R.layout resource ids and values are the local numbers above. The initial capacity
     * of 54 matches the number of put calls below, so filling the array needs no growth. The field
     * is private and is only written in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);
    static {
        // Each put pairs one layout resource with its local number. If two puts used the same
        // resource id, the later would replace the earlier. A layout left out here is reported as
        // unknown by both getDataBinder overloads, even if a helper has a case for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_widget_dialog, LAYOUT_ADDWIDGETDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser_fragment, LAYOUT_BROWSERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_onboard_fragment, LAYOUT_CHILDONBOARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_onboard_native_full_fragment, LAYOUT_CHILDONBOARDNATIVEFULLFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_dialog, LAYOUT_DELETEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app_and_rate_app, LAYOUT_DIALOGEXITAPPANDRATEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disclaimer_dialog, LAYOUT_DISCLAIMERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disclaimer_fragment, LAYOUT_DISCLAIMERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_error_dialog, LAYOUT_DOWNLOADERRORDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_fragment, LAYOUT_DOWNLOADFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_select_dialog, LAYOUT_DOWNLOADSELECTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloaded_fragment, LAYOUT_DOWNLOADEDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloading_fragment, LAYOUT_DOWNLOADINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_info_dialog, LAYOUT_FOLDERINFODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_move_dialog, LAYOUT_FOLDERMOVEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_media, LAYOUT_ITEMADMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_media_2, LAYOUT_ITEMADMEDIA2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_select, LAYOUT_ITEMDOWNLOADSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_downloaded, LAYOUT_ITEMMEDIADOWNLOADED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_progress, LAYOUT_ITEMMEDIAPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_viewer_fragment, LAYOUT_ITEMPHOTOVIEWERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_app, LAYOUT_ITEMSOCIALAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_app_horizontal, LAYOUT_ITEMSOCIALAPPHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_viewer_fragment, LAYOUT_ITEMVIDEOVIEWERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_fragment, LAYOUT_LANGUAGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_browser_popup, LAYOUT_MOREBROWSERPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_media_download_popup, LAYOUT_MOREMEDIADOWNLOADPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_viewer_dialog, LAYOUT_MOREVIEWERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboard_fragment, LAYOUT_ONBOARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboard_native_full_fragment, LAYOUT_ONBOARDNATIVEFULLFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policy_fragment, LAYOUT_PRIVACYPOLICYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_fragment, LAYOUT_PROGRESSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_dialog, LAYOUT_RATEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rename_file_dialog, LAYOUT_RENAMEFILEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_notification_dialog, LAYOUT_REQUESTNOTIFICATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_password_fragment, LAYOUT_SETPASSWORDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_adsnative_google_full_screen, LAYOUT_SHIMMERADSNATIVEGOOGLEFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_browser_fragment, LAYOUT_TABBROWSERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_dialog, LAYOUT_TUTORIALDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_fragment, LAYOUT_TUTORIALFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_method_1_fragment, LAYOUT_TUTORIALMETHOD1FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_method_2_fragment, LAYOUT_TUTORIALMETHOD2FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_password_fragment, LAYOUT_VERIFYPASSWORDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewer_fragment, LAYOUT_VIEWERFRAGMENT);
    }

    /**
     * Names the mappers of the modules these layouts build on: the androidx base adapters, the
     * base UI module and the ads library. A new list is returned on every call, in that order.
     * Those mappers handle layouts that the lookup table here does not contain.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 equals the number of add calls, so the list never resizes.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.android.ntduc.baseui.DataBinderMapperImpl());
        result.add(new com.google.android.adslib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns an inflated root view into its binding. Example: main_activity maps to 32 and its tag
     * is non-null. Then (32 - 1) / 50 = 0, so internalGetViewDataBinding0 returns a
     * MainActivityBindingImpl if the tag reads "layout/main_activity_0". A layout id missing from
     * the table falls through to null, and a tag that does not match throws inside the helper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The parameter is an R.layout resource id, not a local number. A resource id that was
        // never put returns SparseIntArray's default of 0, which the next test rejects.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong to this table, so roots of
            // other modules' layouts are never checked for a tag by this mapper.
            final Object tag = view.getTag();
            // A known layout whose root has no tag fails with a RuntimeException rather than
            // returning null. That keeps the outcomes distinct: null from this method means the
            // layout is not in this table.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled by one helper method per block of 50 ids
            int methodIndex = (localizedLayoutId - 1) / 50;
            // With local numbers 1 to 54, only indexes 0 and 1 occur: 50 gives 49 / 50 = 0 and 51
            // gives 50 / 50 = 1. A layout numbered 101 would give index 2, which has no case, and
            // would fall through to null.
            switch(methodIndex) {
                case 0: {
                    // Passes on the tag already read and null-checked, so the helper neither reads
                    // it again nor tests it for null.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Same hand-off for numbers 51 to 54, the only numbers that reach index 1.
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for layout ids that are not in the table. For current local numbers, every index
        // the switch can compute has a case that returns or throws.
        return null;
    }

    /**
     * Overload for a layout given as several root views. It returns null for a null or empty array
     * and for unknown ids. For a known id it checks only the first view's tag and throws if that
     * is missing, and otherwise still returns null, because no helper is called on this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Checking the array first keeps views[0] below from throwing a NullPointerException or
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload; 0 means the id is not registered here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view is inspected; tags on the remaining views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this overload that does not throw ends here with null, including a
        // known layout with a tag present.
        return null;
    }

    /**
     * Converts a tag string into a layout resource id through the map LayoutIdTable.layoutTags. It
     * returns 0 both for a null tag and for a tag missing from the map, so callers test one value
     * for not found.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is consulted, so no lookup is ever made with a null
        // key.
        if (tag == null) {
            return 0;
        }
        // The map yields an Integer. Testing it for null before returning avoids the
        // NullPointerException that auto-unboxing a missing entry would throw.
        Integer tmpVal = LayoutIdTable.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Delegates to the brIdToName table of the base UI module rather than to a table in this
     * package.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Whatever that lookup gives for localId is returned unchanged, with no fallback here when
        // the id is absent.
        return com.android.ntduc.baseui.BrIdStrings.brIdToName.get(localId);
    }


    /**
     * Builds bindings for local numbers 1 to 50. Each case compares the view's tag to one fixed
     * string, then either constructs that layout's binding class or throws
     * IllegalArgumentException naming the layout and the received tag. This way a view from a
     * different layout is never wrapped by the wrong binding.
     */
    private final ViewDataBinding internalGetViewDataBinding0(final DataBindingComponent component,
                                                              final View view, final int localizedLayoutId, final Object tag) {
        // Cases follow the order of the constants. Position does not matter; each label only has
        // to be a number that getDataBinder routes to this helper.
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
                // The literal is the receiver of equals, so a tag that is not a String, or a
                // String from another layout, compares false instead of throwing. The expected
                // text is the layout name between "layout/" and "_0".
                if ("layout/activity_privacy_policy_0".equals(tag)) {
                    return new ActivityPrivacyPolicyBindingImpl(component, view);
                }
                // Reached when the tag is present but differs from the expected string. The
                // message includes the received value for diagnosis.
                throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
            }
            case  LAYOUT_ADDWIDGETDIALOG: {
                if ("layout/add_widget_dialog_0".equals(tag)) {
                    return new AddWidgetDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_widget_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_BROWSERFRAGMENT: {
                if ("layout/browser_fragment_0".equals(tag)) {
                    return new BrowserFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for browser_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_CHILDONBOARDFRAGMENT: {
                if ("layout/child_onboard_fragment_0".equals(tag)) {
                    return new ChildOnboardFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for child_onboard_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_CHILDONBOARDNATIVEFULLFRAGMENT: {
                if ("layout/child_onboard_native_full_fragment_0".equals(tag)) {
                    return new ChildOnboardNativeFullFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for child_onboard_native_full_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_DELETEDIALOG: {
                if ("layout/delete_dialog_0".equals(tag)) {
                    return new DeleteDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGEXITAPP: {
                if ("layout/dialog_exit_app_0".equals(tag)) {
                    return new DialogExitAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGEXITAPPANDRATEAPP: {
                if ("layout/dialog_exit_app_and_rate_app_0".equals(tag)) {
                    return new DialogExitAppAndRateAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exit_app_and_rate_app is invalid. Received: " + tag);
            }
            case  LAYOUT_DISCLAIMERDIALOG: {
                if ("layout/disclaimer_dialog_0".equals(tag)) {
                    return new DisclaimerDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for disclaimer_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_DISCLAIMERFRAGMENT: {
                if ("layout/disclaimer_fragment_0".equals(tag)) {
                    return new DisclaimerFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for disclaimer_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_DOWNLOADERRORDIALOG: {
                if ("layout/download_error_dialog_0".equals(tag)) {
                    return new DownloadErrorDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for download_error_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_DOWNLOADFRAGMENT: {
                if ("layout/download_fragment_0".equals(tag)) {
                    return new DownloadFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for download_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_DOWNLOADSELECTDIALOG: {
                if ("layout/download_select_dialog_0".equals(tag)) {
                    return new DownloadSelectDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for download_select_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_DOWNLOADEDFRAGMENT: {
                if ("layout/downloaded_fragment_0".equals(tag)) {
                    return new DownloadedFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for downloaded_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_DOWNLOADINGFRAGMENT: {
                if ("layout/downloading_fragment_0".equals(tag)) {
                    return new DownloadingFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for downloading_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_FOLDERINFODIALOG: {
                if ("layout/folder_info_dialog_0".equals(tag)) {
                    return new FolderInfoDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for folder_info_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FOLDERMOVEDIALOG: {
                if ("layout/folder_move_dialog_0".equals(tag)) {
                    return new FolderMoveDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for folder_move_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_HOMEFRAGMENT: {
                if ("layout/home_fragment_0".equals(tag)) {
                    return new HomeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADMEDIA: {
                if ("layout/item_ad_media_0".equals(tag)) {
                    return new ItemAdMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ad_media is invalid. Received: " + tag);
            }
            // The resource name already ends in _2, so the expected tag is
            // "layout/item_ad_media_2_0". The name is kept whole and "_0" is appended after it.
            case  LAYOUT_ITEMADMEDIA2: {
                if ("layout/item_ad_media_2_0".equals(tag)) {
                    return new ItemAdMedia2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ad_media_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDOWNLOADSELECT: {
                if ("layout/item_download_select_0".equals(tag)) {
                    return new ItemDownloadSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_download_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLANGUAGE: {
                if ("layout/item_language_0".equals(tag)) {
                    return new ItemLanguageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEDIADOWNLOADED: {
                if ("layout/item_media_downloaded_0".equals(tag)) {
                    return new ItemMediaDownloadedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_media_downloaded is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEDIAPROGRESS: {
                if ("layout/item_media_progress_0".equals(tag)) {
                    return new ItemMediaProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_media_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPHOTOVIEWERFRAGMENT: {
                if ("layout/item_photo_viewer_fragment_0".equals(tag)) {
                    return new ItemPhotoViewerFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_viewer_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSOCIALAPP: {
                if ("layout/item_social_app_0".equals(tag)) {
                    return new ItemSocialAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_social_app is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSOCIALAPPHORIZONTAL: {
                if ("layout/item_social_app_horizontal_0".equals(tag)) {
                    return new ItemSocialAppHorizontalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_social_app_horizontal is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTAB: {
                if ("layout/item_tab_0".equals(tag)) {
                    return new ItemTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOVIEWERFRAGMENT: {
                if ("layout/item_video_viewer_fragment_0".equals(tag)) {
                    return new ItemVideoViewerFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_viewer_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_LANGUAGEFRAGMENT: {
                if ("layout/language_fragment_0".equals(tag)) {
                    return new LanguageFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for language_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_LOADINGDIALOG: {
                if ("layout/loading_dialog_0".equals(tag)) {
                    return new LoadingDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_MAINACTIVITY: {
                if ("layout/main_activity_0".equals(tag)) {
                    return new MainActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_MOREBROWSERPOPUP: {
                if ("layout/more_browser_popup_0".equals(tag)) {
                    return new MoreBrowserPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for more_browser_popup is invalid. Received: " + tag);
            }
            case  LAYOUT_MOREMEDIADOWNLOADPOPUP: {
                if ("layout/more_media_download_popup_0".equals(tag)) {
                    return new MoreMediaDownloadPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for more_media_download_popup is invalid. Received: " + tag);
            }
            case  LAYOUT_MOREVIEWERDIALOG: {
                if ("layout/more_viewer_dialog_0".equals(tag)) {
                    return new MoreViewerDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for more_viewer_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ONBOARDFRAGMENT: {
                if ("layout/onboard_fragment_0".equals(tag)) {
                    return new OnboardFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for onboard_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_ONBOARDNATIVEFULLFRAGMENT: {
                if ("layout/onboard_native_full_fragment_0".equals(tag)) {
                    return new OnboardNativeFullFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for onboard_native_full_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_PRIVACYPOLICYFRAGMENT: {
                if ("layout/privacy_policy_fragment_0".equals(tag)) {
                    return new PrivacyPolicyFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for privacy_policy_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_PROGRESSFRAGMENT: {
                if ("layout/progress_fragment_0".equals(tag)) {
                    return new ProgressFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for progress_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_RATEDIALOG: {
                if ("layout/rate_dialog_0".equals(tag)) {
                    return new RateDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rate_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_RENAMEFILEDIALOG: {
                if ("layout/rename_file_dialog_0".equals(tag)) {
                    return new RenameFileDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rename_file_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_REQUESTNOTIFICATIONDIALOG: {
                if ("layout/request_notification_dialog_0".equals(tag)) {
                    return new RequestNotificationDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for request_notification_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_SETPASSWORDFRAGMENT: {
                if ("layout/set_password_fragment_0".equals(tag)) {
                    return new SetPasswordFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for set_password_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_SETTINGFRAGMENT: {
                if ("layout/setting_fragment_0".equals(tag)) {
                    return new SettingFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_SHIMMERADSNATIVEGOOGLEFULLSCREEN: {
                if ("layout/shimmer_adsnative_google_full_screen_0".equals(tag)) {
                    return new ShimmerAdsnativeGoogleFullScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_adsnative_google_full_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_SPLASHACTIVITY: {
                if ("layout/splash_activity_0".equals(tag)) {
                    return new SplashActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_SPLASHFRAGMENT: {
                if ("layout/splash_fragment_0".equals(tag)) {
                    return new SplashFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_TABBROWSERFRAGMENT: {
                if ("layout/tab_browser_fragment_0".equals(tag)) {
                    return new TabBrowserFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_browser_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_TUTORIALDIALOG: {
                if ("layout/tutorial_dialog_0".equals(tag)) {
                    return new TutorialDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tutorial_dialog is invalid. Received: " + tag);
            }
            // Number 50 is the last case of this helper; it has to stay here because (50 - 1) / 50
            // = 0.
            case  LAYOUT_TUTORIALFRAGMENT: {
                if ("layout/tutorial_fragment_0".equals(tag)) {
                    return new TutorialFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tutorial_fragment is invalid. Received: " + tag);
            }
        }
        // Returned only for a number from 1 to 50 without a case. Every constant in that range has
        // one, so getDataBinder receives either a binding or an exception from this helper.
        return null;
    }

    /**
     * Second helper, for local numbers 51 to 54; getDataBinder calls it when (number - 1) / 50
     * equals 1. It follows the same check-then-construct pattern as internalGetViewDataBinding0. A
     * layout numbered 55 to 100 would need its case added here.
     */
    private final ViewDataBinding internalGetViewDataBinding1(final DataBindingComponent component,
                                                              final View view, final int localizedLayoutId, final Object tag) {
        switch(localizedLayoutId) {
            // Number 51, the first value of the second block: (51 - 1) / 50 = 1.
            case  LAYOUT_TUTORIALMETHOD1FRAGMENT: {
                if ("layout/tutorial_method_1_fragment_0".equals(tag)) {
                    return new TutorialMethod1FragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tutorial_method_1_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_TUTORIALMETHOD2FRAGMENT: {
                if ("layout/tutorial_method_2_fragment_0".equals(tag)) {
                    return new TutorialMethod2FragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tutorial_method_2_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_VERIFYPASSWORDFRAGMENT: {
                if ("layout/verify_password_fragment_0".equals(tag)) {
                    return new VerifyPasswordFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for verify_password_fragment is invalid. Received: " + tag);
            }
            // Number 54 is the highest in use. It is handled here because (54 - 1) / 50 = 1.
            case  LAYOUT_VIEWERFRAGMENT: {
                if ("layout/viewer_fragment_0".equals(tag)) {
                    return new ViewerFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for viewer_fragment is invalid. Received: " + tag);
            }
        }
        // Not reached for numbers 51 to 54, which all have cases above; any other number passed in
        // yields null.
        return null;
    }
}

/*
 * Serves as a stateless callback object for eight unrelated interfaces, ranging from media
 * extractor hooks to view inset listeners and SDK callbacks. Its only state is the int selector
 * fixed at construction. Callbacks with several possible targets switch on it, while
 * createPostRequest, getConstructor and a() ignore it. The same number means different things in
 * each callback: 8 picks WorkSpec.a in apply() but SetPasswordFragment in onApplyWindowInsets. An
 * instance therefore only makes sense for the callback its creator built it for.
 */
package androidx.media3.extractor;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.transition.r0_2;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.PreferenceUtils;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded.DownloadedFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloading.DownloadingFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.HomeFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change.ChangePasswordFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set.SetPasswordFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify.VerifyPasswordFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress.ProgressFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tab_browser.TabBrowserFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.TutorialFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ViewerFragment;

import java.lang.reflect.Constructor;
import java.util.List;

import org.json.JSONObject;

public final class a_2 implements DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Id3Decoder.FramePredicate, r0_2, Function, vb.b, FeatureManager.Callback, FacebookSdk.GraphRequestCreator, OnApplyWindowInsetsListener {

    // Selects which delegate each callback forwards to.
    public final int b_3;

    /**
     * No range check is made; any int is accepted, and unmatched values fall to each switch's
     * default branch.
     */
    public a_2(int i) {
        this.b_3 = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The explicit cases are 8, 9 and 11 through 20; any other value, including 10 and 21,
        // reaches the default, which needs a tl argument.
        switch (this.b_3) {
            case 8:
                // Cases 8 and 9 expect a List and a Long respectively; passing the wrong type
                // throws ClassCastException at the cast.
                return WorkSpec.a((List) obj);
            case 9:
                return PreferenceUtils.a((Long) obj);
            case 11:
                // Cases 11 to 20 all take a tl and differ only in which static helper of
                // com.applovin.impl.sdk.ad.b they call.
                return com.applovin.impl.sdk.ad.b.I((tl) obj);
            case 12:
                return com.applovin.impl.sdk.ad.b.M((tl) obj);
            case 13:
                return com.applovin.impl.sdk.ad.b.P((tl) obj);
            case 14:
                return com.applovin.impl.sdk.ad.b.x((tl) obj);
            case 15:
                return com.applovin.impl.sdk.ad.b.B((tl) obj);
            case 16:
                return com.applovin.impl.sdk.ad.b.H((tl) obj);
            case 17:
                return com.applovin.impl.sdk.ad.b.O((tl) obj);
            case 18:
                return com.applovin.impl.sdk.ad.b.W((tl) obj);
            case 19:
                return com.applovin.impl.sdk.ad.b.T((tl) obj);
            case 20:
                return com.applovin.impl.sdk.ad.b.E((tl) obj);
            default:
                return AppLovinNativeAdImpl.x((tl) obj);
        }
    }

    /**
     * Ignores the selector and hands the four arguments to FacebookSdk.i, returning its request as
     * is.
     */
    @Override
    public final GraphRequest createPostRequest(AccessToken accessToken, String str, JSONObject jsonObject, GraphRequest.Callback callback) {
        GraphRequest request;
        request = FacebookSdk.i(accessToken, str, jsonObject, callback);
        return request;
    }

    /**
     * Also ignores the selector; the argument must be a com.applovin.impl.adview.b instance.
     */
    @Override
    public final void a(Object obj) {
        tr.b((com.applovin.impl.adview.b) obj);
    }

    @Override
    public final boolean evaluate(int version, int id0, int id1, int id2, int id3) {
        // Only 1 selects the Id3Decoder predicate; 0 and every other value use the Mp3Extractor
        // one, with the five arguments passed through in order.
        switch (this.b_3) {
            case 1:
                return Id3Decoder.a(version, id0, id1, id2, id3);
            default:
                return Mp3Extractor.b(version, id0, id1, id2, id3);
        }
    }

    @Override
    public final Constructor getConstructor() {
        Constructor constructor;
        // This does not depend on the selector: every instance returns whatever
        // DefaultExtractorsFactory.c() yields.
        constructor = DefaultExtractorsFactory.c();
        return constructor;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        // Cases 22 to 26 go to FacebookSdk helpers and 28 goes to AppEventsManager$start$1.f; 27
        // has no case and, like every other value, falls to helper c.
        switch (this.b_3) {
            case 22:
                FacebookSdk.a(enabled);
                return;
            case 23:
                FacebookSdk.e(enabled);
                return;
            case 24:
                FacebookSdk.g(enabled);
                return;
            case 25:
                FacebookSdk.b(enabled);
                return;
            case 26:
                FacebookSdk.c(enabled);
                return;
            case 28:
                AppEventsManager$start$1.f(enabled);
                return;
            default:
                AppEventsManager$start$1.c(enabled);
                return;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Selectors 0 to 13 each map to one screen's static inset handler; 14 and any value
        // outside that range reach ViewerFragment.
        switch (this.b_3) {
            case 0:
                // The insets are returned exactly as the handler gives them, so the handler alone
                // decides whether they are consumed or passed on to child views.
                return MainActivity.applySystemBarPadding(view, windowInsetsCompat);
            case 1:
                return BrowserFragment.applyWindowInsets(view, windowInsetsCompat);
            case 2:
                return DownloadFragment.applyWindowInsets(view, windowInsetsCompat);
            case 3:
                return DownloadedFragment.onApplySystemBarInsets(view, windowInsetsCompat);
            case 4:
                return DownloadingFragment.applyWindowInsets(view, windowInsetsCompat);
            case 5:
                return HomeFragment.applyWindowInsets(view, windowInsetsCompat);
            case 6:
                return LanguageFragment.applySystemBarsPadding(view, windowInsetsCompat);
            case 7:
                return ChangePasswordFragment.applySystemBarInsets(view, windowInsetsCompat);
            case 8:
                return SetPasswordFragment.applySystemBarsPadding(view, windowInsetsCompat);
            case 9:
                return VerifyPasswordFragment.applyInsets(view, windowInsetsCompat);
            case 10:
                return ProgressFragment.onApplyWindowInsets(view, windowInsetsCompat);
            case 11:
                return SettingFragment.applyWindowInsets(view, windowInsetsCompat);
            case 12:
                return TabBrowserFragment.applySystemBarsPadding(view, windowInsetsCompat);
            case 13:
                return TutorialFragment.applyWindowInsets(view, windowInsetsCompat);
            default:
                return ViewerFragment.applySystemBarsPadding(view, windowInsetsCompat);
        }
    }
}

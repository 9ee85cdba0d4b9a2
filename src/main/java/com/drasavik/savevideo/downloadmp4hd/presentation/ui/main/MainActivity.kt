/*
 * Hosts the app's single navigation graph and drives it from the bottom bar, back presses, share
 * intents and notification or widget intents, picking the start screen from the first-open flag.
 * Most moves between screens go through showInterAd, which holds back the navigation until the ad
 * manager reports the interstitial closed. On the first path to home, goToHomeFromFirstOpen clears
 * the first-open flag, starts ad loading and shows the disclaimer, whose callback starts the
 * notification-permission flow that ends in setupNotificationOngoing. A destination listener keeps
 * bottom-bar highlighting and banner visibility in step with the current screen. The lifecycle
 * overrides pair each setup with its release for the messaging receiver, banner views, toast
 * handler and keyboard listener.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import android.widget.RemoteViews
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.android.ntduc.extensions.addBackNormalAnim
import com.android.ntduc.extensions.getDisplayHeight
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.navigateToDes
import com.android.ntduc.extensions.openDailymotionLink
import com.android.ntduc.extensions.openFacebookLink
import com.android.ntduc.extensions.openInstagramLink
import com.android.ntduc.extensions.openThreadLink
import com.android.ntduc.extensions.openTiktokLink
import com.android.ntduc.extensions.openTwitterLink
import com.android.ntduc.extensions.openVimeoLink
import com.android.ntduc.extensions.openWhatsappLink
import com.android.ntduc.extensions.openYoutubeLink
import com.android.ntduc.extensions.repeatStarted
import com.android.ntduc.extensions.setStartDestination
import com.android.ntduc.extensions.visible
import com.android.ntduc.extensions.activity.hideNavigationBar
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.core.adslib.sdk.OnAdsPopupListener
import com.core.adslib.sdk.cache.AdCacheManager
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.google.android.gms.ads.AdView
import com.orhanobut.hawk.Hawk
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.MainActivityBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.App
import com.drasavik.savevideo.downloadmp4hd.presentation.notification.FirebaseMessagingReceiver
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.dialog.RequestNotificationDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog.MoreMediaDownloadPopup
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app.ExitAppDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog.RateDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.disclaimer.dialog.DisclaimerDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.TutorialType
import com.drasavik.savevideo.downloadmp4hd.util.NotificationUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainActivityBinding>(R.layout.main_activity) {

    /**
     * Intent extra keys and values, plus ad placement names passed to AdCacheManager; KEY_SCREEN
     * carries one of the two SCREEN_HOME values, which handlerIntentScreen treats the same way.
     */
    companion object {
        const val IS_SHOW_APP_OPEN_AD = "IS_SHOW_APP_OPEN_AD"
        const val PLACEMENT_MAIN_BANNER_AD = "PLACEMENT_MAIN_BANNER_AD"
        const val PLACEMENT_MAIN_INTER_AD = "PLACEMENT_MAIN_INTER_AD"
        const val KEY_SCREEN = "KEY_SCREEN"
        const val SCREEN_HOME_FROM_NOTIFICATION = "SCREEN_HOME_FROM_NOTIFICATION"
        const val SCREEN_HOME_FROM_WIDGET = "SCREEN_HOME_FROM_WIDGET"
    }

    /**
     * Public and nullable; once something assigns it, onResume and onPause forward the lifecycle
     * to it, and while it is null both calls do nothing.
     */
    var adView: AdView? = null

    /**
     * Registered in onStart and unregistered in onStop, so it receives only while the activity is
     * visible.
     */
    private val firebaseMessagingReceiver = FirebaseMessagingReceiver()

    /**
     * Lazy because the fragment exists only after the layout is inflated; the cast throws if
     * nav_host_fragment is not a NavHostFragment.
     */
    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }
    private val navController: NavController by lazy {
        navHostFragment.navController
    }
    /**
     * No openable drawer layout and a fallback that returns false, so up navigation reports
     * failure instead of doing anything else when the graph has nothing to pop.
     */
    private val appBarConfiguration: AppBarConfiguration by lazy {
        AppBarConfiguration
            .Builder(
                navController.graph
            )
            .setOpenableLayout(
                null
            )
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()
    }

    /**
     * Routes the system back press by the current destination. The three tab screens return to
     * home behind an interstitial, the private download screen returns to the download list, home
     * asks whether to exit, and anything else pops one level after the ad. A null destination
     * falls into the else branch.
     */
    private fun addEventBackPressed() {
        when (navController.currentDestination?.id) {
            in listOf(R.id.downloadFragment, R.id.progressFragment, R.id.settingFragment) -> {
                showInterAd {
                    // Popping up to home inclusive replaces the home entry rather than stacking a
                    // second one on top of it.
                    navHostFragment.navigateToDes(
                        idDes = R.id.homeFragment,
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.homeFragment, inclusive = true)
                            .build()
                    )
                }
            }

            R.id.downloadPrivateFragment -> {
                showInterAd {
                    // Pops the private screen itself, so back from the download list does not land
                    // on it again.
                    navHostFragment.navigateToDes(
                        idDes = R.id.downloadFragment,
                        navOptions = NavOptions.Builder()
                            .addBackNormalAnim()
                            .setPopUpTo(R.id.downloadPrivateFragment, inclusive = true)
                            .build()
                    )
                }
            }

            R.id.homeFragment -> {
                showExitApp()
            }

            else -> {
                showInterAd {
                    navController.navigateUp()
                }
            }
        }
    }

    /**
     * Screen coordinates of the bottom bar's top-left corner as (x, y), read fresh on each access
     * rather than cached.
     */
    val locationBottomBar: Pair<Int, Int>
        get() {
            val location = IntArray(2)
            binding.bnv.getLocationOnScreen(location)
            return location[0] to location[1]
        }

    /**
     * Main-looper handler used only for hiding the in-layout toast; onDestroy clears it so no
     * pending hide touches the views afterwards.
     */
    private val handlerToast = Handler(Looper.getMainLooper())

    /**
     * Clearing pending callbacks first restarts the two-second timer: a second call 1500 ms after
     * the first keeps the toast visible until 3500 ms instead of hiding it at 2000 ms.
     */
    fun showToast(text: String) {
        handlerToast.removeCallbacksAndMessages(null)
        binding.toast.apply {
            this.text = text
            visible()
        }
        handlerToast.postDelayed({
            binding.toast.gone()
        }, 2000)
    }

    private val appWidgetManager by lazy {
        AppWidgetManager.getInstance(this)
    }

    /**
     * getInstalledProvidersForPackage exists from API 26, so older devices get an empty list and
     * the provider info below becomes null.
     */
    private val appWidgetProviderInfoList: List<AppWidgetProviderInfo> by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appWidgetManager.getInstalledProvidersForPackage(
                packageName, null
            )
        } else {
            arrayListOf()
        }
    }

    /**
     * Only the first widget provider declared by this package is considered.
     */
    private val appWidgetProviderInfo by lazy {
        appWidgetProviderInfoList.firstOrNull()
    }

    /**
     * True only when a provider exists, the device is on API 26 or later and the launcher supports
     * pin requests; everything except the cached provider is re-read on each access.
     */
    val isWidgetActive: Boolean
        get() {
            return appWidgetProviderInfo?.provider != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported
        }

    /**
     * Asks the launcher to pin the widget with no extras or callback, then refreshes stored
     * widgets. The pin request returns without waiting for the user to confirm, so updateWidget
     * reaches only widgets whose IDs are already stored.
     */
    fun showAddWidget() {
        val provider = appWidgetProviderInfo?.provider
        if (provider != null && isWidgetActive) {
            appWidgetManager.requestPinAppWidget(
                provider, null, null
            )
            updateWidget()
        }
    }

    /**
     * Tapping the tab of the current screen does nothing. Otherwise it navigates with popUpTo on
     * the target inclusive, so repeated tab switches never pile up copies of the same screen.
     * isShowInterAd decides whether the move waits for the interstitial.
     */
    private fun clickBottomBar(
        idDes: Int,
        isShowInterAd: Boolean = true
    ) {
        when (navController.currentDestination?.id) {
            idDes -> return
            else -> {
                if (isShowInterAd) {
                    showInterAd {
                        navHostFragment.navigateToDes(
                            idDes = idDes,
                            navOptions = NavOptions.Builder()
                                .setPopUpTo(idDes, inclusive = true)
                                .build()
                        )
                    }
                } else {
                    // Same navigation as the ad branch, run at once.
                    navHostFragment.navigateToDes(
                        idDes = idDes,
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(idDes, inclusive = true)
                            .build()
                    )
                }
            }
        }
    }

    /**
     * Receives the keyboard visibility computed in onKeyboardLayoutChanged so other screens can
     * observe it.
     */
    private val keyboardVM: KeyboardVM by viewModels()
    /**
     * Kept in a field so that the same listener instance can be removed in onDestroy; a fresh
     * lambda would not match the registered one.
     */
    private val eventKeyboard: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            onKeyboardLayoutChanged()
        }
    }

    // The keyboard counts as shown when it covers more than 100px of the display
    private fun onKeyboardLayoutChanged() = try {
        // Example: a display height of 2400 and a visible frame bottom of 1500 give 900, so the
        // keyboard is reported shown. A frame bottom of 2400 gives 0, so it is reported hidden and
        // the navigation bar is hidden again. Any throwable is swallowed and no event is sent for
        // that pass.
        val current = Rect()
        binding.root.getWindowVisibleDisplayFrame(current)
        val displayHeight = getDisplayHeight()
        (displayHeight - current.bottom > 100).run {
            if (!this) {
                hideNavigationBar()
            }
            keyboardVM.onEvent(KeyboardVM.Event.SetShowing(this))
        }
    } catch (_: Throwable) {
    }

    /**
     * Reads the extra on the intent currently set on the activity and defaults to false when it is
     * absent.
     */
    val isShowAppOpenAdFirstTime: Boolean
        get() = intent.getBooleanExtra(IS_SHOW_APP_OPEN_AD, false)

    /**
     * Called when the first-open flow reaches home. The flag is cleared first, then interstitial
     * and banner loading start, the disclaimer and permission flow is started, and only then does
     * it navigate to home with no extra options.
     */
    fun goToHomeFromFirstOpen() {
        App.disableFirstOpen()

        loadAdsWhenGoHomeFirstTime()

        showWhenGoHomeFirstTime()

        navHostFragment.navigateToDes(idDes = R.id.homeFragment, navOptions = null)
    }

    /**
     * initBannerCollapsible returns whether a collapsible banner was set up in containerBanner,
     * and that result alone decides whether containerBanner2 is visible.
     */
    private fun loadAdsWhenGoHomeFirstTime() {
        AdCacheManager.apply {
            initInterHome(
                this@MainActivity, PLACEMENT_MAIN_INTER_AD
            )
            if (initBannerCollapsible(
                    this@MainActivity,
                    PLACEMENT_MAIN_BANNER_AD,
                    binding.containerBanner,
                    false
                )
            ) binding.containerBanner2.visible()
            else
                binding.containerBanner2.gone()
        }

        // While the activity is started, each change of the cached banner map shows
        // containerBanner when the map has entries and hides it when it is empty. The destination
        // listener also sets this view's visibility, so the view shows whichever of the two ran
        // last.
        repeatStarted {
            AdCacheManager.listBannerAd.collectLatest { hashMap ->
                binding.containerBanner.apply {
                    if (hashMap.isEmpty()) {
                        gone()
                    } else {
                        visible()
                    }
                }
            }
        }
    }

    /**
     * Preloads onboarding native ads according to the value AdsUtils.isShowOnBoarding returns. For
     * 7 it passes the extra true argument: index 0 loads all three placements, 1 loads the first
     * two, 3 only the third, and any other index nothing. For 0 or 1 nothing loads. For any other
     * value, index 0 loads all three, and 1, 2 or 3 load only the placement with that number.
     */
    fun loadNativeOnboard(index: Int = 0) {
        when (AdsUtils.isShowOnBoarding(this)) {
            7 -> {
                when (index) {
                    0 -> {
                        AdCacheManager.initNativeOnboarding(
                            this, "PLACEMENT_ONBOARD_NATIVE_AD_1", true
                        )
                        AdCacheManager.initNativeOnboarding(
                            this, "PLACEMENT_ONBOARD_NATIVE_AD_2", true
                        )
                        AdCacheManager.initNativeOnboarding(
                            this, "PLACEMENT_ONBOARD_NATIVE_AD_3", true
                        )
                    }

                    1 -> {
                        AdCacheManager.initNativeOnboarding(
                            this, "PLACEMENT_ONBOARD_NATIVE_AD_1", true
                        )
                        AdCacheManager.initNativeOnboarding(
                            this, "PLACEMENT_ONBOARD_NATIVE_AD_2", true
                        )
                    }

                    3 -> {
                        AdCacheManager.initNativeOnboarding(
                            this, "PLACEMENT_ONBOARD_NATIVE_AD_3", true
                        )
                    }
                }
            }

            0 -> {
            }

            1 -> {
            }

            else -> {
                when (index) {
                    0 -> {
                        AdCacheManager.initNativeOnboarding(
                            this, "PLACEMENT_ONBOARD_NATIVE_AD_1"
                        )
                        AdCacheManager.initNativeOnboarding(
                            this, "PLACEMENT_ONBOARD_NATIVE_AD_2"
                        )
                        AdCacheManager.initNativeOnboarding(
                            this, "PLACEMENT_ONBOARD_NATIVE_AD_3"
                        )
                    }

                    1 -> {
                        AdCacheManager.initNativeOnboarding(
                            this, "PLACEMENT_ONBOARD_NATIVE_AD_1"
                        )
                    }

                    2 -> {
                        AdCacheManager.initNativeOnboarding(
                            this, "PLACEMENT_ONBOARD_NATIVE_AD_2"
                        )
                    }

                    3 -> {
                        AdCacheManager.initNativeOnboarding(
                            this, "PLACEMENT_ONBOARD_NATIVE_AD_3"
                        )
                    }
                }
            }
        }
    }

    /**
     * Up navigation uses appBarConfiguration; when nothing can be popped, its fallback returns
     * false.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun addEvent(savedInstanceState: Bundle?) {
        // Registers the input handlers once per creation: the keyboard layout listener, the
        // back-press callback, a root touch listener and the four tab clicks.
        super.addEvent(savedInstanceState)
        binding.root.apply {
            viewTreeObserver.addOnGlobalLayoutListener(eventKeyboard)
            // The callback is enabled from the start, so it replaces the default back behavior
            // unless a callback added later handles the press; leaving the app therefore goes
            // through showExitApp.
            onBackPressedDispatcher.addCallback {
                addEventBackPressed()
            }
            // Returning true while the popup is showing consumes touches that reach the root view;
            // otherwise they pass on as usual.
            setOnTouchListener { _, _ ->
                MoreMediaDownloadPopup.isShowing
            }
        }
        binding.home.setOnClickShrinkEffectListener {
            clickBottomBar(
                idDes = R.id.homeFragment, isShowInterAd = true
            )
        }
        binding.download.setOnClickShrinkEffectListener {
            clickBottomBar(
                idDes = R.id.downloadFragment, isShowInterAd = true
            )
        }
        binding.progress.setOnClickShrinkEffectListener {
            clickBottomBar(
                idDes = R.id.progressFragment, isShowInterAd = true
            )
        }
        // The settings tab is the one tab that switches without an interstitial.
        binding.setting.setOnClickShrinkEffectListener {
            clickBottomBar(
                idDes = R.id.settingFragment, isShowInterAd = false
            )
        }
    }

    /**
     * Share text is handled before the screen extra, so when both are present the home navigation
     * from the screen extra runs last.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        handlerUrlShare(intent)
        handlerIntentScreen(intent)
    }

    /**
     * Notification and widget launches both reset to a single home entry; a null intent or any
     * other value leaves navigation unchanged.
     */
    private fun handlerIntentScreen(
        intent: Intent?
    ) {
        when (intent?.getStringExtra(KEY_SCREEN)) {
            SCREEN_HOME_FROM_NOTIFICATION, SCREEN_HOME_FROM_WIDGET -> navHostFragment.navigateToDes(
                idDes = R.id.homeFragment,
                navOptions = NavOptions.Builder().setPopUpTo(R.id.homeFragment, inclusive = true)
                    .build()
            )
        }
    }

    /**
     * Acts only on a send action with a plain-text type, checked with contains, so longer action
     * or type strings also match.
     */
    private fun handlerUrlShare(
        newIntent: Intent?
    ) {
        if (newIntent == null) return
        newIntent.action?.let { action->
            newIntent.type?.let { type->
                if (action.contains("android.intent.action.SEND") && type.contains("text/plain")) {
                    val url = newIntent.getStringExtra("android.intent.extra.TEXT")
                    if (url != null) {
                        val result = Regex("https://.*").find(url) ?: return
                        // The extracted link reaches home as the url argument and replaces any
                        // existing home entry.
                        navHostFragment.navigateToDes(
                            idDes = R.id.homeFragment,
                            args = bundleOf(
                                "url" to result.value
                            ),
                            navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.homeFragment, inclusive = true)
                                .build()
                        )
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The start destination is set before the destination listener is added. First open starts
        // at the privacy screen when both privacy checks pass and at language selection otherwise;
        // later opens start at home and begin the disclaimer flow at once.
        when (App.isFirstOpen) {
            true -> {
                if (AdsUtils.isPrivacyFirstOpen(this) && AdsUtils.isEnablePrivacy(this)) {
                    navController.setStartDestination(
                        graphResId = R.navigation.main_navigation, startDestId = R.id.privacyPolicyFragment
                    )
                } else {
                    navController.setStartDestination(
                        graphResId = R.navigation.main_navigation, startDestId = R.id.languageFragment
                    )
                }
            }

            false -> {
                navController.setStartDestination(
                    graphResId = R.navigation.main_navigation, startDestId = R.id.homeFragment
                )
                showWhenGoHomeFirstTime()
            }
        }
        // Tab screens show both the bar and the banner; the onboarding, tutorial, browser and
        // privacy screens hide both; every other screen hides the bar but keeps the banner.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.apply {
                when (destination.id) {
                    in listOf(
                        R.id.homeFragment,
                        R.id.downloadFragment,
                        R.id.progressFragment,
                        R.id.settingFragment,
                    ) -> {
                        bnv.visible()
                        containerBanner.visible()

                        // Every tab is first reset to its inactive icon, regular style and first
                        // color, so the branch below leaves exactly one tab highlighted.
                        icHome.setImageResource(R.drawable.ic_home_disable_24dp)
                        txtHome.apply {
                            setTextAppearance(R.style.TextView_Regular_Theme)
                            setTextColor(Color.parseColor("#838383"))
                        }
                        icDownload.setImageResource(R.drawable.ic_download_disable_24dp)
                        txtDownload.apply {
                            setTextAppearance(R.style.TextView_Regular_Theme)
                            setTextColor(Color.parseColor("#838383"))
                        }
                        icProgress.setImageResource(R.drawable.ic_progress_disable_24dp)
                        txtProgress.apply {
                            setTextAppearance(R.style.TextView_Regular_Theme)
                            setTextColor(Color.parseColor("#838383"))
                        }
                        icSetting.setImageResource(R.drawable.ic_setting_disable_24dp)
                        txtSetting.apply {
                            setTextAppearance(R.style.TextView_Regular_Theme)
                            setTextColor(Color.parseColor("#838383"))
                        }
                        // Switches the current tab to its active icon, the bold style and the
                        // second color.
                        when (destination.id) {
                            R.id.downloadFragment,
                            R.id.downloadPrivateFragment -> {
                                icDownload.setImageResource(R.drawable.ic_download_enable_24dp)
                                txtDownload.apply {
                                    setTextAppearance(R.style.TextView_Bold_Theme)
                                    setTextColor(Color.parseColor("#FC4B08"))
                                }
                            }

                            R.id.homeFragment -> {
                                icHome.setImageResource(R.drawable.ic_home_enable_24dp)
                                txtHome.apply {
                                    setTextAppearance(R.style.TextView_Bold_Theme)
                                    setTextColor(Color.parseColor("#FC4B08"))
                                }
                            }

                            R.id.progressFragment -> {
                                icProgress.setImageResource(R.drawable.ic_progress_enable_24dp)
                                txtProgress.apply {
                                    setTextAppearance(R.style.TextView_Bold_Theme)
                                    setTextColor(Color.parseColor("#FC4B08"))
                                }
                            }

                            R.id.settingFragment -> {
                                icSetting.setImageResource(R.drawable.ic_setting_enable_24dp)
                                txtSetting.apply {
                                    setTextAppearance(R.style.TextView_Bold_Theme)
                                    setTextColor(Color.parseColor("#FC4B08"))
                                }
                            }
                        }
                    }

                    in listOf(
                        R.id.languageFragment,
                        R.id.onboardFragment,
                        R.id.onboardNativeFullFragment,
                        R.id.tutorialFragment,
                        R.id.browserFragment,
                        R.id.tabBrowserFragment,
                        R.id.privacyPolicyFragment
                    ) -> {
                        bnv.gone()
                        containerBanner.gone()
                    }

                    else -> {
                        bnv.gone()
                        containerBanner.visible()
                    }
                }
            }
        }
    }

    override fun loadAds(savedInstanceState: Bundle?) {
        super.loadAds(savedInstanceState)
        // On first open the interstitial is preloaded only when the launch did not ask for an
        // app-open ad; banners wait for goToHomeFromFirstOpen. Later opens load the interstitial
        // and the banners at once.
        when (App.isFirstOpen) {
            true -> {
                if (isShowAppOpenAdFirstTime.not()) {
                    AdCacheManager.initInterHome(
                        this, PLACEMENT_MAIN_INTER_AD
                    )
                }
            }

            false -> {
                loadAdsWhenGoHomeFirstTime()
            }
        }
    }

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)
        // Applies only the bottom system-bar inset, as padding on the root, so content stays above
        // the navigation bar. The insets are returned unchanged, so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
    }

    /**
     * Gives intents delivered to the running instance the same share and screen handling as
     * initData.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlerUrlShare(intent)
        handlerIntentScreen(intent)
    }

    override fun onStart() {
        super.onStart()
        firebaseMessagingReceiver.register(this)
    }

    override fun onStop() {
        // Unregisters before the superclass stops, the reverse of the order in onStart.
        firebaseMessagingReceiver.unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
        // After an ad click during first open, and when AdsUtils allows the push to this activity,
        // the first-open flow continues here. The flag is cleared first, so this runs once per
        // click.
        if (AdCacheManager.isClickAdGoToMain && App.isFirstOpen && AdsUtils.isPushToMainActivity(
                this
            )
        ) {
            AdCacheManager.isClickAdGoToMain = false
            // Goes to the privacy screen when the privacy-first-open check is false and privacy is
            // enabled; in every other case it finishes first open and goes home.
            if (!AdsUtils.isPrivacyFirstOpen(this) && AdsUtils.isEnablePrivacy(this)) {
                navHostFragment.navigateToDes(idDes = R.id.privacyPolicyFragment, navOptions = null)
            } else {
                goToHomeFromFirstOpen()
            }
        }
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Every cached banner's adView is destroyed, then the cache is emptied.
        AdCacheManager.listBannerAd.value.values.forEach {
            it.adView.destroy()
        }
        AdCacheManager.listBannerAd.value = hashMapOf()

        // Dropping pending hides stops the toast runnable from touching views after destruction.
        handlerToast.removeCallbacksAndMessages(null)

        // Removes the same listener instance that addEvent registered.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(eventKeyboard)
        super.onDestroy()
    }

    /**
     * Registered as a field, so it exists before the activity starts, as result launchers require.
     * Whatever the settings screen returns, the ongoing-notification setup runs again.
     */
    private val settingsPermissionRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setupNotificationOngoing()
        }

    private fun goToSetting() {
        try {
            // Any exception from the launch is printed and ignored, and the notification state
            // stays as it was.
            settingsPermissionRequest.launch(
                NotificationUtils.getIntentSetting(this)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Three outcomes: when permissions are already granted the notification is set up now; when a
     * rationale is due the explanatory dialog shows; otherwise the system permission prompt is
     * launched.
     */
    private fun requestNotificationPermission() {
        if (NotificationUtils.allPermissionsNotificationGranted(this)) {
            setupNotificationOngoing()
            return
        }

        if (NotificationUtils.shouldShowRequestPermissionsNotification(this)) {
            showDialogRequestNotification()
            return
        }

        notificationPermissionRequest.launch(
            NotificationUtils.NOTIFICATION_PERMISSION
        )
    }

    /**
     * The per-permission result map is ignored and the grant state is read again; any denial leads
     * to the explanatory dialog, whose hide action still calls setupNotificationOngoing.
     */
    private val notificationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { _ ->
        if (NotificationUtils.allPermissionsNotificationGranted(this)) {
            setupNotificationOngoing()
            return@registerForActivityResult
        }
        showDialogRequestNotification()
    }

    private fun setupNotificationOngoing() {
        // Writes back the stored ongoing-notification setting and creates the notification only
        // when that setting is on, so the permission flow does not turn it on by itself.
        if (SettingApp.getStatusOngoingNotification(this)) {
            SettingApp.setStatusOngoingNotification(true)
            showNotificationOngoing()
        } else {
            SettingApp.setStatusOngoingNotification(false)
        }
    }

    private fun showDialogRequestNotification() {
        // The settings action leads to goToSetting, whose result also calls
        // setupNotificationOngoing, so both ways out of the dialog end in the same setup.
        RequestNotificationDialog().run {
            onSetting = {
                goToSetting()
            }
            onHide = {
                setupNotificationOngoing()
            }
            show(supportFragmentManager)
        }
    }

    private fun showNotificationOngoing() {
        NotificationUtils.createNotificationOngoing(this)
    }

    private fun showWhenGoHomeFirstTime() {
        // DisclaimerDialog.showIfNeed decides whether to show; the permission request is passed to
        // it as the callback.
        DisclaimerDialog.showIfNeed(supportFragmentManager) {
            requestNotificationPermission()
        }
    }

    fun openApp(
        url: String,
        onError: () -> Unit,
    ) {
        when {
            url.contains("https://www.facebook.com/") -> {
                App.countClickSocial("facebook.com")
                openFacebookLink(
                    context = this@MainActivity,
                    url = url,
                    onError = {
                        onError.invoke()
                    },
                )
            }

            url.contains("https://www.instagram.com/") -> {
                App.countClickSocial("instagram.com")
                openInstagramLink(
                    context = this@MainActivity,
                    url = url,
                    onError = {
                        onError.invoke()
                    },
                )
            }

            url.contains("https://www.whatsapp.com/") -> {
                App.countClickSocial("whatsapp.com")
                openWhatsappLink(
                    context = this@MainActivity,
                    onError = {
                        onError.invoke()
                    },
                )
            }

            url.contains("https://twitter.com/") -> {
                App.countClickSocial("twitter.com")
                openTwitterLink(
                    context = this@MainActivity,
                    url = url,
                    onError = {
                        onError.invoke()
                    },
                )
            }

            url.contains("https://www.tiktok.com/") -> {
                App.countClickSocial("tiktok.com")
                openTiktokLink(
                    context = this@MainActivity,
                    url = "https://www.tiktok.com/",
                    onError = {
                        onError.invoke()
                    },
                )
            }

            url.contains("https://www.youtube.com/") -> {
                App.countClickSocial("youtube.com")
                openYoutubeLink(
                    context = this@MainActivity,
                    url = url,
                    onError = {
                        onError.invoke()
                    },
                )
            }

            url.contains("https://www.threads.net/") -> {
                App.countClickSocial("threads.net")
                openThreadLink(
                    context = this@MainActivity,
                    url = url,
                    onError = {
                        onError.invoke()
                    },
                )
            }

            url.contains("https://www.vimeo.com/") -> {
                App.countClickSocial("vimeo.com")
                openVimeoLink(
                    context = this@MainActivity,
                    url = url,
                    onError = {
                        onError.invoke()
                    },
                )
            }

            url.contains("https://www.dailymotion.com/") -> {
                App.countClickSocial("dailymotion.com/")
                openDailymotionLink(
                    context = this@MainActivity,
                    onError = {
                        onError.invoke()
                    },
                )
            }

            else -> onError.invoke()
        }
    }

    private fun updateWidget() {
        // Widget IDs come from Hawk as a list of Number and are converted to Int, so IDs saved as
        // any numeric type still work; a missing key gives an empty list and nothing is updated.
        val allWidgetIds =
            Hawk.get<List<Number>>(
                "KEY_LIST_APP_WIDGET_ID",
                arrayListOf()
            )
                .map { it.toInt() }

        allWidgetIds.forEach { appWidgetID ->
            val myWidget =
                RemoteViews(packageName, R.layout.custom_download_appwidget).apply {
                    this.setTextViewText(R.id.link, getString(R.string.paste_link_here))
                }
            // A partial update resets only the link text and leaves the widget's other views as
            // they are.
            appWidgetManager.partiallyUpdateAppWidget(appWidgetID, myWidget)
        }
    }

    fun showExitApp() {
        // Finishes the activity only through the dialog's exit listener; closing the dialog any
        // other way keeps the app open.
        ExitAppDialog().run {
            setOnExitListener {
                finish()
            }
            show(supportFragmentManager)
        }
    }

    fun showTutorial(
        tutorialType: TutorialType = TutorialType.Link
    ) {
        // Passes the type's page value under KEY_TYPE; Link is used when no type is given.
        navHostFragment.navigateToDes(
            idDes = R.id.tutorialFragment, args = bundleOf("KEY_TYPE" to tutorialType.page), navOptions = null
        )
    }

    fun showInterAd(
        action: () -> Unit
    ) {
        // The action runs from onAdsClose, so callers that navigate here depend on the ad manager
        // calling that method. onReloadPopupAds preloads the next interstitial for the same
        // placement; the other callbacks do nothing.
        AdCacheManager.showInter(
            this,
            PLACEMENT_MAIN_INTER_AD,
            object : OnAdsPopupListener {
                override fun onAdsClose() {
                    action.invoke()
                }

                override fun onReloadPopupAds() {
                    AdCacheManager.initInterHome(
                        this@MainActivity, PLACEMENT_MAIN_INTER_AD
                    )
                }

                override fun onAdLoaded() {
                }

                override fun onAdFailedToLoad(isReload: Boolean) {
                }

                override fun onAdOpened() {
                }
            })
    }

    fun showRate(
        always: Boolean = true
    ) {
        // With the default true the dialog always opens; with false it is skipped once RateDialog
        // reports a rating.
        if (always.not() && RateDialog.isRated()) return
        RateDialog().show(supportFragmentManager)
    }
}

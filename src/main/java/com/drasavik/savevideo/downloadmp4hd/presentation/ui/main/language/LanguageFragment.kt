/*
 * Shows a list of languages, records the one the user taps, and when Done is pressed navigates
 * away, then applies that locale and recreates the activity. The base class's lifecycle hooks
 * (addEvent, addObservers, initView, loadAds, updateE2E) wire up the list, the click handlers and
 * the ads. Two native ad placements are preloaded through AdCacheManager and merged into one flow;
 * a state flow index switches the displayed ad from the first placement to the second once a
 * language is chosen. App.isFirstOpen decides the exit path: onboarding, with this screen removed
 * from the back stack, or a plain navigate-up.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.ntduc.extensions.addNextNormalAnim
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.isVisible
import com.android.ntduc.extensions.launchCollect
import com.android.ntduc.extensions.navigateToDes
import com.android.ntduc.extensions.repeatStarted
import com.android.ntduc.extensions.visible
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.language.LocaleManager
import com.android.ntduc.extensions.language.model.Language
import com.core.adslib.sdk.cache.AdCacheManager
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.google.android.gms.ads.nativead.NativeAdView
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.LanguageFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.App
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.adapter.LanguageAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment<LanguageFragmentBinding>(R.layout.language_fragment) {
    companion object {
        private const val PLACEMENT_LANGUAGE_NATIVE_AD_1 = "PLACEMENT_LANGUAGE_NATIVE_AD_1"
        private const val PLACEMENT_LANGUAGE_NATIVE_AD_2 = "PLACEMENT_LANGUAGE_NATIVE_AD_2"
    }

    /**
     * Supplies the languages and languageSelected flows collected in addObservers and receives the
     * SelectLanguage event.
     */
    internal val viewModel: LanguageFragmentVM by viewModels()

    /**
     * Set by the adapter click and read by applySelectedLanguage; while still null, Done only
     * navigates and leaves the locale unchanged.
     */
    internal var languageSelected: Language? = null

    internal val languageAdapter by lazy {
        createLanguageAdapter()
    }
    /**
     * Index 0 shows placement 1; onLanguageSelected sets it to 1, and nothing resets it to 0.
     */
    private val _indexNativeAd = MutableStateFlow(0)

    /**
     * Lazy, so both ad flows are built once, on first access in addObservers, when
     * requireActivity() is available.
     */
    internal val nativeAdView by lazy {
        createNativeAdFlow()
    }

    /**
     * Runs from the onDone callback, after the navigation call, so the recreated activity loads
     * resources in the new locale.
     */
    private fun applySelectedLanguage() {
        languageSelected?.let { language ->
            LocaleManager.setNewLanguage(requireContext(), language)
            requireActivity().recreate()
        }
    }

    /**
     * isOpenSplash is true when MainActivity's isShowAppOpenAdFirstTime is false. On first open
     * the onboarding native ad is preloaded and the interstitial is shown only if isOpenSplash;
     * otherwise the interstitial is always shown before navigating up. If isShowAppOpenAdFirstTime
     * is true on first open, the screen goes straight to onboarding.
     */
    private fun backScreen(onDone: (() -> Unit)? = null) {
        val isOpenSplash = !(requireActivity() as MainActivity).isShowAppOpenAdFirstTime
        if (App.isFirstOpen) {
            if (App.isFirstOpen) {
                (requireActivity() as MainActivity).loadNativeOnboard(1)
            }
            if (isOpenSplash) {
                (requireActivity() as MainActivity).showInterAd {
                    navigateToOnboarding(onDone)
                }
            } else {
                // Navigate to next onboarding screen
                navigateToOnboarding(onDone)
            }
        } else {
            (requireActivity() as MainActivity).showInterAd {
                // Navigate back
                navigateUpThen(onDone)
            }
        }
    }

    private fun onDoneClicked(view: View) {
        // Passes the locale change as onDone, so it runs after the navigation call rather than
        // before it.
        backScreen {
            applySelectedLanguage()
        }
    }

    private fun applySystemBarsPadding(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Only the top system-bar inset becomes padding; the insets are returned unconsumed, so
        // child views still receive them.
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(0, bars.top, 0, 0)
        return insets
    }

    private fun createLanguageAdapter(): LanguageAdapter {
        return LanguageAdapter(requireContext())
    }

    private fun navigateUpThen(onDone: (() -> Unit)?) {
        findNavController().navigateUp()
        onDone?.invoke()
    }

    /**
     * combine emits only after the index and both ad flows have each emitted at least once, and
     * then re-emits whenever any of them changes. For example, index 1 with both ads present
     * yields the second ad.
     */
    private fun createNativeAdFlow(): Flow<NativeAdView?> {
        val defaultLayout = R.layout.layout_native_ad_language_1

        // A choose-language config value of 5 gives placement 1 the layout_native_ad_language_2
        // layout; placement 2 always uses the default layout.
        val nativeAd1 = AdCacheManager.showNativeAd(
            requireActivity(),
            PLACEMENT_LANGUAGE_NATIVE_AD_1,
            emptyList(),
            when (AdsUtils.isShowChooseLanguage(requireContext())) {
                5 -> R.layout.layout_native_ad_language_2
                else -> defaultLayout
            },
            getString(R.string.next)
        )
        // Each ad flow is also collected in lifecycleScope, separately from the combined
        // collection in addObservers.
        nativeAd1.launchIn(lifecycleScope)

        val nativeAd2 = AdCacheManager.showNativeAd(
            requireActivity(),
            PLACEMENT_LANGUAGE_NATIVE_AD_2,
            emptyList(),
            defaultLayout,
            getString(R.string.next)
        )
        nativeAd2.launchIn(lifecycleScope)

        // Index 0 shows the first placement, any other index the second one
        return combine(_indexNativeAd, nativeAd1, nativeAd2) { index, firstAd, secondAd ->
            if (index == 0) firstAd else secondAd
        }
    }

    private fun onLanguageSelected(language: Language) {
        // On first open, while Done is still hidden, placement 2 is preloaded so it can be ready
        // when the index below switches to it.
        if (!binding.done.isVisible) {
            if (App.isFirstOpen) {
                loadNativeLanguage(2)
            }
        }
        viewModel.onEvent(LanguageFragmentVM.Event.SelectLanguage(language))
        // StateFlow drops equal values, so later selections do not re-emit the index.
        _indexNativeAd.value = 1
    }

    private fun navigateToOnboarding(onDone: (() -> Unit)?) {
        // A config value of 7 picks onboardNativeFullFragment, anything else onboardFragment.
        // Popping up to languageFragment inclusively removes this screen, so back from onboarding
        // does not return here.
        navigateToDes(
            when (AdsUtils.isShowOnBoarding(requireContext())) {
                7 -> R.id.onboardNativeFullFragment
                else -> R.id.onboardFragment
            },
            null,
            NavOptions.Builder()
                .addNextNormalAnim()
                .setPopUpTo(R.id.languageFragment, true)
                .build()
        )
        onDone?.invoke()
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        // Tied to this fragment's lifecycle, so it is removed with it. System back calls
        // backScreen with no onDone, which means no locale is applied.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            backScreen()
        }
        // The language is stored before onLanguageSelected runs, so a later Done sees it.
        languageAdapter.onItemClick = { language ->
            languageSelected = language
            onLanguageSelected(language)
        }
        binding.apply {
            back.setOnClickShrinkEffectListener { onBackButtonClicked(it) }
            done.setOnClickShrinkEffectListener { onDoneClicked(it) }
        }
    }

    private fun onBackButtonClicked(view: View) {
        // Goes through the dispatcher, so the button takes the same backScreen path as system
        // back.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        repeatStarted {
            launchCollect(viewModel.languages, LanguageFlowCollector(this@LanguageFragment, 0))
            launchCollect(viewModel.languageSelected, LanguageFlowCollector(this@LanguageFragment, 1))
            // Each emission empties the container and adds the view only when it is non-null; a
            // null leaves the container empty without changing its visibility.
            nativeAdView.collect { nativeAdView ->
                binding.apply {
                    containerNative.removeAllViews()
                    nativeAdView?.let {
                        containerNative.visible()
                        containerNative.addView(it)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // On first open the back button is hidden, but system back still reaches backScreen and
        // leads on to onboarding.
        if (App.isFirstOpen) {
            binding.back.gone()
        } else {
            binding.back.visible()
        }
        binding.apply {
            rcv.apply {
                adapter = languageAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
            // The config value picks one of four done icons: 2 shows icDone2, 3 shows icDone3, 4
            // and 5 share icDone4, and any other value, including 0, shows icDone1.
            when (AdsUtils.isShowChooseLanguage(requireContext())) {
                2 -> {
                    icDone1.gone()
                    icDone2.visible()
                    icDone3.gone()
                    icDone4.gone()
                }

                3 -> {
                    icDone1.gone()
                    icDone2.gone()
                    icDone3.visible()
                    icDone4.gone()
                }

                4, 5 -> {
                    icDone1.gone()
                    icDone2.gone()
                    icDone3.gone()
                    icDone4.visible()
                }

                else -> {
                    icDone1.visible()
                    icDone2.gone()
                    icDone3.gone()
                    icDone4.gone()
                }
            }
        }
    }

    override fun loadAds(savedInstanceState: Bundle?) {
        super.loadAds(savedInstanceState)
        loadNativeLanguage(1)
        // loadNativeLanguage(1) is called regardless of the config value, but the container is
        // shown only when the value is nonzero.
        if (AdsUtils.isShowChooseLanguage(requireContext()) != 0) {
            binding.containerNative.visible()
        } else {
            binding.containerNative.gone()
        }
    }

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)
        // Edge-to-edge layout: the inset listener keeps content below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applySystemBarsPadding)
    }

    /**
     * On first open with a nonzero config value, type 1 or 2 preloads that single placement and
     * any other type preloads both; with config 0 nothing loads. When it is not the first open,
     * only placement 1 is preloaded, whatever the type or config value.
     */
    private fun loadNativeLanguage(type: Int = 0) {
        if (App.isFirstOpen) {
            if (AdsUtils.isShowChooseLanguage(requireContext()) != 0) {
                when (type) {
                    1 -> {
                        AdCacheManager.initNativeOther(
                            requireActivity(), PLACEMENT_LANGUAGE_NATIVE_AD_1,
                        )
                    }

                    2 -> {
                        AdCacheManager.initNativeOther(
                            requireActivity(), PLACEMENT_LANGUAGE_NATIVE_AD_2
                        )
                    }

                    else -> {
                        AdCacheManager.initNativeOther(
                            requireActivity(), PLACEMENT_LANGUAGE_NATIVE_AD_1
                        )
                        AdCacheManager.initNativeOther(
                            requireActivity(), PLACEMENT_LANGUAGE_NATIVE_AD_2
                        )
                    }
                }
            }
        } else {
            AdCacheManager.initNativeOther(
                requireActivity(), PLACEMENT_LANGUAGE_NATIVE_AD_1,
            )
        }
    }
}

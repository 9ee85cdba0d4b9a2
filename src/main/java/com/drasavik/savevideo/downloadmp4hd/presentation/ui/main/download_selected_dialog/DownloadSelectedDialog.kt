/*
 * A bottom sheet shows a list of media items passed in its arguments and lets the user pick some,
 * then hands the picked ones to a listener. initData pushes the items into the view model. Adapter
 * clicks go back to it as events, and the download button reads the current selection from
 * viewModel.listDownload. A native ad is prepared only for lists of three or more and is shown
 * once the adapter supplies a container for it.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.android.ntduc.baseui.BaseBottomSheetDialogFragment
import com.android.ntduc.extensions.NetworkExtension
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.repeatStarted
import com.android.ntduc.extensions.toast.shortToast
import com.core.adslib.sdk.cache.AdCacheManager
import com.google.android.gms.ads.nativead.NativeAdView
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.DownloadSelectDialogBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class DownloadSelectedDialog :
    BaseBottomSheetDialogFragment<DownloadSelectDialogBinding>(R.layout.download_select_dialog, true) {
    companion object {
        /**
         * The list is copied into an ArrayList because the bundle stores parcelable lists only as
         * ArrayList, and the "LIST" key must match the one read in initData.
         */
        fun newInstance(list: List<MediaItem>): DownloadSelectedDialog {
            val bundle = Bundle()
            bundle.putParcelableArrayList("LIST", ArrayList(list))
            val fragment = DownloadSelectedDialog()
            fragment.arguments = bundle
            return fragment
        }

        private const val DOWNLOAD_SELECT_NATIVE_AD: String = "DOWNLOAD_SELECT_NATIVE_AD"
    }

    /**
     * Set by the caller. If it is unset, a download tap with the network on only dismisses the
     * sheet.
     */
    private var onDownloadListener: ((list: List<MediaItem>) -> Unit)? = null
    fun setOnDownloadListener(listener: (list: List<MediaItem>) -> Unit) {
        onDownloadListener = listener
    }

    val downloadSelectedAdapter: DownloadSelectedAdapter by lazy { DownloadSelectedAdapter(requireContext()) }
    internal val viewModel: DownloadSelectedFragmentVM by viewModels()

    /**
     * Holds the container passed through the adapter's show-ads callback, and stays null until the
     * adapter calls it.
     */
    private val _nativeAdView = MutableStateFlow<FrameLayout?>(null)

    // Emits the container and the ad view together once both are ready, otherwise null
    internal val nativeAdView: Flow<Pair<FrameLayout, NativeAdView>?> by lazy {
        val adFlow = AdCacheManager.showNativeAd(
            requireActivity(),
            DOWNLOAD_SELECT_NATIVE_AD,
            emptyList(),
            R.layout.layout_native_ad_onboard_2_new
        )
        // Starts collecting the ad flow in the fragment's lifecycle scope, separately from the
        // collector of the combined flow below.
        adFlow.launchIn(lifecycleScope)

        _nativeAdView.combine(adFlow) { container, ad ->
            if (container != null && ad != null) container to ad else null
        }
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)

        downloadSelectedAdapter.apply {
            setOnClickListener { item ->
                viewModel.onEvent(DownloadSelectedFragmentVM.Event.ClickItem(item))
            }
            setOnShowAdsListener { container ->
                _nativeAdView.value = container
            }
        }
        
        // Tapping the area around the card dismisses the sheet.
        binding.root.setOnClickListener {
            dismiss()
        }
        // Setting even a null listener makes the card clickable, so taps on it are consumed and do
        // not reach the root's dismiss handler.
        binding.main.setOnClickListener(null)

        binding.selectAll.setOnClickShrinkEffectListener {
            viewModel.onEvent(DownloadSelectedFragmentVM.Event.ClickAll)
        }

        binding.download.setOnClickShrinkEffectListener {

            // With nothing selected the tap does nothing and the sheet stays open.
            if (viewModel.listDownload.value.isEmpty()) {
                return@setOnClickShrinkEffectListener
            }

            // The wifi-only setting is passed to the check, and it also chooses which toast is
            // shown when the check fails. On success the selection is read at that moment, handed
            // over, and the sheet is dismissed.
            NetworkExtension.isConnection(
                requireContext(), SettingApp.statusWifiOnly,
                onConnectionOn = {
                    onDownloadListener?.invoke(viewModel.listDownload.value)
                    dismiss()
                },
                onConnectionOff = {
                    if (SettingApp.statusWifiOnly) {
                        shortToast(R.string.please_connect_to_wifi_to_use_the_feature)
                    } else {
                        shortToast(R.string.please_connect_to_the_internet_to_use_the_feature)
                    }
                },
            )

        }

    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)

        // The collector gets the coroutine scope and this dialog, and its collection is run
        // through repeatStarted.
        repeatStarted {
            DownloadSelectedCollector(this, this@DownloadSelectedDialog).collect()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing argument gives an empty list, so the sheet opens with no items.
        val listUrl =
            requireArguments().getParcelableArrayList<MediaItem>("LIST") ?: emptyList()
        
        // For example, two items skip the ad setup, while three or more start it under the same
        // key that showNativeAd uses.
        if (listUrl.size >= 3) {
            AdCacheManager.initNativeTopHome(requireActivity(), DOWNLOAD_SELECT_NATIVE_AD, false)
        }

        viewModel.onEvent(DownloadSelectedFragmentVM.Event.SetData(listUrl))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.rcv.apply {
            adapter = downloadSelectedAdapter

            val gridLayoutManager = GridLayoutManager(requireContext(), 3)

            // An ad row spans all 3 columns and takes the full width, while each media item takes
            // one column, so three items fit per row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (downloadSelectedAdapter.isAds(position)) {
                        3
                    } else {
                        1
                    }
                }
            }
            layoutManager = gridLayoutManager
        }

    }
}

/*
 * Shows downloaded media in a list, either the public set or the private set chosen by the
 * IS_PRIVATE argument, and turns user actions into view-model events. The base fragment's hooks do
 * the setup: they wire the adapter callbacks and buttons, start an observer while the view is
 * started, send the private-page flag, attach the adapter, request a native ad and pad the root
 * for the system bars. Item actions go through a popup whose callbacks rename, delete, share, show
 * info or move media. Moving media into the private area needs a password lock first. A native ad
 * appears only after the adapter hands over a container and the ad cache emits an ad view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.ntduc.baseui.BaseFragment
import com.android.ntduc.extensions.navigateToDes
import com.android.ntduc.extensions.repeatStarted
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.file.share
import com.android.ntduc.extensions.toast.shortToast
import com.core.adslib.sdk.cache.AdCacheManager
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set.SetPasswordFragment
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify.VerifyPasswordFragment
import com.google.android.gms.ads.nativead.NativeAdView
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.DownloadFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.adapter.MediaDownloadAdapter
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog.FolderInfoDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog.FolderMovieDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog.MoreMediaDownloadPopup
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class DownloadFragment :
    Hilt_DownloadFragment<DownloadFragmentBinding>(R.layout.download_fragment) {

    val viewModel: DownloadFragmentVM by viewModels()

    /**
     * Read once, on first access. A missing argument bundle and a missing key both give false, so
     * the screen falls back to public media.
     */
    private val isPrivate by lazy {
        arguments?.getBoolean("IS_PRIVATE", false) ?: false
    }

    /**
     * Created lazily because requireContext() needs an attached fragment. The second argument is
     * true only when the ad flag array holds 1 at index 3.
     */
    val mediaDownloadAdapter by lazy {
        MediaDownloadAdapter(
            requireContext(),
            AdsUtils.getFlagAds(activity)[3] == 1
        )
    }

    /**
     * Holds the container the adapter reports through onShowAdsListener. It starts as null, so
     * nativeAdView emits null until a container arrives.
     */
    private val _nativeAdView = MutableStateFlow<FrameLayout?>(null)

    // Emits the ad container paired with the loaded native ad once both are available
    val nativeAdView by lazy {
        // The cache flow is also launched in lifecycleScope so it runs on its own. combine then
        // emits again whenever either the container or the ad changes.
        combine(
            _nativeAdView,
            AdCacheManager.showNativeAd(
                requireActivity(),
                "HOME_NATIVE_ADS",
                emptyList(),
                R.layout.layout_native_ad_onboard_2_new
            ).also {
                it.launchIn(lifecycleScope)
            }
        ) { adViews ->
            val adWrapper = adViews[0]
            // With a container but no ad yet, the result is null, and with no container it is also
            // null. Only two non-null values produce a pair.
            if (adWrapper == null) {
                null
            } else {
                (adViews[1] as NativeAdView?)?.let { adWrapper to it }
            }
        }
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        // Storing the adapter's FrameLayout in the state flow is what makes nativeAdView emit a
        // pair.
        mediaDownloadAdapter.onShowAdsListener = {
            _nativeAdView.value = it
        }
        // The viewer opens with a one-item list, and only from inside the interstitial callback.
        mediaDownloadAdapter.onClickListener = { item ->
            (requireActivity() as MainActivity).showInterAd {
                navigateToDes(
                    R.id.viewerFragment,
                    bundleOf("KEY_LIST_MEDIA_ITEM" to arrayListOf(item))
                )
            }
        }
        // Each popup callback captures this item. limitY is the second value of the activity's
        // bottom-bar location.
        mediaDownloadAdapter.onMoreListener = { v, item ->
            MoreMediaDownloadPopup.show(
                item = item,
                view = v,
                limitY = (requireActivity() as MainActivity).locationBottomBar.second,
                fragmentManager = childFragmentManager,
                onRenameListener = { newName ->
                    viewModel.onEvent(
                        DownloadFragmentVM.Event.RenameItem(
                            item,
                            newName
                        )
                    )
                },
                onDeleteListener = {
                    viewModel.onEvent(
                        DownloadFragmentVM.Event.DeleteItem(
                            item
                        )
                    )
                },
                onInfoListener = {
                    FolderInfoDialog.newInstance(item).show(childFragmentManager)
                },
                onShareListener = {
                    File(item.pathInternal).share(
                        requireContext(),
                        "com.drasavik.savevideo.downloadmp4hd.provider"
                    )
                },
                onMoveListener = {
                    val dialog = FolderMovieDialog.newInstance(item.isPrivate)
                    dialog.setOnConfirmListener {
                        // A private item is made public straight away, with no password check.
                        if (item.isPrivate) {
                            viewModel.onEvent(
                                DownloadFragmentVM.Event.SetPublicItem(
                                    item
                                )
                            )
                            // The toast is shown right after the event is sent, not after the view
                            // model reports a result.
                            shortToast(getString(R.string.file_moved_successfully))
                        } else {
                            // Making an item private needs a password lock. If one is set, the
                            // move happens at once. If not, password setup is opened with the item
                            // and ACTION_SET_PRIVATE instead.
                            if (SettingApp.statusPasswordLock) {
                                viewModel.onEvent(
                                    DownloadFragmentVM.Event.SetPrivateItem(
                                        item
                                    )
                                )
                                shortToast(getString(R.string.file_moved_successfully))
                            } else {
                                navigateToDes(
                                    R.id.setPasswordFragment,
                                    bundleOf(
                                        SetPasswordFragment.KEY_TYPE_ACTION to SetPasswordFragment.ACTION_SET_PRIVATE,
                                        SetPasswordFragment.KEY_MEDIA_ITEM to item
                                    )
                                )
                            }
                        }
                    }
                    dialog.show(childFragmentManager)
                },
            )
        }
        binding.back.setOnClickShrinkEffectListener {
            // Going through the activity's back dispatcher lets registered back callbacks run
            // before the default back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The video and photo buttons only send a screen change to the view model. No views are
        // updated directly here.
        binding.video.setOnClickShrinkEffectListener {
            viewModel.onEvent(
                DownloadFragmentVM.Event.ChangeScreen(
                    DownloadFragmentVM.Screen.VideoScreen
                )
            )
        }
        binding.photo.setOnClickShrinkEffectListener {
            viewModel.onEvent(
                DownloadFragmentVM.Event.ChangeScreen(
                    DownloadFragmentVM.Screen.PhotoScreen
                )
            )
        }
        binding.tutorial.setOnClickShrinkEffectListener {
            (requireActivity() as MainActivity).showTutorial()
        }
        // Navigation waits for the interstitial callback.
        binding.folderPrivate.setOnClickShrinkEffectListener {
            (requireActivity() as MainActivity).showInterAd {
                // An existing password leads to verification; otherwise to password setup, both
                // then going to the private folder.
                if (SettingApp.statusPasswordLock) {
                    navigateToDes(
                        R.id.verifyPasswordFragment,
                        bundleOf(VerifyPasswordFragment.KEY_TYPE_ACTION to VerifyPasswordFragment.ACTION_GO_TO_PRIVATE),
                        null
                    )

                } else {
                    navigateToDes(
                        R.id.setPasswordFragment,
                        bundleOf(SetPasswordFragment.KEY_TYPE_ACTION to SetPasswordFragment.ACTION_GO_TO_PRIVATE),
                        null
                    )
                }
            }
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        // Each time the block runs, it builds a new observer from the block's receiver and this
        // fragment, then calls observe().
        repeatStarted {
            DownloadFragmentObserver(this, this@DownloadFragment).observe()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Tells the view model which media set to show, using the lazily read argument.
        viewModel.onEvent(DownloadFragmentVM.Event.SetPrivatePage(isPrivate))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        with(binding.rcv) {
            adapter = mediaDownloadAdapter
            // A default LinearLayoutManager gives a vertical list.
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun loadAds(savedInstanceState: Bundle?) {
        super.loadAds(savedInstanceState)

        // Loads the ad under the same HOME_NATIVE_ADS key that nativeAdView reads through
        // showNativeAd, with false as the third argument.
        AdCacheManager.initNativeTopHome(
            requireActivity(),
            "HOME_NATIVE_ADS",
            false
        )
    }

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
        ) { v, insets ->
            val innerPadding =
                insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
            // Only the top system-bar inset becomes padding. For example, a 24 px status bar gives
            // a top padding of 24 and zero on the other sides, so bottom and side insets are not
            // applied here.
            v.setPadding(0, innerPadding.top, 0, 0)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }
}

/*
 * Wires the downloaded screen's views to two flows, both collected in the given scope: a native ad
 * flow and the view model's matched item list. Each ad view that arrives replaces whatever the
 * small ad container held. Each non-empty list sets a type icon and a thumbnail, then hides the
 * download-done state either at once or after a delay.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded

import com.android.ntduc.extensions.launchCollect
import com.bumptech.glide.Glide
import com.core.adslib.sdk.cache.AdCacheManager
import com.drasavik.savevideo.downloadmp4hd.R
import kotlinx.coroutines.CoroutineScope

class LaunchCollectorsCoroutine(private val fragment: DownloadedFragment) {
    operator fun invoke(scope: CoroutineScope) {
        // native ad


        fragment.apply {
            val nav = requireActivity()
            scope.launchCollect(
                AdCacheManager.showNativeAd(
                    nav,
                    "HOME_NATIVE_ADS",
                    emptyList(),
                    R.layout.layout_native_ad_onboard_2
                )
            ) {
                // Null emissions leave the current ad in place.
                if(it != null) {
                    binding.containerNativeSmall.removeAllViews()
                    binding.containerNativeSmall.addView(it)
                }
            }

            scope.launchCollect(viewModel.listData) {
                if(it.isNotEmpty()) {
                    // A single item gets a video or image icon by its type; two or more items get
                    // the more icon.
                    if(it.size == 1) {
                        if(it.first().isVideo) {
                            binding.typeMedia.setImageResource(R.drawable.ic_video_20dp)
                        } else {
                            binding.typeMedia.setImageResource(R.drawable.ic_image_20dp)
                        }
                    } else {
                        binding.typeMedia.setImageResource(R.drawable.ic_more_20dp)
                    }
                    Glide.with(requireContext())
                        .load(it.first().pathInternal)
                        .placeholder(R.drawable.thumb_image)
                        .error(R.color.black)
                        .into(binding.thumb)

                    // An empty list skips this too, so hideDownloadDone only runs once matched
                    // items exist.
                    if(isShowDownloadDone) {
                        handler.postDelayed({
                            hideDownloadDone()
                        }, 2000)
                    } else {
                        hideDownloadDone()
                    }
                }
            }

        }
    }
}

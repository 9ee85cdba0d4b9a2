/*
 * Plays one downloaded video in a looping ExoPlayer built from the MediaItem stored under "DATA".
 * initView builds and prepares the player, and the lifecycle callbacks work in pairs around it:
 * onStart attaches it to playerView and onStop detaches it, onResume plays and onPause pauses.
 * onDestroyView then releases it.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer

import android.os.Bundle
import com.android.ntduc.baseui.BaseFragment
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemVideoViewerFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemVideoViewerFragment :
    BaseFragment<ItemVideoViewerFragmentBinding>(R.layout.item_video_viewer_fragment) {

    /**
     * Stays null until initView runs, and also when the arguments hold no item, so every later ?.
     * call does nothing.
     */
    private var player: ExoPlayer? = null

    companion object {
        fun newInstance(mediaItem: MediaItem): ItemVideoViewerFragment {
            val args = Bundle()
            args.putParcelable("DATA", mediaItem)

            val fragment = ItemVideoViewerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val item = requireArguments().getParcelable<MediaItem>("DATA") ?: return

        // Builds a Media3 MediaItem from the app's MediaItem path. The two types share a simple
        // name, so the full package is written out.
        val videoItem =
            androidx.media3.common.MediaItem.fromUri(item.pathInternal)

        player = ExoPlayer.Builder(requireContext()).build().apply {
            // REPEAT_MODE_ONE restarts the same video when it ends instead of stopping.
            repeatMode = Player.REPEAT_MODE_ONE
            clearMediaItems()
            setMediaItem(videoItem)
            // prepare starts loading the media so that play in onResume can begin playback.
            prepare()
        }
    }

    override fun onStop() {
        binding.playerView.player = null
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        binding.playerView.player = player
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onPause() {
        player?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Releasing here ties the player's lifetime to the view. onStop has already detached the
        // player from playerView by this point.
        player?.release()
        super.onDestroyView()
    }
}

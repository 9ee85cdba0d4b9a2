/*
 * Renders a list of MediaProgress rows for running downloads and routes each row's pause, resume
 * and remove taps to listeners that the host sets. The DiffUtil callback in the companion matches
 * rows by id and rebinds a row when any of its properties changes, so a new list with one updated
 * progressDownloadState refreshes only that row. ItemViewHolder.bind maps the social code to an
 * icon. It then switches on the download state to set the visibility of every control and the
 * status text, and finally wires the click handlers to the bound item.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.baseui.BaseAdapter
import com.android.ntduc.baseui.binding
import com.android.ntduc.extensions.formatBytes
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.visible
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemMediaProgressBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.ProgressDownloadState
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialType

/**
 * The context is kept to resolve localized status strings during binding, and the shared diffUtil
 * is passed to BaseAdapter so list updates go through the id and equality checks.
 */
class MediaProgressAdapter(val context: Context) :
    BaseAdapter<MediaProgress, MediaProgressAdapter.ItemViewHolder>(diffUtil) {

    /**
     * Each listener is read when a tap happens, not when the row is bound, so it can be assigned
     * or replaced after the list is shown. While a listener is null, the matching tap does
     * nothing.
     */
    var onPauseListener: ((MediaProgress) -> Unit)? = null
    var onResumeListener: ((MediaProgress) -> Unit)? = null
    var onRemoveListener: ((MediaProgress) -> Unit)? = null

    /**
     * Every row uses the same item_media_progress layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            parent.binding(
                R.layout.item_media_progress
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Looks up the current item for this position and hands it to the holder, which does all
        // of the view work.
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ItemViewHolder(private val binding: ItemMediaProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so bind must fully reset a row. Each state branch below sets the
         * visibility of all seven controls it manages instead of relying on the layout's defaults.
         */
        fun bind(item: MediaProgress) {
            // Compares the integer social code with each SocialType value. Any code not listed
            // falls back to ic_google.
            binding.social.setImageResource(
                when (item.social) {
                    SocialType.Facebook.value -> R.drawable.ic_facebook
                    SocialType.Instagram.value -> R.drawable.ic_instagram
                    SocialType.Whatsapp.value -> R.drawable.ic_whatsapp
                    SocialType.Twitter.value -> R.drawable.ic_twitter
                    SocialType.TikTok.value -> R.drawable.ic_tiktok
                    SocialType.Youtube.value -> R.drawable.ic_youtube
                    SocialType.Thread.value -> R.drawable.ic_thread
                    SocialType.Vimeo.value -> R.drawable.ic_vimeo
                    SocialType.Dailymotion.value -> R.drawable.ic_dailymotion
                    else -> R.drawable.ic_google
                }
            )
            binding.title.text = item.title

            when (val state = item.progressDownloadState) {
                // No download activity yet: everything is hidden, and the bar is reset to 0 so it
                // holds no value from a previously bound item.
                ProgressDownloadState.None -> {
                    binding.pause.gone()
                    binding.play.gone()
                    binding.remove.gone()
                    binding.progressProcess.progress = 0
                    binding.progressProcess.gone()
                    binding.icDownload.gone()
                    binding.size.gone()
                    binding.progress.gone()
                }

                is ProgressDownloadState.Start -> {
                    // Start and Reconnect show progress but hide all three controls, so the item
                    // can't be paused, resumed or removed in these states. Only the status text
                    // differs between them.
                    binding.pause.gone()
                    binding.play.gone()
                    binding.remove.gone()
                    binding.progressProcess.visible()
                    binding.progressProcess.progress = state.percent
                    binding.icDownload.visible()
                    binding.size.visible()
                    binding.size.text = state.downloadedLength.formatBytes()
                    binding.progress.visible()
                    binding.progress.text = context.getString(R.string.downloading)
                }

                is ProgressDownloadState.Downloading -> {
                    // For an active transfer, the play view (which pauses) and remove are offered.
                    // The label shows the raw percent, so a percent of 42 gives "42%" next to the
                    // same value on the bar.
                    binding.pause.gone()
                    binding.play.visible()
                    binding.remove.visible()
                    binding.progressProcess.visible()
                    binding.progressProcess.progress = state.percent
                    binding.icDownload.visible()
                    binding.size.visible()
                    binding.size.text = state.downloadedLength.formatBytes()
                    binding.progress.visible()
                    binding.progress.text = "${state.percent}%"
                }

                is ProgressDownloadState.Reconnect -> {
                    binding.pause.gone()
                    binding.play.gone()
                    binding.remove.gone()
                    binding.progressProcess.visible()
                    binding.progressProcess.progress = state.percent
                    binding.icDownload.visible()
                    binding.size.visible()
                    binding.size.text = state.downloadedLength.formatBytes()
                    binding.progress.visible()
                    binding.progress.text = context.getString(R.string.reconnecting)
                }

                is ProgressDownloadState.Error -> {
                    // Error and Paused offer the same controls: the pause view (which resumes) and
                    // remove. They keep the last percent and byte count on screen.
                    binding.pause.visible()
                    binding.play.gone()
                    binding.remove.visible()
                    binding.progressProcess.visible()
                    binding.progressProcess.progress = state.percent
                    binding.icDownload.visible()
                    binding.size.visible()
                    binding.size.text = state.downloadedLength.formatBytes()
                    binding.progress.visible()
                    binding.progress.text = context.getString(R.string.an_error_occurred_please_try_again)
                }

                is ProgressDownloadState.Paused -> {
                    binding.pause.visible()
                    binding.play.gone()
                    binding.remove.visible()
                    binding.progressProcess.visible()
                    binding.progressProcess.progress = state.percent
                    binding.icDownload.visible()
                    binding.size.visible()
                    binding.size.text = state.downloadedLength.formatBytes()
                    binding.progress.visible()
                    binding.progress.text = context.getString(R.string.paused)
                }

                is ProgressDownloadState.Finish -> {
                    binding.pause.gone()
                    binding.play.gone()
                    binding.remove.visible()
                    binding.progressProcess.visible()
                    // The bar and label are fixed at 100 instead of being read from the state, so
                    // a finished row always reads complete. Remove is the only control left.
                    binding.progressProcess.progress = 100
                    binding.icDownload.visible()
                    binding.size.visible()
                    binding.size.text = state.downloadedLength.formatBytes()
                    binding.progress.visible()
                    binding.progress.text = "100%"
                }
            }

            // The "play" view is shown while downloading and pauses; the "pause" view is shown when paused and resumes.
            binding.play.setOnClickListener {
                // Each lambda captures the item bound at this moment, so a tap reports that
                // MediaProgress snapshot, including its state, until the row is bound again.
                onPauseListener?.invoke(item)
            }
            binding.pause.setOnClickListener {
                onResumeListener?.invoke(item)
            }
            binding.remove.setOnClickListener {
                onRemoveListener?.invoke(item)
            }

            // Applies pending data-binding changes now, so the row is fully updated before it is
            // laid out rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Rows count as the same item when their ids match. Their contents count as the same only
         * when all four MediaProgress properties are equal, so a change in state, title or social
         * triggers a rebind.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<MediaProgress>() {

            // The lint check is suppressed because == here is the data class equality over id,
            // social, title and progressDownloadState.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: MediaProgress,
                newItem: MediaProgress
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: MediaProgress,
                newItem: MediaProgress
            ): Boolean {
                // Matching by id lets RecyclerView update a row in place as its progress changes,
                // rather than removing it and inserting it again.
                return oldItem.id == newItem.id
            }
        }
    }

}

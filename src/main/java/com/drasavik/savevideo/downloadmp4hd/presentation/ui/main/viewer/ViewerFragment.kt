/*
 * Shows a swipeable viewer over a list of media items passed in the fragment arguments, and lets
 * the user share, rename, move, delete or inspect the item on the current page. The argument list
 * is read lazily and handed to the view model as a SetData event in initView. From then on the
 * view model's listData drives both the page counter and item lookup, so every action resolves the
 * pager's current index against listData. Edits go back to the view model as events, and
 * collecting its state is delegated to ViewerCollectLambda inside repeatStarted.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.file.share
import com.android.ntduc.extensions.navigateToDes
import com.android.ntduc.extensions.repeatStarted
import com.android.ntduc.extensions.toast.shortToast
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ViewerFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog.FolderInfoDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog.FolderMovieDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set.SetPasswordFragment
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ViewerFragmentVM.Event
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.dialog.MoreViewDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ViewerFragment : Hilt_ViewerFragment<ViewerFragmentBinding>(R.layout.viewer_fragment) {

    /**
     * Every handler below reads listData from this view model to map a page index to an item.
     */
    val viewModel: ViewerFragmentVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // When the argument list is absent, no SetData event is sent and the view model's list is
        // left unchanged.
        updateUIListDownload()
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.apply {
            back.setOnClickShrinkEffectListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            more.setOnClickShrinkEffectListener {
                showMoreMenu()
            }

            report.setOnClickShrinkEffectListener {
                shareCurrentItem()
            }

            // Keeps the "current/total" label in step with each page the user settles on.
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateNumberPager()
                }
            })
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        repeatStarted {
            // ViewerCollectLambda is built with this fragment and invoked with the receiver of the
            // repeatStarted block.
            ViewerCollectLambda(this@ViewerFragment)(this)
        }
    }

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top inset is applied, so content clears the status bar while the other
            // three sides get zero padding.
            v.setPadding(0, systemBars.top, 0, 0)
            // The insets are returned rather than consumed, so child views still receive them.
            insets
        }
    }

    /**
     * Lazy, so the arguments bundle is read once, on first use; requireArguments throws if the
     * fragment has no arguments at all.
     */
    private val listDownload by lazy {
        loadListDownloadArgument()
    }

    @SuppressLint("SetTextI18n")
    fun updateNumberPager() {
        // Page number is one-based, over the view model's current list size: currentItem 2 of a
        // 10-item list shows "3/10". With no list it shows "1/0".
        binding.numberPager.text = "${binding.vp.currentItem.plus(1)}/${viewModel.listData.value.size}"
    }

    private fun loadListDownloadArgument(): ArrayList<MediaItem>? {
        // Returns null when the key is missing, which updateUIListDownload treats as "no data".
        return requireArguments().getParcelableArrayList("KEY_LIST_MEDIA_ITEM")
    }

    private fun updateUIListDownload() {
        listDownload?.let { list ->
            viewModel.onEvent(Event.SetData(list))
        }
    }

    private fun shareCurrentItem() {
        val currentIndex = binding.vp.currentItem
        // getOrNull yields null for an index past the end, for example on an empty list, and the
        // tap is then ignored.
        val item = viewModel.listData.value.getOrNull(currentIndex) ?: return
        File(item.pathInternal).share(requireContext(), "com.drasavik.savevideo.downloadmp4hd.provider")
    }

    /**
     * Hiển thị menu more cho item viewer hiện tại
     */
    private fun showMoreMenu() {
        // Lấy item hiện tại từ viewer
        val currentIndex = binding.vp.currentItem
        // The item is captured here, so every dialog callback acts on this item even if the pager
        // moves before the user picks an action.
        val item = viewModel.listData.value.getOrNull(currentIndex) ?: return

        // Tạo và hiển thị dialog
        val moreDialog = MoreViewDialog.newInstance(item)

        // Set listener cho rename
        moreDialog.onRename = { newName ->
            viewModel.onEvent(Event.RenameItem(item, newName))
        }

        // Set listener cho move folder
        moreDialog.onMoveFolder = {
            showMoveFolderDialog(item)
        }

        // Set listener cho share
        moreDialog.onShare = {
            shareItem(item)
        }

        // Set listener cho delete
        moreDialog.onDelete = {
            deleteItem(item)
        }

        // Set listener cho file info
        moreDialog.onFileInfo = {
            showFolderInfo(item)
        }

        // Hiển thị dialog
        moreDialog.show(childFragmentManager)
    }

    /**
     * Hiển thị dialog folder để chọn thư mục đích cho di chuyển
     */
    private fun showMoveFolderDialog(item: MediaItem) {
        // The confirm callback uses only the captured item; which way it moves is decided by
        // item.isPrivate in handleMoveFolderResult.
        val dialog = FolderMovieDialog.newInstance(item.isPrivate)
        dialog.setOnConfirmListener {
            handleMoveFolderResult(item)
        }
        dialog.show(childFragmentManager)
    }

    /**
     * Xử lý kết quả từ FolderMovieDialog khi nhấn nút xác nhận
     */
    private fun handleMoveFolderResult(item: MediaItem) {
        // A private item becomes public with no password check.
        if (item.isPrivate) {
            viewModel.onEvent(Event.SetPublicItem(item))
            shortToast(getString(R.string.file_moved_successfully))
        } else {
            // A public item becomes private at once only when a password lock is already enabled;
            // otherwise no event is sent and no toast shown.
            if (SettingApp.statusPasswordLock) {
                viewModel.onEvent(Event.SetPrivateItem(item))
                shortToast(getString(R.string.file_moved_successfully))
            } else {
                // The password screen gets both the private-move action and the item, so the move
                // can be completed there after a password is set.
                val data = bundleOf(
                    SetPasswordFragment.KEY_TYPE_ACTION to SetPasswordFragment.ACTION_SET_PRIVATE,
                    SetPasswordFragment.KEY_MEDIA_ITEM to item
                )
                navigateToDes(R.id.setPasswordFragment, data)
            }
        }
    }

    /**
     * Chia sẻ item
     */
    private fun shareItem(item: MediaItem) {
        // Same share call as shareCurrentItem, but on the item captured when the menu opened.
        File(item.pathInternal).share(requireContext(), "com.drasavik.savevideo.downloadmp4hd.provider")
    }

    /**
     * Xóa item
     */
    private fun deleteItem(item: MediaItem) {
        // No confirmation is asked here; the delete goes straight to the view model as an event.
        viewModel.onEvent(Event.DeleteItem(item))
    }

    /**
     * Hiển thị thông tin file
     */
    private fun showFolderInfo(item: MediaItem) {
        // The dialog is shown on the child fragment manager, like the other dialogs, so it is tied
        // to this fragment.
        val infoDialog = FolderInfoDialog.newInstance(item)
        infoDialog.show(childFragmentManager)
    }
}

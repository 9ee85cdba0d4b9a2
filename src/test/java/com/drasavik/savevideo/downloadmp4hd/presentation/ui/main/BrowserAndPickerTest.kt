/*
 * Drives the in-app browser, its tab list and the download picker on screens opened in
 * MainActivity, and waits on each effect with await. Media links are fed straight into the
 * browser's view model as if the page had loaded them. The tab flow moves between the browser and
 * tab-list destinations through the nav host's primary fragment. The picker is shown directly with
 * a known list, and its selection count is read from the download button's label.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.view.View
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragment
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragmentVM.Event.CheckUrlBrowser
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog.DownloadSelectedDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tab_browser.TabBrowserFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserAndPickerTest {
    /**
     * Only the id and the media URL vary between items.
     */
    private fun item(id: String) =
        MediaItem(id, true, false, 0, "", "http://127.0.0.1:9/$id.mp4", 0, 0, false, "", "")

    // Text that is not a link is searched on Google; the media the page loads is kept once
    // per name, ads and other resources left out, and the download button opens the picker with it.
    @Test
    fun browserSearchesTextAndOffersTheMediaThePageLoads() {
        // Text without a scheme becomes a Google search, with spaces turned into +.
        val browser = openScreen(R.id.browserFragment, android.os.Bundle().apply { putString("url", "cat video") }).second as BrowserFragment
        val search = "https://www.google.com/search?q=cat+video"
        await { shadowOf(browser.binding.webView).lastLoadedUrl == search }
        assertEquals(search, browser.binding.link.text.toString())

        val page = "https://www.example.org/watch"
        // Of these four, only clip and reel are expected to be kept: clip_hd drops out, and
        // player.js is not media.
        for (resource in listOf("clip.mp4", "clip_hd.mp4", "reel.mp4", "player.js")) {
            browser.viewModel.onEvent(CheckUrlBrowser("Cats", page, "http://127.0.0.1:9/$resource"))
        }
        browser.viewModel.onEvent(CheckUrlBrowser("Cats", page, "https://ad.doubleclick.net/video_ads/ad.mp4"))
        // Sorted, so the check does not depend on the order in which items arrive.
        await { browser.viewModel.listFound.value.map { it.id }.sorted() == listOf("clip", "reel") }
        await { browser.binding.download.visibility == View.VISIBLE }

        wifi()
        // The picker opens as a child of the browser, with the found items as its list.
        browser.binding.download.performClick()
        await { browser.childFragmentManager.fragments.any { it is DownloadSelectedDialog } }
        val picker = browser.childFragmentManager.fragments.filterIsInstance<DownloadSelectedDialog>().single()
        assertEquals(listOf("clip", "reel"), picker.viewModel.list.value.map { it.mediaItem!!.id }.sorted())
    }

    // The page that starts is kept as a tab; the tab list reopens it by its id, and its close
    // button drops it.
    @Test
    fun browserTabsAreListedReopenedAndClosed() {
        val page = "https://www.example.org/watch"
        val (activity, screen) = openScreen(R.id.browserFragment, android.os.Bundle().apply { putString("url", page) })
        val webView = (screen as BrowserFragment).binding.webView
        await { shadowOf(webView).lastLoadedUrl == page }
        // The WebViewClient is called directly to signal the page start.
        shadowOf(webView).webViewClient.onPageStarted(webView, page, null)
        screen.binding.tabNumber.performClick()
        await { activity.destination == R.id.tabBrowserFragment }

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        // Once navigation settles, the nav host's primary fragment is the screen now showing.
        var tabs = host.primaryNavigationFragment as TabBrowserFragment
        await { tabs.binding.rcv.childCount == 1 }
        // The tab's id is read from the adapter so it can be matched against the reopened screen's
        // arguments.
        val id = tabs.recentTabAdapter.currentList.single().id
        tabs.binding.rcv.getChildAt(0).performClick()
        await { activity.destination == R.id.browserFragment }
        val reopened = host.primaryNavigationFragment as BrowserFragment
        // Reopening passes both the page url and the tab's id.
        assertEquals(page to id, reopened.requireArguments().let { it.getString("url") to it.getLong("id") })

        reopened.binding.tabNumber.performClick()
        await { activity.destination == R.id.tabBrowserFragment }
        tabs = host.primaryNavigationFragment as TabBrowserFragment
        await { tabs.binding.rcv.childCount == 1 }
        // The close button inside the row removes the tab, leaving the list empty.
        tabs.binding.rcv.getChildAt(0).findViewById<View>(R.id.close)!!.performClick()
        await { tabs.binding.rcv.childCount == 0 }
    }

    // The picker counts the items picked one by one or all at once and hands them on.
    @Test
    fun pickerSelectsOneOrAllAndHandsThemOn() {
        val activity = openScreen(R.id.homeFragment).first
        val handed = mutableListOf<List<MediaItem>>()
        val picker = DownloadSelectedDialog.newInstance(listOf(item("clip"), item("reel")))
        picker.setOnDownloadListener { handed += it }
        picker.show(activity.supportFragmentManager)
        await { picker.binding.rcv.childCount == 2 }

        // Row 1 is the second item, reel.
        picker.binding.rcv.getChildAt(1).performClick()
        await { picker.binding.download.text == activity.getString(R.string.download_s, "1") }
        // Select all picks both items; pressing it again clears them all, and the label falls back
        // to the plain download text.
        picker.binding.selectAll.performClick()
        await { picker.binding.download.text == activity.getString(R.string.download_s, "2") }
        picker.binding.selectAll.performClick()
        await { picker.binding.download.text == activity.getString(R.string.download) }
        // A row hands on the item it was bound to: the rows show the new list before one is picked.
        await {
            picker.downloadSelectedAdapter.currentList == picker.viewModel.list.value &&
                !picker.binding.rcv.hasPendingAdapterUpdates() && !picker.binding.rcv.isAnimating
        }
        // Picks reel on its own again; it is the only item handed on below.
        picker.binding.rcv.getChildAt(1).performClick()
        await { picker.viewModel.numberSelected.value == 1 }

        wifi()
        picker.binding.download.performClick()
        // Pressing download hands on the list and dismisses the picker.
        await { handed.isNotEmpty() && !picker.isAdded }
        assertEquals(listOf(listOf(item("reel"))), handed)
    }
}

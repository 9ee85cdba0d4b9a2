package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog.RateDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ViewerFragment
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

// The download-successful screen, the viewer and the settings rows, as MainActivity joins them.
@RunWith(RobolectricTestRunner::class)
class MoreScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun <T : View> Fragment.find(id: Int) = requireView().findViewById<T>(id)!!

    // Clicks a view of the screen; single-click guards want the clock past their delay.
    private fun Fragment.click(id: Int) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertTrue(find<View>(id).performClick())
        await { true }
    }

    private inline fun <reified T : DialogFragment> FragmentManager.dialog() = fragments.filterIsInstance<T>().single()

    private fun list(vararg items: MediaItem) = bundleOf("KEY_LIST_MEDIA_ITEM" to arrayListOf(*items))

    // The screen says the download succeeded, shows the item's type, and "view" opens the viewer.
    @Test
    fun downloadedScreenShowsTheItemAndOpensTheViewer() {
        val (activity, screen) = openScreen(R.id.downloadedFragment, list(stored("clip", true)))
        val done = screen.find<TextView>(R.id.download_done)
        assertTrue(done.text.startsWith(app.getString(R.string.download_successfully)))
        val type = screen.find<ImageView>(R.id.type_media)
        await { shadowOf(type.drawable).createdFromResId == R.drawable.ic_video_20dp }
        screen.click(R.id.view)
        assertEquals(R.id.viewerFragment, activity.destination)
    }

    // A social shortcut opens the app's page in its app, or, with nothing to open it, the in-app browser.
    @Test
    fun socialShortcutOpensTheAppElseTheBrowser() {
        val (activity, screen) = openScreen(R.id.downloadedFragment, list(stored("clip", true)))
        val row = screen.find<RecyclerView>(R.id.rcv_social_app)
        row.getChildAt(0).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.facebook.katana", opened.`package`)
        assertEquals(Uri.parse("https://www.facebook.com/watch/"), opened.data)
        shadowOf(app).checkActivities(true)
        row.getChildAt(0).performClick()
        await { activity.destination == R.id.browserFragment }
    }

    // The viewer pages through the items and shows the current file's information.
    @Test
    fun viewerPagesAndShowsFileInformation() {
        val clip = stored("clip", true)
        val viewer = openScreen(R.id.viewerFragment, list(clip, stored("snap", false))).second as ViewerFragment
        await { viewer.binding.vp.adapter?.itemCount == 2 }
        assertEquals("1/2", viewer.binding.numberPager.text.toString())

        viewer.click(R.id.more)
        viewer.childFragmentManager.fragments.last().click(R.id.file_information)
        val info = viewer.childFragmentManager.fragments.last()
        await { info.find<TextView>(R.id.value_path).text.isNotEmpty() }
        assertEquals("640x360", info.find<TextView>(R.id.value_quantity).text.toString())
        assertEquals(clip.pathInternal.split("/0/").last(), info.find<TextView>(R.id.value_path).text.toString())
    }

    // The download-successful screen hands the viewer the analysed items, with no
    // path yet; the share button shares the stored file of the page on screen through the app's
    // FileProvider. (One test shares: FileProvider keeps the first test's folders in a static cache.)
    @Test
    fun viewerOpenedAfterADownloadSharesTheStoredFile() {
        val analysed = stored("clip", true).copy(pathInternal = "")
        val (activity, screen) = openScreen(R.id.downloadedFragment, list(analysed))
        screen.click(R.id.view)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        val viewer = host.primaryNavigationFragment as ViewerFragment
        await { viewer.binding.vp.adapter?.itemCount == 1 }

        viewer.click(R.id.report)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.drasavik.savevideo.downloadmp4hd.provider", uri.authority)
        assertEquals("SaveVideo_clip.mp4", uri.lastPathSegment)
    }

    // With a passcode set, the settings row leads to a new passcode, stored once confirmed.
    @Test
    fun changePasscodeFromSettings() {
        SettingApp.setPasswordLock("2580")
        val (activity, settings) = openScreen(R.id.settingFragment)
        settings.click(R.id.change_password)
        assertEquals(R.id.changePasswordFragment, activity.destination)
        val change = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        repeat(2) { "1357".forEach { change.click(app.resources.getIdentifier("number_$it", "id", app.packageName)) } }
        assertEquals("1357", SettingApp.passwordLock)
        await { activity.destination == R.id.settingFragment }
    }

    // Turning gallery sync on copies the stored files to Download/<folder_name>.
    @Test
    fun syncToGalleryCopiesStoredFiles() {
        stored("clip", true)
        SettingApp.setStatusSyncGallery(false)
        openScreen(R.id.settingFragment).second.click(R.id.sync_gallery)
        assertTrue(SettingApp.statusSyncGallery)
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SaveVideo/SaveVideo_clip.mp4")
        await { copy.length() == 10L }
    }

    // The disclaimer and the tutorial open from settings and close again.
    @Test
    fun disclaimerAndTutorialFromSettings() {
        val (activity, settings) = openScreen(R.id.settingFragment)
        settings.click(R.id.disclaimer)
        assertEquals(R.id.disclaimerFragment, activity.destination)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        host.primaryNavigationFragment!!.click(R.id.got_it)
        assertEquals(R.id.settingFragment, activity.destination)

        settings.click(R.id.tutorial)
        assertEquals(R.id.tutorialFragment, activity.destination)
        val tutorial = host.primaryNavigationFragment!!
        tutorial.click(R.id.method_2)
        assertEquals(1, tutorial.find<ViewPager2>(R.id.vp).currentItem)
    }

    // The rate dialog sends five stars to the store page and a low rating to feedback mail.
    @Test
    fun rateDialogLeadsToTheStoreOrFeedback() {
        val (activity, settings) = openScreen(R.id.settingFragment)
        settings.click(R.id.rate)
        activity.supportFragmentManager.dialog<RateDialog>().click(R.id.rate)
        assertTrue(RateDialog.isRated())
        assertTrue(shadowOf(app).nextStartedActivity.data.toString().endsWith("details?id=com.drasavik.savevideo.downloadmp4hd"))
        settings.click(R.id.rate)
        val rate = activity.supportFragmentManager.dialog<RateDialog>()
        rate.click(R.id.star2)
        rate.click(R.id.rate)
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto", mail.data?.scheme)
    }
}

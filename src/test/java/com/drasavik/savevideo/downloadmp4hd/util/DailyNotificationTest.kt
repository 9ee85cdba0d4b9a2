/*
 * Robolectric tests of the daily reminder. One test starts the schedule, lets the test WorkManager
 * run the first job and checks the posted notification and the next job's delay. The other records
 * clicks on two sites and checks which notification type gets picked. Each test initialises Hawk
 * storage before anything else runs.
 */
package com.drasavik.savevideo.downloadmp4hd.util

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.drasavik.savevideo.downloadmp4hd.domain.entry.notification.DailyNotification
import com.drasavik.savevideo.downloadmp4hd.domain.entry.notification.FacebookNotification
import com.drasavik.savevideo.downloadmp4hd.domain.entry.notification.InstagramNotification
import com.drasavik.savevideo.downloadmp4hd.presentation.App
import com.orhanobut.hawk.Hawk
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// WorkManager is the test one, and the worker is built by WorkManager's default factory.
@RunWith(RobolectricTestRunner::class)
class DailyNotificationTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Blocks on the future and returns every WorkInfo under the unique work name, including runs
     * that have already finished.
     */
    private fun works() =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("TAG_DAILY_NOTIFICATION").get()

    /**
     * single() fails unless exactly one job under that name is ENQUEUED, so each call also asserts
     * there is only one pending reminder.
     */
    private fun enqueued() = works().single { it.state == WorkInfo.State.ENQUEUED }

    // A reminder is scheduled 15 min ahead; when it runs in the background it posts one
    // daily notification on its own channel and schedules the next one 2 h ahead.
    @Test
    fun scheduledReminderPostsANotificationAndSchedulesTheNext() {
        Hawk.init(context).build()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // This runs before startScheduleDailyNotification so the schedule lands in the test
        // WorkManager; SynchronousExecutor runs WorkManager's internal tasks on the calling
        // thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )

        NotificationUtils.startScheduleDailyNotification(context)
        val first = enqueued()
        assertEquals(TimeUnit.MINUTES.toMillis(15), first.initialDelayMillis)

        // This lets the job run now instead of after its 15-minute delay.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(first.id)
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        // The loop idles the main looper and polls every 10 ms until an ENQUEUED job with a new id
        // appears; after 10 s it fails and prints the current WorkInfos.
        while (works().none { it.state == WorkInfo.State.ENQUEUED && it.id != first.id }) {
            assertTrue("timed out: ${works()}", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // single() also asserts that exactly one notification was posted.
        val notification = manager.allNotifications.single()
        assertEquals("General", notification.channelId)
        // "android.title" is the key Notification.EXTRA_TITLE stands for.
        assertTrue(notification.extras.getString("android.title")!!.isNotEmpty())
        // The first job has left ENQUEUED by now, so enqueued() finds the rescheduled job: 2 h is
        // 7,200,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(2), enqueued().initialDelayMillis)
    }

    // Clicks on two sites: the pick comes from those sites' notifications.
    @Test
    fun clicksOnSeveralSitesPickOneOfTheirNotifications() {
        Hawk.init(context).build()
        // Two facebook.com clicks and one instagram.com click; the assertion accepts either site's
        // type, not only the site with more clicks.
        App.countClickSocial("facebook.com")
        App.countClickSocial("facebook.com")
        App.countClickSocial("instagram.com")

        val notification = DailyNotification.getDailyNotification(context)
        assertTrue(notification is FacebookNotification || notification is InstagramNotification)
    }
}

package com.drasavik.savevideo.downloadmp4hd.presentation

import android.app.Application

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import com.core.adslib.sdk.cache.AdCacheManager
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.core.adslib.sdk.openbeta.BaseOpenApplication
import com.orhanobut.hawk.Hawk
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.SplashActivity
import com.drasavik.savevideo.downloadmp4hd.util.NotificationUtils
import com.drasavik.savevideo.downloadmp4hd.util.RemoteConfigManager

import dagger.hilt.android.HiltAndroidApp

import java.util.Calendar

import javax.inject.Inject

import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider {
    companion object {
        /**
         * Track whether the application is in the background/foreground.
         */
        var isAppForeground = false
            /**
             * Only the process lifecycle observer in onCreate writes this; other code only reads
             * it.
             */
            private set

        /**
         * Keys for save data in Hawk
         */
        private const val FIRST_OPEN = "FIRST_OPEN"
        private const val ACCEPT_PRIVACY_POLICY = "ACCEPT_PRIVACY_POLICY"

        /**
         * Accept the privacy policy of the application.
         */
        fun acceptPrivacyPolicy(): Boolean {
            return Hawk.put(ACCEPT_PRIVACY_POLICY, true)
        }

        /**
         * Check if the application has accepted the privacy policy.
         */
        fun isAcceptPrivacyPolicy(): Boolean {
            return Hawk.get(ACCEPT_PRIVACY_POLICY, false)
        }

        /**
         * Check if the application is opened for the first time.
         */
        val isFirstOpen: Boolean
            get() {
                // Reads true until disableFirstOpen stores false, so a fresh install counts as a
                // first open.
                return Hawk.get(FIRST_OPEN, true)
            }

        /**
         * Set the application has been opened before.
         */
        fun disableFirstOpen() {
            Hawk.put(FIRST_OPEN, false)
        }

        /**
         * Count the number of clicks on social media buttons.
         *
         * @param host The host of the social media button.
         *
         * @return The number of clicks on the social media button.
         */
        fun getCountClickSocial(host: String): Int {
            // Each host has its own key, "click_social_<host>"; a host never clicked reads as 0.
            return Hawk.get("click_social_$host", 0)
        }

        fun countClickSocial(host: String) {
            // The read and the write are separate steps: two concurrent calls can both read 2 and
            // both store 3.
            val numberClick = getCountClickSocial(host) + 1
            Hawk.put("click_social_$host", numberClick)
        }

        /**
         * Get the current calendar instance with the time set to midnight.
         *
         * @param calendar The current calendar instance.
         *
         * @return The current calendar instance with the time set to midnight.
         */
        fun getCurrentCalendar(calendar: Calendar = Calendar.getInstance()): Calendar {
            // Changes and returns the instance passed in; for example 14:35:20.500 becomes
            // 00:00:00.000 of the same day.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar
        }

        var contextApp: Application? = null
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        contextApp = this
        // Hawk must be initialised before any read or write, including the companion helpers and
        // the FCM token store.
        Hawk.init(this).build()

        // init ads config
        AdsUtils.isTest = false

        //clear all cache ads
        AdCacheManager.clearAll()
        // Hilt injection happens inside super.onCreate(), so workerFactory is only set after this
        // call.
        super.onCreate()

        // ON_START fires when the first activity starts and ON_STOP after the last one stops, so
        // the daily notification is rescheduled on both transitions.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            Timber.d("LifecycleEvent: $event")
            when (event) {
                Lifecycle.Event.ON_START -> {
                    isAppForeground = true
                    // Startup daily scheduleCreate notification worker
                    NotificationUtils.startScheduleDailyNotification(this)
                }

                Lifecycle.Event.ON_STOP -> {
                    isAppForeground = false
                    // Startup daily scheduleCreate notification worker
                    NotificationUtils.startScheduleDailyNotification(this)
                }

                else -> {
                    /* nothing to do */
                }
            }
        })

        // fetch remote config
        RemoteConfigManager.fetchRemoteConfig { }

        // When appOpenManager is null, this activity setup is skipped without any error.
        BaseOpenApplication.appOpenManager?.apply {
            setSplashActivityName(SplashActivity::class.java)
            setMainActivityName(MainActivity::class.java)
            setListActivityNotShowAds()
        }
    }
}

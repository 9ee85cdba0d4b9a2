package com.core.adslib.sdk.cache

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.core.adslib.sdk.OnAdsPopupListener
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.core.adslib.sdk.openbeta.AppContext
import com.core.support.baselib.sh
import com.drasavik.savevideo.downloadmp4hd.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdCacheManagerTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each test has a fresh application, so the settings store is opened anew.
        sh.mInstance = null
        AppContext.create(activity)
        AdsUtils.isTest = false
        AdCacheManager.clearAll()
    }

    @Test
    fun unfilledAdsLetTheScreensGoOn() = runBlocking {
        // No premium flag is stored, so the native slot takes the ad path.
        assertTrue(AdCacheManager.initNativeOnboarding(activity, "onboard"))
        AdCacheManager.initInterHome(activity, "home")
        shadowOf(Looper.getMainLooper()).idle()

        // No ad filled: the screen gets no native view and its interstitial action runs at once.
        assertNull(AdCacheManager.showOnlyNativeAd(activity, "onboard", R.layout.layout_native_ad_onboard).first())
        val events = mutableListOf<String>()
        AdCacheManager.showInter(activity, "home", object : OnAdsPopupListener {
            override fun onAdLoaded() {}
            override fun onReloadPopupAds() {}
            override fun onAdOpened() { events += "opened" }
            override fun onAdsClose() { events += "closed" }
            override fun onAdFailedToLoad(needAdsMediationFail: Boolean) {}
        })
        assertEquals(listOf("closed"), events)
        assertTrue(AdCacheManager.listInterAd.value.isEmpty())
    }

    @Test
    fun storedAdFlagTurnsTheSlotOff() {
        // The ad settings are the stored ones: flag 4 (onboarding native) off.
        sh.getInstance(activity).storeString("flag_ads_10", "[1,1,1,1,0,1,1,1,1,1,1,1,1,1]")

        assertFalse(AdCacheManager.initNativeOnboarding(activity, "onboard"))
        assertTrue(AdCacheManager.initNativeOther(activity, "other"))
    }
}

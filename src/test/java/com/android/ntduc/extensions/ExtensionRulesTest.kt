/*
 * Checks the connectivity gate in NetworkExtension and the Long extensions the library list uses,
 * all under Robolectric. connectedThrough gives the active network capabilities with one transport
 * plus INTERNET. It then reports which of isConnection's two callbacks ran.
 */
package com.android.ntduc.extensions

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.format.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ExtensionRulesTest {

    /**
     * Returns true only if the first (connected) callback ran last.
     */
    private fun connectedThrough(transport: Int, isWifiOnly: Boolean): Boolean {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(transport)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        // Puts the new capabilities on the active network of the shadowed ConnectivityManager.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        // Stays false if neither callback runs.
        var on = false
        NetworkExtension.isConnection(context, isWifiOnly, { on = true }, { on = false })
        return on
    }

    // The gate of the downloads: with "Wi-Fi only" set, a mobile connection doesn't count.
    @Test
    fun downloadGateFollowsTheWifiOnlySetting() {
        assertTrue(connectedThrough(NetworkCapabilities.TRANSPORT_CELLULAR, isWifiOnly = false))
        assertFalse(connectedThrough(NetworkCapabilities.TRANSPORT_CELLULAR, isWifiOnly = true))
        assertTrue(connectedThrough(NetworkCapabilities.TRANSPORT_WIFI, isWifiOnly = true))
    }

    // What the library list shows for a file: day header, size and duration.
    @Test
    fun libraryDateSizeAndDurationTexts() {
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        try {
            // With UTC and US English, epoch 0 formats as Thursday, January 1, 1970 at 00:00 with
            // English day and month names. The finally block restores both defaults for the other
            // tests.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            Locale.setDefault(Locale.US)
            val now = System.currentTimeMillis()
            assertTrue(now.isToday())
            assertFalse(now.isYesterday())
            // Exactly one day before now counts as yesterday and not as today.
            assertTrue((now - DateUtils.DAY_IN_MILLIS).isYesterday())
            assertFalse((now - DateUtils.DAY_IN_MILLIS).isToday())
            assertEquals("Thu, 01/01", 0L.toDateString("EEE, dd/MM"))
            assertEquals("January 01, 1970 | 00:00", 0L.toDateString("MMMM dd, yyyy | HH:mm"))
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
        // Below 1024, bytes are shown as they are. 1536 / 1024 = 1.5 gives "1.5 KB". 5 × 1024 ×
        // 1024 gives "5.0 MB", always with one decimal.
        assertEquals("512 B", 512L.formatBytes())
        assertEquals("1.5 KB", 1536L.formatBytes())
        assertEquals("5.0 MB", (5L * 1024 * 1024).formatBytes())
        // 65,000 ms is 1 min 5 s, giving "01:05". 3,725,000 ms is 1 h 2 min 5 s, giving "1:02:05"
        // with the hour unpadded.
        assertEquals("01:05", 65_000L.toTime())
        assertEquals("1:02:05", 3_725_000L.toTime())
    }
}

/*
 * Provides the helpers the screen tests share. openScreen starts MainActivity as a returning user,
 * navigates to a destination and returns the fragment shown there. destination reads where the nav
 * host currently is, and await polls a condition while moving the main looper's clock forward.
 * wifi sets Wi-Fi with internet access as the active network. stored writes a 10-byte file and
 * upserts its row through the repository held in the app's Hilt singleton component, so screens
 * read it from the same database.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.data.MediaDataRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.App
import com.drasavik.savevideo.downloadmp4hd.presentation.SingletonComponentImpl
import com.orhanobut.hawk.Hawk
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// MainActivity started as for a returning user (the disclaimer seen), then led to a screen of its graph.
internal fun openScreen(destination: Int, args: Bundle? = null): Pair<MainActivity, Fragment> {
    Hawk.put("KEY_SHOW_DIALOG", false)
    App.disableFirstOpen()
    // setup() takes the activity through create, start and resume, so the nav host exists before
    // the next line looks for it.
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    host.navController.navigate(destination, args)
    // One second of looper time lets the navigation and its fragment transaction finish before the
    // shown fragment is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return activity to host.childFragmentManager.primaryNavigationFragment!!
}

/**
 * Null when the controller has no current destination.
 */
internal val MainActivity.destination
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

// Runs the main looper, its clock kept near real time, until the condition holds (10 s at most).
internal fun await(condition: () -> Boolean) {
    // Each round moves the looper clock 20 ms and sleeps 20 ms, so 500 rounds cover 10 s of looper
    // time. The condition is checked only after idling, so even an already true condition costs
    // one round.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(20)
    }
    fail("timed out")
}

// The active network: Wi-Fi, with internet access.
internal fun wifi() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

// A downloaded file of 10 bytes in the app's folder, stored in the library's database.
internal fun stored(id: String, isVideo: Boolean): MediaItem {
    // The cast to App gives access to generatedComponent for the repository below.
    val app = RuntimeEnvironment.getApplication() as App
    // The path matches the SaveVideo/SaveVideo_<title> name the download tests expect in the cache
    // folder.
    val file = File(app.cacheDir, "SaveVideo/SaveVideo_$id.${if (isVideo) "mp4" else "jpg"}")
    file.parentFile!!.mkdirs()
    file.writeBytes(ByteArray(10))
    // The size 640 by 360 is what the viewer's information shows as "640x360". The file path goes
    // into pathInternal.
    val item = MediaItem(id, isVideo, false, 0, "", "https://cdn.example/$id", 640, 360, false, file.path, "")
    val repository = (app.generatedComponent() as SingletonComponentImpl).mediaDataRepositoryImplProvider.get()
    // The upsert blocks, so the row exists before any screen opens.
    runBlocking { (repository as MediaDataRepositoryImpl).upsertMediaItem(item) }
    return item
}

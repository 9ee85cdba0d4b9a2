/*
 * Extension helpers that act directly on an Activity's window and system UI, and that start other
 * activities. The system bars are hidden or shown through a WindowInsetsControllerCompat built
 * from the window and its decor view. Bar heights are measured against the window's visible
 * display frame. Work that differs by platform level branches on SDK_INT. The helpers share no
 * state, and most need the window to exist, so they belong in onCreate or later.
 */
package com.android.ntduc.extensions.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

// Lifecycle
fun Activity.restart(intentBuilder: (Intent) -> Unit = { }) {
    // Targets the same concrete class and copies the current extras, so the new instance gets the
    // same input; intentBuilder runs after the copy, so it can override or add extras.
    val intent = Intent(this, this::class.java)
    this.intent.extras?.let(intent::putExtras)
    intentBuilder(intent)
    startActivity(intent)
    // Finishing after startActivity removes the old instance once the new one is launched, so the
    // result is a fresh activity rather than an in-place recreate.
    finish()
}

fun Activity.addSecureFlag(){
    // FLAG_SECURE blocks screenshots and display on non-secure screens; a null window makes this a
    // no-op.
    window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

fun Activity.clearSecureFlag(){
    window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

fun Activity.hideStatusBar() {
    val windowInsetsController =
        WindowInsetsControllerCompat(this.window, this.window.decorView)
    windowInsetsController.apply {
        hide(WindowInsetsCompat.Type.statusBars())
        // Hidden bars come back briefly on an edge swipe and then hide again, instead of staying
        // shown.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun Activity.showStatusBar() {
    WindowInsetsControllerCompat(this.window, this.window.decorView)
        .show(WindowInsetsCompat.Type.statusBars())
}

fun Activity.hideNavigationBar() {
    val windowInsetsController =
        WindowInsetsControllerCompat(this.window, this.window.decorView)
    windowInsetsController.apply {
        hide(WindowInsetsCompat.Type.navigationBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun Activity.showNavigationBar() {
    WindowInsetsControllerCompat(this.window, this.window.decorView)
        .show(WindowInsetsCompat.Type.navigationBars())
}

fun Activity.setStatusBarColor(
    @ColorRes color: Int
) {
    // color is a resource id that is resolved to an ARGB value here, so passing a raw colour int
    // would be looked up as an id.
    this.window.statusBarColor = ContextCompat.getColor(this, color)
}

fun Activity.setNavigationBarColor(
    @ColorRes color: Int
) {
    this.window.navigationBarColor = ContextCompat.getColor(this, color)
}

@RequiresApi(Build.VERSION_CODES.P)
fun Activity.setNavigationBarDividerColor(
    @ColorRes color: Int
) {
    this.window.navigationBarDividerColor = ContextCompat.getColor(this, color)
}

fun Activity.enterFullScreenMode() {
    // Lets content lay out behind the system bars, so it can fill the area they free once hidden.
    WindowCompat.setDecorFitsSystemWindows(this.window, false)
    val windowInsetsController =
        WindowInsetsControllerCompat(this.window, this.window.decorView)

    windowInsetsController.apply {
        hide(WindowInsetsCompat.Type.systemBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun Activity.exitFullScreenMode() {
    // Restores inset fitting, so content sits between the bars again once they are shown.
    WindowCompat.setDecorFitsSystemWindows(this.window, true)
    WindowInsetsControllerCompat(this.window, this.window.decorView)
        .show(WindowInsetsCompat.Type.systemBars())
}

fun Activity.keepScreenOn(){
    this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Activity.keepScreenOFF(){
    this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Activity.lockOrientation(){
    // NOSENSOR ignores the sensor, so the screen takes the device's natural orientation rather
    // than the current one; lockCurrentScreenOrientation keeps the current orientation instead.
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
}

fun Activity.unlockScreenOrientation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
}

fun Activity.lockCurrentScreenOrientation() {
    // Maps the current orientation to a sensor lock of the same kind, so the screen can still flip
    // 180° within it; any non-landscape value, including undefined, locks portrait.
    requestedOrientation = when (this.resources.configuration.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> {
            @Suppress("DEPRECATION")
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        else -> {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }
}

val Activity.getStatusBarHeight: Int
    get() {
        val statusBarHeightRectangle = Rect()
        val decorView: View = this.window.decorView

        decorView.getWindowVisibleDisplayFrame(statusBarHeightRectangle)
        // The visible frame starts below the status bar, so its top edge is the bar height; it
        // reads 0 when the bar is hidden.
        return statusBarHeightRectangle.top
    }

val Activity.getNavigationBarHeight: Int
    get() {
        val navigationBarHeightRectangle = Rect()
        val decorView: View = this.window.decorView

        decorView.getWindowVisibleDisplayFrame(navigationBarHeightRectangle)

        // Height is the full screen height minus the visible frame's bottom; for example, a 2400
        // px screen whose frame ends at 2274 gives 126. An open soft keyboard also shrinks the
        // frame and is counted.
        val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.maximumWindowMetrics.bounds.height() - navigationBarHeightRectangle.bottom
        } else {
            @Suppress("DEPRECATION")
            val display = this.windowManager.defaultDisplay
            @Suppress("DEPRECATION")
            val screenSize = (if (display == null) {
                Resources.getSystem().displayMetrics
            } else {
                DisplayMetrics().also(display::getRealMetrics)
            }).let {
                it.heightPixels
            }
            screenSize - navigationBarHeightRectangle.bottom
        }

        return height
    }


fun Activity.showKeyboard(toFocus: View) {
    // Focus comes first so the input method targets this view; from API 30 the view's insets
    // controller is null while the view is detached, and then nothing happens.
    toFocus.requestFocus()
    when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(toFocus, InputMethodManager.SHOW_IMPLICIT)
        }
        else -> toFocus.windowInsetsController?.show(WindowInsetsCompat.Type.ime())
    }
}

fun Activity.hideKeyboard(toFocus: View) {
    toFocus.clearFocus()
    when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The window token is null for a detached view; flags 0 hides the keyboard however it
            // was shown.
            manager.hideSoftInputFromWindow(toFocus.windowToken, 0)
        }
        else -> toFocus.windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
    }
}

var Activity.brightness: Float?
    get() {
        val lp = window?.attributes
        // screenBrightness runs from 0 to 1, and a negative value means the user's preference; the
        // result is null only when the window is null.
        return lp?.screenBrightness
    }
    set(value) {
        // Null leaves brightness unchanged; reassigning attributes below makes the window apply
        // the new value.
        if (value == null) return
        val lp = window.attributes
        lp?.screenBrightness = value
        window?.attributes = lp
    }

fun Activity.start(
    intent: Intent,
    sharedElements: Map<View, String> = mapOf()
) {
    // An empty map starts without options; otherwise each view-to-name entry becomes a shared
    // element of a scene transition.
    if (sharedElements.isEmpty()){
        ContextCompat.startActivity(this, intent, null)
    } else {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            *sharedElements.map { Pair(it.key, it.value) }.toTypedArray()
        )
        ContextCompat.startActivity(this, intent, options.toBundle())
    }
}

fun ActivityResultLauncher<Intent>.launch(
    activity: Activity,
    intent: Intent,
    sharedElements: Map<View, String> = mapOf()
) {
    // Mirrors start, but the result goes to the launcher's callback; activity is needed only to
    // build the transition options.
    if (sharedElements.isEmpty()){
        this.launch(intent)
    } else {
        this.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity, *sharedElements.map { Pair(it.key, it.value) }.toTypedArray()
        ))
    }
}

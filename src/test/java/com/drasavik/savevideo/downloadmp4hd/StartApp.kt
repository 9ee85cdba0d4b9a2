package com.drasavik.savevideo.downloadmp4hd

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.drasavik.savevideo.downloadmp4hd.di.NetworkModule
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import remote.StandInServer

// The README's start command (`mvn -B -Pstart exec:exec`), not a test: surefire's name patterns skip
// it. It starts the app from the manifest's launcher intent under Robolectric, its remote services
// being stubs/remote's stand-in server, runs the splash to the activity it hands on to, prints that
// activity's first screen and draws it into target/start-screen.png.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity? = null
        // The loop ends when the next intent targets another package, or, by the break below, when
        // no further activity was started.
        while (intent.component?.packageName == app.packageName) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // Three seconds of looper time let delayed posts, such as splash timers, run before
            // the next activity is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            intent = shadowOf(app).nextStartedActivity ?: break
        }
        println("Activity: ${activity!!.javaClass.name}")
        // Null when the activity is not a FragmentActivity or holds no NavHostFragment, so nothing
        // is printed then.
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()
        host?.firstOrNull()?.navController?.currentDestination?.let {
            println("Destination: ${app.resources.getResourceEntryName(it.id)}")
        }
        val root = activity.window.decorView
        println("Texts:")
        texts(root).forEach { println("  $it") }
        val png = File("target/start-screen.png")
        // The qualifiers give a 411×891 dp screen, and native graphics mode renders real pixels,
        // so drawToBitmap has a laid-out view to draw.
        png.outputStream().use { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${png.path} (${root.width}x${root.height} px)")
    }

    /**
     * Depth first, in child order. Hidden subtrees are skipped, and only TextViews with non-blank
     * text count, including their subclasses.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Port 0 picks a free port, and baseUrl gives the address to use.
            val server = StandInServer.start(File("stubs/remote/data"), 0)
            System.setProperty(NetworkModule.REMOTE_PROPERTY, server.baseUrl())
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            // Exits with 1 if the run failed, after printing each failure's trace.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

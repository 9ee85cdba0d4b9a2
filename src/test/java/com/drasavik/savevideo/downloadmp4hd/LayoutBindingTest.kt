/*
 * Inflates every layout listed in LayoutIdTable.layoutTags through DataBindingUtil. It checks the
 * generated binding class, that the binding is attached to its root, and every public view field.
 * It also inflates the main and splash navigation graphs with a NavInflater, checking
 * destinations, arguments, actions and the start destination.
 */
package com.drasavik.savevideo.downloadmp4hd

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /**
     * The theme is set before setup so it is in place when the activity creates its views.
     * AppCompat widgets in the layouts need an AppCompat theme.
     */
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.App_Theme)
        return controller.setup().get()
    }

    @Test
    fun everyLayoutInflatesIntoItsBindingWithItsViewsBound() {
        val activity = activity()
        val parent = FrameLayout(activity)
        // The count is fixed, so adding or removing a layout changes this test.
        assertEquals(54, LayoutIdTable.layoutTags.size)
        for ((tag, layoutId) in LayoutIdTable.layoutTags) {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(activity.layoutInflater, layoutId, parent, false)
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            // A tag like "layout/fragment_home_0" becomes "fragment_home" and then
            // "FragmentHomeBindingImpl".
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(tag, expected, binding.javaClass.simpleName)
            // getBinding on the root returns this same binding, so the binding is attached to its
            // root view.
            assertSame(tag, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // Impl extends the generated binding class, which declares the public view fields.
            // Each such field must be set, of its declared type, and the view that its id finds
            // under the root.
            binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .forEach { field ->
                    val view = field.get(binding) as View?
                    assertNotNull("$name.${field.name}", view)
                    assertTrue("$name.${field.name}", field.type.isInstance(view))
                    assertSame("$name.${field.name}", view, binding.root.findViewById(view!!.id))
                }
        }
    }

    @Test
    fun navigationGraphsInflateWithTheirDestinations() {
        val activity = activity()
        // Only the graph and fragment navigators are registered, so inflating fails if a graph
        // uses any other kind of destination.
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, R.id.nav_host_fragment))
        val inflater = NavInflater(activity, provider)

        val main = inflater.inflate(R.navigation.main_navigation)
        assertEquals(R.id.main_navigation_xml, main.id)
        val ids = listOf(
            R.id.homeFragment, R.id.downloadFragment, R.id.downloadPrivateFragment, R.id.progressFragment,
            R.id.settingFragment, R.id.browserFragment, R.id.tabBrowserFragment, R.id.downloadingFragment,
            R.id.downloadedFragment, R.id.viewerFragment, R.id.languageFragment, R.id.onboardFragment,
            R.id.onboardNativeFullFragment, R.id.privacyPolicyFragment, R.id.tutorialFragment,
            R.id.setPasswordFragment, R.id.verifyPasswordFragment, R.id.changePasswordFragment,
            R.id.disclaimerFragment,
        )
        // nodes is a sparse array keyed by destination id. Its keys must be exactly the listed
        // ids, no more and no fewer.
        assertEquals(ids.toSet(), main.nodes.let { nodes -> (0 until nodes.size()).map { nodes.keyAt(it) }.toSet() })
        // The private download destination uses the same DownloadFragment class and differs only
        // by IS_PRIVATE defaulting to true.
        val private = main.findNode(R.id.downloadPrivateFragment) as FragmentNavigator.Destination
        assertTrue(private.className.endsWith(".presentation.ui.main.download.DownloadFragment"))
        assertEquals(true, private.arguments["IS_PRIVATE"]!!.defaultValue)
        assertEquals(false, main.findNode(R.id.downloadFragment)!!.arguments["IS_PRIVATE"]!!.defaultValue)
        val setPassword = main.findNode(R.id.setPasswordFragment)!!
        assertEquals(R.id.downloadPrivateFragment, setPassword.getAction(R.id.go_to_private)!!.destinationId)
        assertEquals(R.id.settingFragment, setPassword.getAction(R.id.go_to_setting)!!.destinationId)

        val splash = inflater.inflate(R.navigation.splash_navigation)
        assertEquals(R.id.splash_navigation, splash.id)
        // The splash graph's start destination must be SplashFragment.
        val start = splash.findNode(splash.startDestinationId) as FragmentNavigator.Destination
        assertEquals(R.id.splashFragment, start.id)
        assertTrue(start.className.endsWith(".presentation.ui.splash.splash.SplashFragment"))
    }
}

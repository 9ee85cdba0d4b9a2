/*
 * Wraps Jetpack Navigation with helpers for slide animations, results passed between back stack
 * entries through SavedStateHandle, swapping a graph's start destination, navigation with optional
 * shared-element transitions, and wiring action bars, collapsing toolbars, bottom navigation and
 * drawers to a NavController. Navigation goes through navigateToDes, which flags the arguments
 * bundle with IS_SHARED_ELEMENT whenever shared elements are given. Each setupNavigation overload
 * builds an AppBarConfiguration whose fallback up listener returns false, connects the given views
 * and returns that configuration. Overloads taking a start destination reset the graph before any
 * view is connected.
 */
package com.android.ntduc.extensions

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.android.ntduc.extensions.activity.start
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView

/**
 * Key that navigateToDes sets to true in the arguments bundle whenever shared elements are passed,
 * so a destination can tell a shared-element entry from a plain one.
 */
const val IS_SHARED_ELEMENT = "IS_SHARED_ELEMENT"
/**
 * Built once and used as the default navOptions of every navigateToDes overload; passing null
 * explicitly drops these animations.
 */
private val DEFAULT_NAV_OPTION = NavOptions.Builder()
    .addNextNormalAnim()
    .build()
/**
 * Forward transition: the new screen slides in from the right while the old one leaves to the
 * left, and popping reverses both. Returns the same builder for chaining.
 */
fun NavOptions.Builder.addNextNormalAnim() = apply {
    setEnterAnim(R.anim.slide_in_right)
    setExitAnim(R.anim.slide_out_left)
    setPopEnterAnim(R.anim.slide_in_left)
    setPopExitAnim(R.anim.slide_out_right)
}
/**
 * Plain-function form for Java callers; the JvmName is needed because the extension already
 * compiles to a static method taking the same builder parameter.
 */
@JvmName("addNextNormalAnimTo")
fun addNextNormalAnim(builder: NavOptions.Builder) = builder.addNextNormalAnim()
/**
 * Mirror of addNextNormalAnim for moves that should look like going back: enter from the left,
 * exit to the right, with the pop animations swapped to match.
 */
fun NavOptions.Builder.addBackNormalAnim() = apply {
    setEnterAnim(R.anim.slide_in_left)
    setExitAnim(R.anim.slide_out_right)
    setPopEnterAnim(R.anim.slide_in_right)
    setPopExitAnim(R.anim.slide_out_left)
}
/**
 * Writes into the previous entry's SavedStateHandle, so it must run before this fragment is
 * popped; the earlier screen reads it with getNavigationResult and the same key. With no previous
 * entry nothing is stored.
 */
fun <T> Fragment.setNavigationResult(result: T, key: String = "result") =
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
/**
 * Reads the current entry's handle, which is the one a later screen's setNavigationResult targeted
 * once this screen is back on top. Returns null for a missing key; the unchecked get<T> lets a
 * wrong type fail only where the value is used.
 */
fun <T> Fragment.getNavigationResult(key: String = "result") =
    findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)
/**
 * Inflates a fresh graph, changes its start destination and assigns it to the controller,
 * replacing whatever graph it held. startDestId should be a destination in that graph.
 */
fun NavController.setStartDestination(@NavigationRes graphResId: Int, startDestId: Int) {
    navInflater.inflate(graphResId).apply {
        setStartDestination(startDestId)
        // The qualified this is required: inside apply, plain this is the NavGraph, not the
        // controller.
        this@setStartDestination.graph = this
    }
}
fun NavController.navigateToDes(
    @IdRes idDes: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = DEFAULT_NAV_OPTION,
    sharedElements: Map<View, String> = mapOf()
) {
    // With no current destination, for example before a graph is set, the call does nothing.
    currentDestination?.run {
        if (sharedElements.isEmpty()) {
            navigate(idDes, args, navOptions)
        } else {
            val extras = FragmentNavigator.Extras.Builder()
                .apply { addSharedElements(sharedElements) }
                .build()
            // A null args gets a new bundle; a caller's bundle is changed in place and keeps the
            // flag afterwards.
            navigate(idDes, (args ?: Bundle()).apply {
                putBoolean(IS_SHARED_ELEMENT, true)
            }, navOptions, extras)
        }
    }
}
fun Fragment.navigateToDes(
    @IdRes idDes: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = DEFAULT_NAV_OPTION,
    sharedElements: Map<View, String> = mapOf()
) {
    // Same flow as the NavController overload, resolving the controller from this fragment;
    // findNavController throws if the fragment is not inside a NavHost.
    findNavController().currentDestination?.run {
        if (sharedElements.isEmpty()) {
            findNavController().navigate(idDes, args, navOptions)
        } else {
            val extras = FragmentNavigator.Extras.Builder()
                .apply { addSharedElements(sharedElements) }
                .build()
            findNavController().navigate(idDes, (args ?: Bundle()).apply {
                putBoolean(IS_SHARED_ELEMENT, true)
            }, navOptions, extras)
        }
    }
}
fun navigateToDes(
    navHostFragment: NavHostFragment,
    @IdRes idDes: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = DEFAULT_NAV_OPTION,
    sharedElements: Map<View, String> = mapOf()
) {
    // Delegates to the host's first child fragment; when the host has no child fragments nothing
    // happens.
    navHostFragment.childFragmentManager.fragments.firstOrNull()?.navigateToDes(
        idDes,
        args,
        navOptions,
        sharedElements
    )
}
fun Fragment.start(intent: Intent, sharedElements: Map<View, String> = mapOf()) {
    // Hands off to the Activity start extension; requireActivity throws when the fragment is not
    // attached.
    requireActivity().start(intent, sharedElements)
}
fun AppCompatActivity.setupNavigation(navController: NavController): AppBarConfiguration {
    // Top-level destinations come from the graph, so only its start destination shows no up arrow.
    val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()
    setupActionBarWithNavController(navController, appBarConfiguration)
    return appBarConfiguration
}
fun AppCompatActivity.setupNavigation(navController: NavController, toolbar: Toolbar): AppBarConfiguration {
    // The toolbar must become the support action bar before setupActionBarWithNavController, which
    // drives that action bar.
    setSupportActionBar(toolbar)
    val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()
    setupActionBarWithNavController(navController, appBarConfiguration)
    return appBarConfiguration
}
/**
 * Needs no activity, so it is a plain function; the collapsing layout updates the toolbar title
 * and up button itself.
 */
fun setupNavigation(navController: NavController, collapsingToolbarLayout: CollapsingToolbarLayout, toolbar: Toolbar): AppBarConfiguration {
    val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()
    collapsingToolbarLayout.setupWithNavController(toolbar, navController, appBarConfiguration)
    return appBarConfiguration
}
fun AppCompatActivity.setupNavigation(navController: NavController, bottomNavigationView: BottomNavigationView, topLevelDestinationIds: Set<Int>, idStartDestination: Int? = null, idNavGraph: Int? = null, isHaveActionBar: Boolean = false): AppBarConfiguration {
    // The start destination is replaced only when both idStartDestination and idNavGraph are
    // non-null; either one alone is ignored.
    idStartDestination?.let {
        idNavGraph?.let {
            navController.setStartDestination(it, idStartDestination)
        }
    }
    // Every listed id counts as top level, so switching between, say, bottom tabs shows no up
    // arrow.
    val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()
    if (isHaveActionBar) setupActionBarWithNavController(navController, appBarConfiguration)
    // Bottom menu item ids must match destination ids in the graph for selection to navigate.
    bottomNavigationView.setupWithNavController(navController)
    return appBarConfiguration
}
fun AppCompatActivity.setupNavigation(navController: NavController, drawerLayout: DrawerLayout, navigationView: NavigationView, collapsingToolbarLayout: CollapsingToolbarLayout? = null, toolbar: Toolbar? = null, bottomNavigationView: BottomNavigationView? = null, topLevelDestinationIds: Set<Int>? = null, isHaveActionBar: Boolean = false): AppBarConfiguration {
    // With a collapsing layout the layout manages the toolbar directly, so it is not installed as
    // the action bar.
    if (collapsingToolbarLayout == null && toolbar != null) setSupportActionBar(toolbar)
    // Explicit top-level ids win; otherwise the graph's start destination is the only top-level
    // one. The drawer as openable layout makes the up button open it on top-level screens.
    val appBarConfiguration = topLevelDestinationIds?.run {
        AppBarConfiguration.Builder(this)
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
    } ?: AppBarConfiguration.Builder(navController.graph)
        .setOpenableLayout(drawerLayout)
        .setFallbackOnNavigateUpListener { false }
        .build()
    // A collapsing layout without a toolbar is ignored, falling through to the isHaveActionBar
    // branch.
    if (collapsingToolbarLayout != null && toolbar != null) {
        collapsingToolbarLayout.setupWithNavController(toolbar, navController, appBarConfiguration)
    } else if (isHaveActionBar) {
        setupActionBarWithNavController(navController, appBarConfiguration)
    }
    bottomNavigationView?.setupWithNavController(navController)
    navigationView.setupWithNavController(navController)
    return appBarConfiguration
}
fun AppCompatActivity.setupNavigation(@IdRes idNavHostFragment: Int): AppBarConfiguration {
    // Resolves the controller from the host's view id, so the content view must already be set;
    // this throws if no such view or controller exists.
    val navController = findNavController(idNavHostFragment)
    val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()
    setupActionBarWithNavController(navController, appBarConfiguration)
    return appBarConfiguration
}
fun AppCompatActivity.setupNavigation(@IdRes idNavHostFragment: Int, toolbar: Toolbar): AppBarConfiguration {
    setSupportActionBar(toolbar)
    val navController = findNavController(idNavHostFragment)
    val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()
    setupActionBarWithNavController(navController, appBarConfiguration)
    return appBarConfiguration
}
fun AppCompatActivity.setupNavigation(@IdRes idNavHostFragment: Int, collapsingToolbarLayout: CollapsingToolbarLayout, toolbar: Toolbar): AppBarConfiguration {
    val navController = findNavController(idNavHostFragment)
    val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()
    collapsingToolbarLayout.setupWithNavController(toolbar, navController, appBarConfiguration)
    return appBarConfiguration
}
fun AppCompatActivity.setupNavigation(@IdRes idNavHostFragment: Int, bottomNavigationView: BottomNavigationView, topLevelDestinationIds: Set<Int>, idStartDestination: Int? = null, idNavGraph: Int? = null, isHaveActionBar: Boolean = false): AppBarConfiguration {
    val navController = findNavController(idNavHostFragment)
    // Same rule as the NavController overload: both ids are needed for the start destination to
    // change.
    idStartDestination?.let {
        idNavGraph?.let {
            navController.setStartDestination(it, idStartDestination)
        }
    }
    val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()
    if (isHaveActionBar) setupActionBarWithNavController(navController, appBarConfiguration)
    bottomNavigationView.setupWithNavController(navController)
    return appBarConfiguration
}
fun AppCompatActivity.setupNavigation(@IdRes idNavHostFragment: Int, drawerLayout: DrawerLayout, navigationView: NavigationView, collapsingToolbarLayout: CollapsingToolbarLayout? = null, toolbar: Toolbar? = null, bottomNavigationView: BottomNavigationView? = null, topLevelDestinationIds: Set<Int>? = null, isHaveActionBar: Boolean = false): AppBarConfiguration {
    // Same order as the NavController drawer overload: the toolbar is installed only when no
    // collapsing layout is given.
    if (collapsingToolbarLayout == null && toolbar != null) setSupportActionBar(toolbar)
    val navController = findNavController(idNavHostFragment)
    val appBarConfiguration = topLevelDestinationIds?.run {
        AppBarConfiguration.Builder(this)
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
    } ?: AppBarConfiguration.Builder(navController.graph)
        .setOpenableLayout(drawerLayout)
        .setFallbackOnNavigateUpListener { false }
        .build()
    // Only one of the collapsing toolbar or the action bar is wired, never both.
    if (collapsingToolbarLayout != null && toolbar != null) {
        collapsingToolbarLayout.setupWithNavController(toolbar, navController, appBarConfiguration)
    } else if (isHaveActionBar) {
        setupActionBarWithNavController(navController, appBarConfiguration)
    }
    bottomNavigationView?.setupWithNavController(navController)
    navigationView.setupWithNavController(navController)
    return appBarConfiguration
}

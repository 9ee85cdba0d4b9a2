package com.android.ntduc.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects flow in a new coroutine of this scope. A new value cancels the collector's work on the
 * previous one.
 */
fun <T> CoroutineScope.launchCollect(flow: Flow<T>, collector: FlowCollector<T>): Job =
    launch { flow.CollectLatestLambda { collector.emit(it) } }

// Called both ways; the JVM name keeps the two apart.
@JvmName("launchCollectIn")
fun <T> launchCollect(scope: CoroutineScope, flow: Flow<T>, collector: FlowCollector<T>): Job =
    scope.launchCollect(flow, collector)

/**
 * Runs block each time the fragment's view reaches STARTED, cancelling it when the view stops.
 * Call it once the view exists (from the view hooks).
 */
fun Fragment.repeatStarted(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch { RepeatOnFragmentLambda(block) }

fun AppCompatActivity.repeatStarted(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { RepeatOnActivityLambda(block) }

suspend fun repeatStarted(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) =
    fragment.RepeatOnFragmentLambda(block)

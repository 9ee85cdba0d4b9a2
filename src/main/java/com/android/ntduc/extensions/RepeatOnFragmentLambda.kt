/*
 * Runs the block whenever the fragment's view lifecycle reaches STARTED and cancels it below that
 * state; reading viewLifecycleOwner throws if no view exists.
 */
package com.android.ntduc.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun Fragment.RepeatOnFragmentLambda(block: suspend CoroutineScope.() -> Unit) =
    this.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block = block)

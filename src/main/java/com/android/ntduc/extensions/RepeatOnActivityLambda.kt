/*
 * Runs the block whenever the activity reaches STARTED and cancels it below that state; the call
 * suspends until the activity is destroyed.
 */
package com.android.ntduc.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun AppCompatActivity.RepeatOnActivityLambda(block: suspend CoroutineScope.() -> Unit) =
    this.repeatOnLifecycle(Lifecycle.State.STARTED, block = block)

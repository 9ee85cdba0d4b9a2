/*
 * Packs many unrelated deferred actions into one Runnable. taskType, fixed at construction, picks
 * the private runner that run() calls, and each runner casts target to the type it expects, so a
 * mismatched pair fails with a cast error only when run. Types 6 and 7 run inside
 * CrashShieldHandler checks. Type 8 runs one service iteration under a lock and shuts the service
 * down on failure. Type 10 clears target once it has a delegate, so a second run does nothing.
 */
package app.task

import android.os.SystemClock

import androidx.appcompat.graphics.drawable.DrawableContainerCompat
import androidx.customview.widget.ViewDragHelper

import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.facebook.internal.ImageDownloader
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.share.internal.k_2
import com.google.common.util.concurrent.AbstractScheduledService
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.b0_2
import com.google.common.util.concurrent.q1_2
import com.google.common.util.concurrent.r4_2
import com.google.common.util.concurrent.s4_2
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import common.ErrorUtils
import logging.LogMessageFormatter

import java.util.Objects
import java.util.concurrent.Delayed
import java.util.concurrent.TimeUnit
import java.util.logging.Level

class TaskRunnable : Runnable {
    /** 0: DrawableContainerCompat
     * 1: ViewDragHelper
     * 2: androidx.drawerlayout.widget.f_2
     * 3: LogMessageFormatter
     * 4: com.bumptech.glide.load.engine.c_2
     * 5: MediaView
     * 6: ImageDownloader
     * 7: k_2
     * 8: b0_2
     * 9: ClosingFuture
     * 10: s4_2
     * Other ConfigRealtimeHttpClient
     */
    val taskType: Int
    /**
     * Mutable because run10 sets it to null after taking the delegate; no other runner assigns it.
     */
    var target: Any?

    /**
     * Runs the action selected by taskType on the given target.
     */
    constructor(targetParam: Any?, taskType: Int) {
        this.taskType = taskType
        this.target = targetParam
    }

    /**
     * ImageDownloader
     */
    constructor(targetParam: ImageDownloader.RequestKey) {
        // Fixes type 6, so run() always takes the ImageDownloader download path for this key.
        this.taskType = 6
        this.target = targetParam
    }
    override fun run() {
        // Any taskType outside 0..10, negatives included, falls through to runDefault and its
        // ConfigRealtimeHttpClient cast.
        when (taskType) {
            0 -> run0()
            1 -> run1()
            2 -> run2()
            3 -> run3()
            4 -> run4()
            5 -> run5()
            6 -> run6()
            7 -> run7()
            8 -> run8()
            9 -> run9()
            10-> run10()
            else -> runDefault()
        }
    }
    /**
     * DrawableContainerCompat
     */
    private fun run0(){
        val drawableContainer = target as DrawableContainerCompat
        // animate(true) is called before invalidateSelf, so the redraw reflects whatever state
        // animate changed.
        drawableContainer.animate(true)
        drawableContainer.invalidateSelf()
    }

    /**
     * ViewDragHelper
     */
    private fun run1() {
        val viewDragHelper = target as ViewDragHelper
        viewDragHelper.setDragState(ViewDragHelper.STATE_IDLE)
    }

    /**
     * androidx.drawerlayout.widget.f_2
     */
    private fun run2() {
        val drawerTask = target as androidx.drawerlayout.widget.f_2
        drawerTask.a()
    }

    /**
     * Hands the target to LogMessageFormatter, then fails.
     */
    private fun run3() {
        LogMessageFormatter.format(target)
        SystemClock.uptimeMillis()
        throw NullPointerException()
    }

    /**
     * com.bumptech.glide.load.engine.c_2
     */
    private fun run4() {
        val engineResources = target as com.bumptech.glide.load.engine.c_2
        // Keeps draining until f becomes true. Each pass removes one entry from d and hands it to
        // b.
        while (!engineResources.f) {
            try {
                engineResources.b(engineResources.d.remove() as com.bumptech.glide.load.engine.b)
            } catch (_: InterruptedException) {
                // Restores the thread's interrupt status instead of dropping it; the loop then
                // checks f again and goes on.
                Thread.currentThread().interrupt()
            }
        }
    }

    /**
     * MediaView
     */
    private fun run5() {
        val mediaView = target as MediaView
        // Clear descendant views and reset mAdComponentViewApi.
        mediaView.removeAllViews()
        val mediaView2 = target as MediaView
        mediaView2.mAdComponentViewApi = null

        // Create the MediaViewApi
        val mediaView3 = target as MediaView
        // The order matters: the MediaViewApi must be created from the constructor params' context
        // before it can be attached and initialized below.
        mediaView3.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView3.mConstructorParams.getContext()).createMediaViewApi()
        // Attach the MediaViewApi to the MediaView

        val mediaView4 = target as MediaView
        mediaView4.attachAdComponentViewApi(mediaView4.mMediaViewApi)
        // Initialize the MediaView.

        val mediaView5 = target as MediaView
        // Initializes the new API with the stored constructor params and the MediaView itself.
        mediaView5.mMediaViewApi.initialize(mediaView5.mConstructorParams, target as MediaView)
    }

    /**
     * ImageDownloader
     */
    private fun run6() {
        // Skips the download entirely while CrashShieldHandler flags this runnable as crashing;
        // any throwable from the download is reported to the handler rather than rethrown.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            ImageDownloader.download(target as ImageDownloader.RequestKey)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    /**
     * k_2
     */
    private fun run7() {
        // Same crash-shield guard as run6, around the call to a with c + 1.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            (target as k_2).a( (target as k_2).c + 1)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }

    }

    /**
     * b0_2
     */
    private fun run8() {
        (target as b0_2).c.lock()
        try {
            // An early return here still reaches the finally block, so the lock is always
            // released.
            if (Objects.requireNonNull((target as b0_2).a).isCancelled()) {
                return
            }
            (target as b0_2).e.runOneIteration()
        } catch (e: Throwable) {
            // On failure the service is shut down first; an error from shutDown is only logged, so
            // notifyFailed still receives the original error and the future is still cancelled.
            ErrorUtils.handleCaught(e)
            try {
                (target as b0_2).e.shutDown()
            } catch (shutdownError: Exception) {
                ErrorUtils.handleCaught(shutdownError)
                AbstractScheduledService.logger.a().log(Level.WARNING, "Error while attempting to shut down the service after failure.", shutdownError)
            }
            (target as b0_2).notifyFailed(e)
            Objects.requireNonNull((target as b0_2).a).cancel()
        } finally {
            (target as b0_2).c.unlock()
        }
    }

    /**
     * ClosingFuture
     */
    private fun run9() {
        (target as ClosingFuture<*>).checkAndUpdateState(q1_2.WILL_CLOSE, q1_2.CLOSING)
        (target as ClosingFuture<*>).close()
        (target as ClosingFuture<*>).checkAndUpdateState(q1_2.CLOSING, q1_2.CLOSED)
    }

    /**
     * s4_2
     */
    private fun run10() {
        var outputFuture :s4_2<Any?>? = target as s4_2<Any?>?
        if (outputFuture != null) {
            // Nothing happens when either the future or its delegate is null; target is kept in
            // those cases.
            val delegate = outputFuture.b
            if (delegate != null) {
                // Drop the reference to the future
                target = null
                // A delegate that has already finished is passed on through setFuture instead of
                // being timed out.
                if (delegate.isDone()) {
                    outputFuture.setFuture(delegate)
                } else {
                    try {
                        // The timer is read and cleared in one step, so it is consulted at most
                        // once.
                        val timer: Delayed? = outputFuture.c
                        outputFuture.c = null
                        var message: String? = "Timed out"
                        try {
                            if (timer != null) {
                                // getDelay is negative once the scheduled time has passed, so abs
                                // gives how late this ran. For example, a delay of -25 ms gives
                                // 25, which exceeds 10 and adds "(timeout delayed by 25 ms after
                                // scheduled time)". A value of exactly 10 adds nothing.
                                val overslept = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS))

                                // Only mention the delay when it exceeds 10 ms
                                if (overslept > 10) {
                                    message += " (timeout delayed by $overslept ms after scheduled time)"
                                }
                            }
                            // The delegate's string form is appended after the optional delay note
                            // and before setException.
                            message = "$message: $delegate"
                        } finally {
                            // Always fail the future, even if building the message throws.
                            outputFuture.setException(r4_2(message!!))
                        }
                    } finally {
                        // In either case, cancel the delegate.
                        delegate.cancel(true)
                    }
                }
            }
        }
    }

    /**
     * Other ConfigRealtimeHttpClient
     */
    private fun runDefault() {
        val configRealtimeHttpClient = target as ConfigRealtimeHttpClient

        // Starts the realtime HTTP stream on the client that was cast above.
        configRealtimeHttpClient.beginRealtimeHttpStream()
    }

}

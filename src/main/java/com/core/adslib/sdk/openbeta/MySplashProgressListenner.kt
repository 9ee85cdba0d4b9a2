/*
 * Callbacks a splash screen receives as progress starts with a total, updates and finishes.
 */
package com.core.adslib.sdk.openbeta

interface MySplashProgressListenner {
    fun onFinishProgress()

    fun onStartProgress(totalProgress: Int)

    fun onUpdateProgress(progressing: Int)
}

/*
 * A suspend lambda that does nothing, for places that need a callback.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

val NoOpSuspendLambda: suspend () -> Unit = { }

/*
 * Collects a Flow via collectLatest, so each new value cancels the still-running action.
 */
package com.android.ntduc.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> Flow<T>.CollectLatestLambda(action: suspend (T) -> Unit) =
    this.collectLatest(action = action)

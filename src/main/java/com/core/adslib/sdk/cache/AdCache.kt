/*
 * Wraps one loaded ad of any type together with mutable flags recording whether it was shown or
 * clicked.
 */
package com.core.adslib.sdk.cache

class AdCache<T>(
    val adView: T,
    var isShowed: Boolean = false,
    var isClicked: Boolean = false,
)

/*
 * These functions wrap Firebase Analytics logEvent and append a fixed suffix to each name. Every
 * @Size maximum plus its suffix stays within 40 characters, e.g. 33 plus the 7 of _button is
 * exactly 40, and 24 plus _activity_view gives 38.
 */
package com.drasavik.savevideo.downloadmp4hd.util

import android.os.Bundle
import androidx.annotation.Size
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun logActivityScreen(@Size(min = 0, max = 24) activityName: String) =
    Firebase.analytics.logEvent(activityName + "_activity_view", null)

fun logButton(@Size(min = 0, max = 33) buttonName: String, bundle: Bundle? = null) =
    Firebase.analytics.logEvent(buttonName + "_button", bundle)

fun logEvent(@Size(min = 1, max = 40) eventName: String, bundle: Bundle? = null) =
    Firebase.analytics.logEvent(eventName, bundle)

fun logPopup(@Size(min = 0, max = 28) popupName: String) =
    Firebase.analytics.logEvent(popupName + "_popup_view", null)

fun logScreen(@Size(min = 0, max = 28) screenName: String) =
    Firebase.analytics.logEvent(screenName + "_screen_view", null)

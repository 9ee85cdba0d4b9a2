/*
 * Gathers the settings screen's actions and stored preferences into one singleton. The action
 * methods pass a Context to extension helpers, or start view intents, to send feedback mail, open
 * the privacy page, open the store listing and share the app. The preference properties and
 * setters read and write Hawk keys on every call and cache nothing, so a value that is put is
 * returned by the next get.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.android.ntduc.extensions.openLink
import com.android.ntduc.extensions.sendEmail
import com.android.ntduc.extensions.shareText
import com.android.ntduc.extensions.toast.shortToast
import com.orhanobut.hawk.Hawk
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.util.NotificationUtils

object SettingApp {

    private const val KEY_WIFI_ONLY = "KEY_WIFI_ONLY"

    private const val KEY_PASSWORD_LOCK = "KEY_PASSWORD_LOCK"

    private const val KEY_ON_GOING_NOTIFICATION = "KEY_ON_GOING_NOTIFICATION"

    private const val KEY_SYNC_GALLERY = "KEY_SYNC_GALLERY"

    private const val MAIL_FEEDBACK = "feedback@mail.example"

    private const val LINK_PRIVACY =
        "https://privacy.example/home"

    fun sendFeedback(context: Context) {
        context.apply {
            // If sending fails, onError shows a short toast. The subject and the chooser title
            // both fill the same "Feedback %s" template with the app name.
            sendEmail(
                emailList = arrayOf(MAIL_FEEDBACK),
                subjectText = "Feedback %s".format(getString(R.string.app_name)),
                contentText = "",
                title = "Feedback %s".format(getString(R.string.app_name)),
                onError = { context.shortToast(R.string.something_went_wrong) }
            )
        }
    }

    fun goToPrivacy(context: Context) {
        context.apply {
            openLink(link = LINK_PRIVACY)
        }
    }

    fun goToAppInStore(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(
                "https://play.google.com/store/apps/details?id=com.drasavik.savevideo.downloadmp4hd"
            )
            // Limiting the intent to the store package makes resolveActivity return null when that
            // app is not installed, which selects the plain intent below.
            setPackage("com.android.vending")
        }
        // Fall back to the browser when the Play Store app is not installed
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            // No package is set on this intent, so any app that handles the https link can open
            // the same listing.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.drasavik.savevideo.downloadmp4hd"
                    )
                )
            )
        }
    }

    fun shareApp(context: Context) {
        context.apply {
            shareText(
                text = "https://play.google.com/store/apps/details?id=com.drasavik.savevideo.downloadmp4hd"
            )
        }
    }

    val statusWifiOnly: Boolean
        get() = Hawk.get(KEY_WIFI_ONLY, false)

    /**
     * The lock counts as on whenever the stored password is non-empty, so saving an empty string
     * through setPasswordLock turns it off.
     */
    val statusPasswordLock: Boolean
        get() = passwordLock.isNotEmpty()

    val passwordLock: String
        get() = Hawk.get(KEY_PASSWORD_LOCK, "")

    /**
     * This is true only if notification permissions are granted and the stored flag is set. The
     * flag defaults to true, so with permissions granted and nothing saved it reports enabled.
     */
    fun getStatusOngoingNotification(context: Context): Boolean {
        return NotificationUtils.allPermissionsNotificationGranted(context) && Hawk.get(
            KEY_ON_GOING_NOTIFICATION,
            true
        )
    }

    val statusSyncGallery: Boolean
        get() = Hawk.get(KEY_SYNC_GALLERY, true)

    /**
     * Each setter writes straight through Hawk.put and returns that call's Boolean result.
     */
    fun setStatusWifiOnly(status: Boolean) = Hawk.put(KEY_WIFI_ONLY, status)

    fun setPasswordLock(password: String) = Hawk.put(KEY_PASSWORD_LOCK, password)

    fun setStatusOngoingNotification(status: Boolean) =
        Hawk.put(KEY_ON_GOING_NOTIFICATION, status)

    fun setStatusSyncGallery(status: Boolean) =
        Hawk.put(KEY_SYNC_GALLERY, status)

}

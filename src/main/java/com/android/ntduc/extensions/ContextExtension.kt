/*
 * Starts other apps through implicit intents: view a link, draft a mail, share text, or open a
 * link in one named app. openLink, sendEmail and shareText catch any exception from starting and
 * print it, and sendEmail then calls onError. The per-app openers all go through openAppLink,
 * which tries the intent pinned to the app's package first and, when no activity is found, retries
 * it unpinned.
 */
package com.android.ntduc.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens link with whatever app handles it; a failure is printed, not thrown.
 */
fun Context.openLink(link: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Chooser titled title with a mail draft to emailList; onError runs when it can't be started.
 */
fun Context.sendEmail(
    emailList: Array<String>,
    subjectText: String,
    contentText: String,
    title: String,
    onError: () -> Unit
) {
    try {
        // With ACTION_SENDTO, the bare mailto URI offers only apps that handle mail; the
        // recipients travel in EXTRA_EMAIL instead of in the URI.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, emailList)
            putExtra(Intent.EXTRA_SUBJECT, subjectText)
            putExtra(Intent.EXTRA_TEXT, contentText)
        }
        startActivity(Intent.createChooser(intent, title))
    } catch (e: Exception) {
        e.printStackTrace()
        onError()
    }
}

fun Context.shareText(text: String) {
    try {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // A null title leaves the chooser with the system's default heading.
        startActivity(Intent.createChooser(intent, null))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens url in the app packageName when it is installed, else in any app that shows web pages;
 * onError runs when neither can be started.
 */
private fun openAppLink(context: Context, url: String, packageName: String, onError: () -> Unit) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(packageName))
    } catch (e: ActivityNotFoundException) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
            onError()
        }
    }
}

fun openFacebookLink(context: Context, url: String, onError: () -> Unit) =
    openAppLink(context, url, "com.facebook.katana", onError)

fun openInstagramLink(context: Context, url: String, onError: () -> Unit) =
    openAppLink(context, url, "com.instagram.android", onError)

/**
 * These take no url and always open the service's home page, in its app or in any app that opens
 * it.
 */
fun openWhatsappLink(context: Context, onError: () -> Unit) =
    openAppLink(context, "https://www.whatsapp.com/", "com.whatsapp", onError)

fun openTwitterLink(context: Context, url: String, onError: () -> Unit) =
    openAppLink(context, url, "com.twitter.android", onError)

fun openTiktokLink(context: Context, url: String, onError: () -> Unit) =
    openAppLink(context, url, "com.zhiliaoapp.musically", onError)

fun openYoutubeLink(context: Context, url: String, onError: () -> Unit) =
    openAppLink(context, url, "com.google.android.youtube", onError)

fun openThreadLink(context: Context, url: String, onError: () -> Unit) =
    openAppLink(context, url, "com.instagram.barcelona", onError)

fun openVimeoLink(context: Context, url: String, onError: () -> Unit) =
    openAppLink(context, url, "com.vimeo.android.videoapp", onError)

fun openDailymotionLink(context: Context, onError: () -> Unit) =
    openAppLink(context, "https://www.dailymotion.com/", "com.dailymotion.dailymotion", onError)

/*
 * Hands links and saved media files to the Instagram app by setting its package on each intent,
 * and reports any failure through onNotInstalled with the exception message. openApp delegates to
 * openLink. shareImage and shareVideo follow the same flow and differ only in MIME type. The share
 * functions turn file paths into content URIs through the app's FileProvider authority, grant the
 * target package read and write access on each one, then send a single URI or a list depending on
 * the count.
 */
package com.drasavik.savevideo.downloadmp4hd.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object InsotagoramUtil {
    fun openApp(context: Context, onNotInstalled: (String?) -> Unit) {
        openLink(context, "http://instagram.com", onNotInstalled)
    }

    fun openLink(context: Context, link: String, onNotInstalled: (String?) -> Unit) {
        // Any exception from startActivity ends in onNotInstalled, including
        // ActivityNotFoundException when no activity in that package handles the intent. The
        // message passed on may be null.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            intent.setPackage("com.instagram.android")
            context.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            onNotInstalled(ex.message)
        }
    }

    fun Context.shareImage(paths: List<String>, onNotInstalled: (String?) -> Unit) {
        try {
            // One path uses ACTION_SEND with a single EXTRA_STREAM. Any other count, including
            // zero, uses ACTION_SEND_MULTIPLE, so an empty list sends an empty stream list.
            val intent =
                Intent(if (paths.size == 1) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE)
            intent.type = "image/*"
            intent.setPackage("com.instagram.android")
            if (paths.size == 1) {
                // getUriForFile throws IllegalArgumentException for a file outside the provider's
                // configured paths, and the catch below routes that to onNotInstalled as well.
                val uri = FileProvider.getUriForFile(
                    this,
                    "com.drasavik.savevideo.downloadmp4hd.provider",
                    File(paths.first())
                )
                grantUriPermission(
                    "com.instagram.android",
                    uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                intent.putExtra(Intent.EXTRA_STREAM, uri)
            } else {
                // toCollection(ArrayList()) is needed because putParcelableArrayListExtra takes an
                // ArrayList, not a List.
                val uris = paths.map {
                    FileProvider.getUriForFile(
                        this,
                        "com.drasavik.savevideo.downloadmp4hd.provider",
                        File(it)
                    )
                }.toCollection(ArrayList())
                uris.forEach {
                    grantUriPermission(
                        "com.instagram.android",
                        it,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            }
            // These flags travel with the intent itself, alongside the per-URI grants made above.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            onNotInstalled(ex.message)
        }
    }

    fun Context.shareVideo(paths: List<String>, onNotInstalled: (String?) -> Unit) {
        try {
            val intent =
                Intent(if (paths.size == 1) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE)
            intent.type = "video/*"
            intent.setPackage("com.instagram.android")
            if (paths.size == 1) {
                val uri = FileProvider.getUriForFile(
                    this,
                    "com.drasavik.savevideo.downloadmp4hd.provider",
                    File(paths.first())
                )
                grantUriPermission(
                    "com.instagram.android",
                    uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                intent.putExtra(Intent.EXTRA_STREAM, uri)
            } else {
                val uris = paths.map {
                    FileProvider.getUriForFile(
                        this,
                        "com.drasavik.savevideo.downloadmp4hd.provider",
                        File(it)
                    )
                }.toCollection(ArrayList())
                uris.forEach {
                    grantUriPermission(
                        "com.instagram.android",
                        it,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            onNotInstalled(ex.message)
        }
    }
}

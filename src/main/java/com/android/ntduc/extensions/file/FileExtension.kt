package com.android.ntduc.extensions.file

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * Deletes the file (a folder with its content) and asks the media scanner to drop it, so the
 * gallery stops showing it. Returns false when the file is still there.
 */
fun File.delete(context: Context): Boolean {
    val deleted = deleteRecursively()
    MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    return deleted
}

/**
 * Renames the file within its folder to [newName], keeping its extension
 * ("clip.mp4" renamed to "holiday" becomes "holiday.mp4"). Returns the renamed file, or null when
 * the rename fails or a file with that name already exists.
 */
fun File.renameTo(context: Context, newName: String): File? {
    val target = File(parentFile, if (extension.isEmpty()) newName else "$newName.$extension")
    if (target.exists() || !renameTo(target)) {
        return null
    }
    MediaScannerConnection.scanFile(context, arrayOf(path, target.path), null, null)
    return target
}

/**
 * Copies the file into [folder] under the same name, replacing a file of that name, and lets the
 * media scanner add the copy to the gallery. Returns false when the copy fails.
 */
fun File.copyTo(context: Context, folder: File): Boolean {
    return try {
        folder.mkdirs()
        val dest = File(folder, name)
        val target = if (dest.canonicalFile == canonicalFile) this else copyTo(dest, overwrite = true)
        MediaScannerConnection.scanFile(context, arrayOf(target.path), null, null)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Opens the share sheet for the file, handed out through the app's FileProvider of [authority]
 * with read permission for the receiving app.
 */
fun File.share(context: Context, authority: String) {
    val uri = FileProvider.getUriForFile(context, authority, this)
    val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
    val intent = Intent(Intent.ACTION_SEND)
        .setType(type)
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

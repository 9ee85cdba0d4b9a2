package com.drasavik.savevideo.downloadmp4hd.util

import android.content.Context
import android.net.Uri
import java.io.InputStream
import java.net.URL

/**
 * Opens an image for reading its size: a web address over the network, any other uri through the
 * content resolver.
 */
fun openImageStream(context: Context, url: String): InputStream? {
    val uri = Uri.parse(url)
    return if (uri.scheme == "http" || uri.scheme == "https") URL(url).openStream()
    else context.contentResolver.openInputStream(uri)
}

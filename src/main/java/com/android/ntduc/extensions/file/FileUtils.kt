package com.android.ntduc.extensions.file

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * The runtime permissions needed to write into the shared storage folders.
 */
object FileUtils {

    /**
     * Empty from Android 11 on, where the app writes its own files to the shared folders without
     * a runtime permission; the manifest declares WRITE_EXTERNAL_STORAGE up to API 29.
     */
    val REQUIRED_PERMISSIONS_WRITE = ArrayList<String>().apply {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }.toTypedArray()

    /**
     * True when the list is empty, because all() on an empty array is true.
     */
    fun allPermissionsWriteGranted(context: Context) =
        REQUIRED_PERMISSIONS_WRITE.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    fun shouldShowRequestPermissionWrite(activity: Activity) =
        REQUIRED_PERMISSIONS_WRITE.any { activity.shouldShowRequestPermissionRationale(it) }
}

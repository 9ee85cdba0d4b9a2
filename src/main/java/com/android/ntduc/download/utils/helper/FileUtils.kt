package com.android.ntduc.download.utils.helper

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

object FileUtils {

    fun address(folder: String, name: String): String = File(folder, name).path

    /**
     * An empty file at folder/name: the folder is made if missing and an older file is replaced.
     */
    fun create(folder: String, name: String): File = File(folder, name).apply {
        parentFile?.mkdirs()
        delete()
        createNewFile()
    }

    fun getInputStream(folder: String, name: String): InputStream =
        FileInputStream(address(folder, name))
}

package com.android.ntduc.download.database.elements

/**
 * One file to download into save_address/name. size stays 0 until the first start has asked the
 * server for it.
 */
data class Task(
    val id: Long,
    val name: String?,
    val url: String,
    val save_address: String?,
    val concurrent: Boolean,
    val size: Long = 0,
)

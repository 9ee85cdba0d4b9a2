package com.android.ntduc.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkExtension {

    /**
     * Runs onConnectionOn when the active network can reach the internet, and with isWifiOnly
     * only when that network is Wi-Fi; otherwise onConnectionOff.
     */
    fun isConnection(
        context: Context,
        isWifiOnly: Boolean,
        onConnectionOn: () -> Unit,
        onConnectionOff: () -> Unit
    ) {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities =
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        val isConnected = capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                (!isWifiOnly || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
        if (isConnected) onConnectionOn() else onConnectionOff()
    }
}

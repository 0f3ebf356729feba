package com.bralevo.activity.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object IsWifi {
    /**
     * True when the active network goes over Wi-Fi, so videos may start playing by themselves.
     */
    fun isWifi(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}

package com.mobile.waao.app.netstate

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络状态查询
 */
object NetWorkHelper {

    /**
     * True when the active network is connected over Wi-Fi. No network, or a missing
     * ConnectivityManager, gives false.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isWifi(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val info = cm.activeNetworkInfo ?: return false
        return info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }
}

/*
 * Tracks connectivity in process-wide fields and forwards changes to registered NetChangeObserver
 * instances. refreshNetworkState reads the current state from NetWorkHelper and, on its first run,
 * registers NetworkCallbackImpl with the system ConnectivityManager. dispatchNetworkChange
 * re-reads state and then notifies each observer. It calls onNetworkConnected when a network is
 * available and onNetworkChanged otherwise. Observers sit in a CopyOnWriteArrayList, so adding or
 * removing during a dispatch does not disturb the running iteration.
 */
package com.mobile.waao.app.netstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.App
import java.util.concurrent.CopyOnWriteArrayList

object NetWorkManager {


    private var connected = false

    private var netType: NetWorkHelper.NetType? = null

    private val observers = CopyOnWriteArrayList<NetChangeObserver>()

    /**
     * Set after the first registration attempt, so later refreshNetworkState calls only refresh
     * the fields.
     */
    private var callbackRegistered = false


    fun refreshNetworkState() {
        val application = App.getInstance().applicationContext
        connected = NetWorkHelper.isConnected(application)
        netType = NetWorkHelper.getNetType(application)
        registerNetworkCallback(application)
    }

    private fun registerNetworkCallback(context: Context) {
        if (callbackRegistered) return
        val impl =
            NetworkCallbackImpl()
        val request = NetworkRequest.Builder().build()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        cm?.registerNetworkCallback(request, impl)
        callbackRegistered = true
    }


    fun addObserver(observer: NetChangeObserver) {
        // The contains check keeps each observer listed once, so it gets one callback per
        // dispatch.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun removeObserver(observer: NetChangeObserver) {
        observers.remove(observer)
    }

    fun clearObservers() {
        observers.clear()
    }


    fun getNetType(): NetWorkHelper.NetType? = netType

    /**
     * With no network, only connected changes; netType keeps its last connected value.
     */
    private fun updateNetState(context: Context) {
        if (!NetWorkHelper.isNetworkAvailable(context)) {
            LogUtils.debugInfo("NetState","<--- network disconnected --->")
            connected = false
            return
        }
        connected = true
        netType = NetWorkHelper.getNetType(context)
        when (netType) {
            NetWorkHelper.NetType.Mobile -> LogUtils.debugInfo("NetState","<--- network 移动网络 connected --->")
            NetWorkHelper.NetType.Wifi -> LogUtils.debugInfo("NetState","<--- network Wifi网络 connected --->")
            NetWorkHelper.NetType.Other -> LogUtils.debugInfo("NetState","<--- network 其他网络网络 connected --->")
            else -> LogUtils.debugInfo("NetState","<--- network disconnected --->")
        }
    }

    /**
     * State comes from fresh NetWorkHelper queries made here, and availability is queried again
     * for every observer.
     */
    fun dispatchNetworkChange(type: NetWorkHelper.NetType?, isAvailable: Boolean) {
        val application = App.getInstance().applicationContext
        updateNetState(application)
        observers.forEach { observer ->
            if (!NetWorkHelper.isNetworkAvailable(application)) {
                observer.onNetworkChanged(netType)
            } else {
                observer.onNetworkConnected()
            }
        }
    }
}

/*
 * Both callbacks have empty default bodies, so implementers override only the ones they need.
 */
package com.mobile.waao.app.netstate

interface NetChangeObserver {


    fun onNetworkConnected() {}


    fun onNetworkChanged(netType: NetWorkHelper.NetType?) {}


}

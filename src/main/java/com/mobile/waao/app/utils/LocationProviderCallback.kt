/*
 * Receives coordinates and a resolved Address; coordinate updates have an empty default.
 */
package com.mobile.waao.app.utils

import android.location.Address

interface LocationProviderCallback {

    fun onLocationUpdate(latitude: Double,longitude: Double) {}
    fun onAddressResolved(address: Address)
}

/*
 * Serializable list row whose viewType holds one of the companion constants, with label, region
 * data and subText defaulting to empty or null when unused.
 */
package com.mobile.waao.mvp.ui.activity

import com.mobile.waao.app.database.CountryRegionData
import java.io.Serializable

class UIAddressData(
    val viewType: Int,
    var label: String = "",
    val countryRegionData: CountryRegionData? = null,
    val subText: String = ""
) : Serializable {
    companion object {
        const val VIEW_TYPE_LABEL = -1
        const val VIEW_TYPE_AUTO_LOCATION = -2
        const val VIEW_TYPE_AUTO_LOCATION_PERMISSION = -3
        const val VIEW_TYPE_DATA = 4
    }
}

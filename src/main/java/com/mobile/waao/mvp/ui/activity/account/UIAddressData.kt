/*
 * One row of an address list: a view type taken from the constants below, a label, an optional
 * country or region record and a sub-text.
 */
package com.mobile.waao.mvp.ui.activity.account

import com.mobile.waao.app.database.CountryRegionData

import java.io.Serializable

/**
 * 地址列表的展示数据
 */
class UIAddressData(
    /**
     * 视图类型
     */
    val viewType: Int,
    /**
     * 显示的文案
     */
    var label: String = "",
    /**
     * 关联的国家地区数据
     */
    val countryRegionData: CountryRegionData? = null,
    /**
     * 显示的子文案
     */
    val subText: String = ""
) : Serializable {

    /**
     * Label and location rows use negative view types and data rows use 4, so the data type never
     * clashes with the other three.
     */
    companion object {
        const val VIEW_TYPE_LABEL = -1
        const val VIEW_TYPE_AUTO_LOCATION = -2
        const val VIEW_TYPE_AUTO_LOCATION_PERMISSION = -3
        const val VIEW_TYPE_DATA = 4
    }
}

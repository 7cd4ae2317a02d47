/*
 * One region row of province, city and district names with their ids, plus the display strings
 * built from them. When the province equals the city, the district takes the city's place.
 */
package com.mobile.waao.app.database

import android.text.TextUtils
import androidx.room.Entity

@Entity(
    tableName = "country_region_data",
)
class CountryRegionData {
    /**
     * The ids default to -1 and the names to "" until Room fills them.
     */
    var provinceId: Int = -1
    var province: String = ""
    var cityId: Int = -1
    var city: String = ""
    var districtId: Int = -1
    var district: String = ""

    /**
     * For example, province "北京", city "北京" and district "朝阳" give "中国/北京/朝阳".
     */
    fun getFullPath(): String {
        return if (isDirectlyAdministered()) {
            "中国/${province}/${district}"
        } else {
            "中国/${province}/${city}"
        }
    }

    fun getDisplayName(): String {
        return if (isDirectlyAdministered()) {
            "$province·$district"
        } else {
            "$province·$city"
        }
    }

    fun getShortProvinceName(): String {
        val map = listOf("新疆", "黑龙江", "广西", "西藏", "西藏", "香港", "澳门", "宁夏", "内蒙古")
        // The first listed short name found inside the province is used; otherwise "省" is
        // stripped, so "广东省" becomes "广东".
        val index = map.indexOfFirst { province.contains(it) }
        return if (index != -1) {
            map[index]
        } else {
            province.replace("省", "")
        }
    }

    fun isDirectlyAdministered(): Boolean {
        // Two empty default names count as equal, so an unfilled row is treated as directly
        // administered.
        return TextUtils.equals(province, city)
    }
}

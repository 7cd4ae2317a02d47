package com.mobile.waao.mvp.model.bean.account

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 地理位置：地点名称和经纬度，随帖子发布并展示。
 */
class GeoLocation : Serializable {
    @SerializedName("name")
    var name: String? = ""

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lon")
    var lon: Double = 0.0

    /**
     * A location is shown and published only with a place name; coordinates alone do not count.
     */
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(name)
    }
}

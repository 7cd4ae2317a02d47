/*
 * Banner item holding an image URL, an action URL and a type. The read-only banner properties just
 * return the matching snake_case fields.
 */
package com.mobile.waao.mvp.model.bean

import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import java.io.Serializable

class BannerBean : Serializable, DiffDataCallback {
    var image_url: String? = ""
    var action_url: String? = ""
    var banner_type: Int? = 1 //默认是1

    val bannerImageUrl: String?
        get() = image_url

    val bannerType: Int?
        get() = banner_type

    val bannerActionUrl: String?
        get() = action_url

}

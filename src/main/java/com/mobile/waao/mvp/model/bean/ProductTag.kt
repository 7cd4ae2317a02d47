/*
 * Serializable post entry with an optional image and user; post_type and visited_num both start at
 * zero.
 */
package com.mobile.waao.mvp.model.bean

import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import java.io.Serializable

class ProductTag : DiffDataCallback, Serializable {
    var id: String = ""
    var image: InnerImage? = null
    var user: InnerUser? = null
    var post_type: Int = 0

    var visited_num: Int = 0

}

/*
 * Serializable category entry with a logo, a name, a numeric tag_id and a filter key.
 */
package com.mobile.waao.mvp.model.bean

import java.io.Serializable

class Category : Serializable {
    val logo = ""
    var name: String? = ""
    var tag_id = 0
    var filter_key: String? = ""
}

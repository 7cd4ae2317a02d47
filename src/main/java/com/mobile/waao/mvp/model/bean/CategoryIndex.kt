/*
 * Named group of categories, read from the JSON keys index_name and filters.
 */
package com.mobile.waao.mvp.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CategoryIndex : Serializable {
    @SerializedName("index_name")
    val name = ""
    @SerializedName("filters")
    val categoryList: List<Category> = ArrayList()
}

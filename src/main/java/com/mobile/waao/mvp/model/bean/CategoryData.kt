/*
 * Category index lists for all, female and male, read from JSON, with a selector that picks one by
 * gender code.
 */
package com.mobile.waao.mvp.model.bean

import com.google.gson.annotations.SerializedName
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback

class CategoryData : DiffDataCallback {
    @SerializedName("all_index")
    val all_index: List<CategoryIndex> = ArrayList()

    @SerializedName("female_index")
    val female_index: List<CategoryIndex> = ArrayList()

    @SerializedName("male_index")
    val male_index: List<CategoryIndex> = ArrayList()

    @SerializedName("md_5")
    private var md5 : String? = null


    /**
     * 1 returns male_index, 2 (the default) returns female_index, and any other value returns
     * all_index.
     */
    fun getCurrentCategoryList(genderType: Int = 2): List<CategoryIndex> {
        return when (genderType) {
            1 -> male_index
            2 -> female_index
            else -> all_index
        }
    }
}

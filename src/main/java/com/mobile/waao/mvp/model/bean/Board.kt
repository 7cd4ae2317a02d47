/*
 * Serializable board with an index, parallel lists of product tag names and their IDs, a full name
 * and its products.
 */
package com.mobile.waao.mvp.model.bean

import com.google.gson.annotations.SerializedName
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import java.io.Serializable

class Board : DiffDataCallback, Serializable {
    val board_index: Int = -1

    /**
     * 商品标签列表
     */
    val board_name_list = ArrayList<String>()
    /**
     * 标签对应的ID
     */
    val board_name_ids = ArrayList<String>()

    val board_full_name : String = ""
    /**
     * Read from the JSON key board_goods rather than from the property name.
     */
    @SerializedName("board_goods")
    val boardProducts: List<BoardProduct> = ArrayList()
}

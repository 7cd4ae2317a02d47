/*
 * Product entry within a board, holding id, name, cover and rank, plus a lookup of rank badge
 * icons.
 */
package com.mobile.waao.mvp.model.bean

import com.mobile.waao.R
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import java.io.Serializable

class BoardProduct : DiffDataCallback, Serializable {
    /**
     * 商品ID
     */
    var id: String? = ""
    /**
     * 商品名称
     */
    var name: String? = ""
    /**
     * 商品图片
     */
    var cover: String? = ""
    /**
     * 排名
     */
    var rank_index: Int = -1

    /**
     * Maps a zero-based position to a badge: 0, 1 and 2 give the first three rank icons and any
     * other position gives null. It uses the argument, not rank_index.
     */
    fun getRankIcon(position :Int): Int?{
        return when (position) {
            0 -> R.drawable.icon_rank_1
            1 -> R.drawable.icon_rank_2
            2 -> R.drawable.icon_rank_3
            else -> null
        }
    }
}

/*
 * Callbacks that holders raise with the adapter position and the post data. The adapter hands the
 * same instance to a holder on every bind, so a listener replaced through setItemClickListener
 * reaches a holder only at its next bind.
 */
package com.mobile.waao.mvp.ui.adapter

import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.ui.holder.BasePageViewHolder

interface PageListAdapterItemClick {
    fun onItemClick(position: Int, data: PostDetailData)
    fun onItemBound(position: Int, holder: BasePageViewHolder)
    fun onItemAction(position: Int, actionType: Int, data: PostDetailData): Boolean
        fun onPlayStateChanged(pause: Boolean)

    fun onItemLike(position: Int, data: PostDetailData)
    fun onItemChildAction(position: Int, type: Int, data: PostDetailData)
    fun onItemComment(position: Int, data: PostDetailData)
    fun onItemShare(position: Int, data: PostDetailData)
    fun onItemFollow(position: Int, data: PostDetailData)
    fun onItemAvatarClick(position: Int, data: PostDetailData)
    fun onItemDelete(position: Int, data: PostDetailData)
    fun onItemReport(position: Int,data: PostDetailData)
    fun onItemMore(position: Int,data: PostDetailData)

}

/*
 * Adapts a RecommendItem to the getters a news row reads, replacing a null cover URL or avatar
 * with an empty string.
 */
package com.mobile.waao.mvp.model.bean.uidata

import com.mobile.waao.app.time.TimeUtil
import com.mobile.waao.mvp.model.entity.RecommendItem

class UINews(
    val recommendItem: RecommendItem
) : DiffDataCallback, UINewsDataImpl {
    override fun getNewsTitle(): String {
        return recommendItem.getTitle()
    }

    override fun getNewsCoverImageUrl(): String {
        return recommendItem.getCoverUrl() ?: ""
    }

    override fun getAuthorAvatar(): String {
        return recommendItem.pddUser.apAvatar ?:""
    }

    override fun getAuthorNickName(): String {
        return recommendItem.pddUser.apName
    }

    override fun getPublishTime(): String {
        // The time comes from the image part's createTime, so an item without pddImage shows an
        // empty string.
        return if (recommendItem.pddImage != null) TimeUtil.formatRelative(
            recommendItem.pddImage.createTime
        )
        else ""
    }
}

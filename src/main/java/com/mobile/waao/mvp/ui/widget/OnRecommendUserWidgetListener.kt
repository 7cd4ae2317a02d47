/*
 * Click callbacks for a recommended-user widget: avatar, post and follow clicks must be
 * implemented, while tag, more and positioned-user clicks default to doing nothing.
 */
package com.mobile.waao.mvp.ui.widget

import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.model.entity.RecommendUser

interface OnRecommendUserWidgetListener {

    fun onUserAvatarClick(user: RecommendUser)

    fun onPostDetailClick(postDetail: PostDetailData)

    fun onUserFollowClick(user: RecommendUser)

    fun onTagClick2(tag: String?) {

    }

    fun onMoreClick() {

    }

    fun onRecommendUserClick(position: Int, recommendUser: RecommendUser) {

    }
}

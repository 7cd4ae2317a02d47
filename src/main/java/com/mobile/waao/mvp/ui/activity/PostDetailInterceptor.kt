/*
 * Callbacks a post page uses to open an author's page or return to the post.
 */
package com.mobile.waao.mvp.ui.activity

import com.mobile.waao.mvp.model.entity.RecommendUser

interface PostDetailInterceptor {
    fun onRecommendUserClicked(pddUser: RecommendUser)
    fun returnToFirstPage()
}

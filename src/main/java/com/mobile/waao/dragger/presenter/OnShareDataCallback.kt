/*
 * Listener for share data, loaded user lists, messages and errors. All five methods have empty
 * default bodies, so an implementer overrides only those it uses.
 */
package com.mobile.waao.dragger.presenter

import com.hyphenate.easeui.domain.EaseUser
import com.mobile.waao.mvp.model.entity.RecommendUser
import com.mobile.waao.mvp.model.entity.ShareData

interface OnShareDataCallback {
    fun onShareData(shareData: ShareData) {}
    fun showMessage(message: String) {}
    fun onEaseUsersLoaded(easeUserList: List<EaseUser>) {}
    fun showError(message: String) {}
    fun onRecommendUsersLoaded(accountProfileList: List<RecommendUser>) {}
}

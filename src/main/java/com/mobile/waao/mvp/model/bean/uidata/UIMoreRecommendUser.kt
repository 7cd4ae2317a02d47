/*
 * Carries an optional recommended user, a conversation-user flag and a label as one diffable row.
 */
package com.mobile.waao.mvp.model.bean.uidata

import com.mobile.waao.mvp.model.entity.RecommendUser

class UIMoreRecommendUser(
    val recommendUser: RecommendUser? = null,
    val isConversationUser: Boolean = false,
    val label: String = ""
) : DiffDataCallback

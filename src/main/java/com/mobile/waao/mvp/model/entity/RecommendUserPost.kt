/*
 * Extends RecommendUser with the user's posts. Reads by index return null when there are no posts
 * or the index is past the end. updateFollowState keeps the user's follow state and each post's
 * pddUser in step.
 */
package com.mobile.waao.mvp.model.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecommendUserPost : RecommendUser(), Serializable {

    @SerializedName("posts")
    var posts: ArrayList<RecommendItem>? = null

    fun getPostByPosition(index: Int): RecommendItem? {
        posts ?: return null
        if (index >= posts!!.size) return null
        return posts!![index]
    }

    fun toSimpleRecommendUser(): RecommendUser {
        // The copy is a RecommendUserPost whose posts stay null, so only the identity and follow
        // fields carry over.
        val bean = RecommendUserPost()
        bean.apID = apID
        bean.apName = apName
        bean.apAvatar = apAvatar
        bean.followState = followState
        return bean
    }

    fun updateFollowState(followState: Int) {
        this.followState = followState
        posts?.forEach {
            it.pddUser.followState = followState
        }
    }
}

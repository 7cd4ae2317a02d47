/*
 * Holds the users parsed from the users key and returns only those with at least one post, in a
 * new list on each call.
 */
package com.mobile.waao.mvp.model.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecommendUserChannel : Serializable {

    @SerializedName("users")
    private var users: ArrayList<RecommendUserPost>? = null

    fun getRecommendUserPostList(): ArrayList<RecommendUserPost> {
        val list: ArrayList<RecommendUserPost> = ArrayList()
        // If users is null, the result is an empty list rather than null.
        users?.forEach {
            if (!it.posts.isNullOrEmpty()) {
                list.add(it)
            }
        }
        return list
    }
}

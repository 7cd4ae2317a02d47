/*
 * Describes the user behind a message, with fields filled from JSON by Gson, and takes part in
 * list diffing through DiffDataCallback. Items match by userId alone, and their contents match
 * when gender, name and avatar also agree. Any other DiffDataCallback type falls back to the
 * interface defaults. toRecommendUser copies the fields into a RecommendUser, and isLoginAccount
 * compares userId with the current account.
 */
package com.mobile.waao.mvp.model.entity

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import java.io.Serializable

class MessageFromUser : DiffDataCallback, Serializable {

    @SerializedName("avatar")
    val avatar: String = ""

    @SerializedName("user_id")
    val userId: Int = -1

    @SerializedName("name")
    val name: String = ""

    @SerializedName("gender")
    var gender: Int = 0
        private set

    /**
     * followState is not part of isContentsTheSame, so a change in follow state alone does not
     * count as changed content.
     */
    @JvmField
    @SerializedName("follow_state")
    var followState: Int = 0

    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        return super.getDifferentContent(other)
    }

    fun toRecommendUser(): RecommendUser {
        val bean = RecommendUser()
        bean.apName = name
        bean.apID = userId
        bean.apAvatar = avatar
        bean.followState = followState
        return bean
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is MessageFromUser) {
            return other.userId == userId
        }
        return super.isTheSame(other)
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is MessageFromUser) {
            return (other.userId == userId
                    && other.gender == gender
                    && TextUtils.equals(other.name, name)
                    && TextUtils.equals(other.avatar, avatar))
        }
        return super.isContentsTheSame(other)
    }

    /**
     * 当前消息是否自己发送的
     */
    fun isLoginAccount(): Boolean {
        // With no logged-in account the left side is null, so the result is false.
        return LoginAccount.getInstance().account?.accountID == userId
    }
}

/*
 * Describes a post referenced by a message, with fields filled from JSON by Gson, and takes part
 * in list diffing through DiffDataCallback. Items match by postId, and their contents match when
 * the owner, type, cover, title and description also agree. exists is read from JSON but is not
 * part of either comparison. postType decides between image and video posts.
 */
package com.mobile.waao.mvp.model.entity

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import java.io.Serializable

class MessagePost : DiffDataCallback, Serializable {

    @SerializedName("post_id")
    var postId: Int = -1

    @SerializedName("user_id")
    val userId: Int = -1

    @SerializedName("post_type")
    val postType: Int = -1

    @SerializedName("cover_url")
    val coverUrl: String = ""

    @SerializedName("title")
    val title: String = ""

    @SerializedName("description")
    val description: String = ""

    @SerializedName("exists")
    var exists: Boolean = false
        private set

    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        return super.getDifferentContent(other)
    }

    /**
     * The default of -1, or any value other than 0 or 1, makes both isImagePost and isVideoPost
     * false.
     */
    fun isImagePost(): Boolean {
        return postType == 1
    }

    fun isVideoPost(): Boolean {
        return postType == 0
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is MessagePost) {
            return other.postId == postId
        }
        return super.isTheSame(other)
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is MessagePost) {
            // exists is not compared here, so a post that changes only its exists flag is treated
            // as unchanged.
            return (other.postId == postId
                    && other.userId == userId
                    && other.postType == postType
                    && TextUtils.equals(other.coverUrl, coverUrl)
                    && TextUtils.equals(other.title, title)
                    && TextUtils.equals(other.description, description))
        }
        return super.isContentsTheSame(other)
    }
}

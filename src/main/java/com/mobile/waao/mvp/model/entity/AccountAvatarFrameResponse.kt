/*
 * Gson-filled payload with the account's current avatar frame and all its frames; the private
 * setters leave filling them to deserialization.
 */
package com.mobile.waao.mvp.model.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AccountAvatarFrameResponse : Serializable {


    @SerializedName("current_avatar_frame")
    var currentAvatarFrame: AvatarFrame? = null
        private set


    @SerializedName("avatar_frames")
    var avatarFrameList : MutableList<AvatarFrame> = mutableListOf()
        private set

}

/*
 * Holds one inviter or invitee record that Gson fills from JSON. Small helpers feed the list UI: a
 * check that a name is present, avatar loading through Glide, and a choice between the two
 * timestamps for display.
 */
package com.mobile.waao.mvp.model.bean.account

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import com.google.gson.annotations.SerializedName
import com.jess.arms.http.imageloader.glide.GlideArms
import com.mobile.waao.R
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback

import java.io.Serializable

class Inviter: DiffDataCallback, Serializable{
    @SerializedName("user_id")
    var inviterUserID: Int?=null

    @SerializedName("name")
    var inviterName: String?=null

    @SerializedName("avatar")
    var inviterAvatar: String?=null

    @SerializedName("invite_time")
    var inviterTime: Long?=null

    @SerializedName("invited_time")
    var invitedTime: Long?=null

    @SerializedName("account_canceled")
    var inviterCanceled: Boolean?=null

    /**
     * False when inviterName is null or empty.
     */
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(inviterName)
    }

    /**
     * Both arguments are forced non-null, so a null context or view throws. The same drawable is
     * shown while loading and on failure.
     */
    fun setAvatar(context: Context?, view: ImageView?) {
        GlideArms.with(context!!).load(inviterAvatar).placeholder(R.drawable.oval_65_me_head)
                .error(R.drawable.oval_65_me_head)
                .into(view!!)
    }

    /**
     * invitedTime wins when set, otherwise inviterTime is used, and the result is null if both are
     * missing.
     */
    fun getShowTime(): Long? {
        return when {
            invitedTime != null -> {
                invitedTime as Long
            }
            inviterTime != null -> {
                inviterTime as Long
            }
            else ->{
                null
            }
        }
    }
}

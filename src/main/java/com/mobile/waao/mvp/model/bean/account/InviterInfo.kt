/*
 * Holds the invitation payload that Gson reads: whether invitations are allowed, the user's own
 * code, a paging cursor, the single inviter and the invitee list, with two presence checks for the
 * UI.
 */
package com.mobile.waao.mvp.model.bean.account

import com.google.gson.annotations.SerializedName
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback

import java.io.Serializable

class InviterInfo : DiffDataCallback, Serializable {
    @SerializedName("allow_invited")
    var allowInvited: Boolean? = null

    @SerializedName("invitation_code")
    var invitationCode: String? = null

    @SerializedName("next_cursor")
    var nextCursor: String? = null

    @SerializedName("inviter")
    var inviter: Inviter?=null

    @SerializedName("invitees")
    var inviterList: List<Inviter>?= ArrayList()

    /**
     * False when the list is null or empty.
     */
    fun hasInviterList(): Boolean {
        return inviterList?.let {
            inviterList?.isNotEmpty()
        } ?: false
    }

    fun hasInviter(): Boolean {
        return inviter != null
    }
}

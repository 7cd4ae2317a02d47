/*
 * Holds share data that Gson maps from the JSON fields share_title, share_description, share_pic
 * and share_content, and returns title, description and image as given. userId and pageUrl are set
 * after construction, and userId decides whether the data counts as the logged-in account's.
 */
package com.mobile.waao.mvp.ui.activity.share

import com.google.gson.annotations.SerializedName
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.mvp.model.bean.account.Account
import java.io.Serializable

class ShareUrl(
    @SerializedName("share_title") val title: String, @SerializedName("share_description") val description: String,
    @SerializedName("share_pic") val coverUrl: String,
    @SerializedName("share_content") val content: String
) : ShareDataImpl, Serializable {

    /**
     * Stays -1 unless set, so isLoginAccountData matches only an account whose ID is -1.
     */
    var userId = -1
    var pageUrl = ""

    /**
     * True only for a non-guest with a loaded account whose accountID equals userId; a guest or a
     * missing account gives false.
     */
    override fun isLoginAccountData(): Boolean {
        if (!LoginAccount.isGuest() && LoginAccount.getInstance().account != null) {
            val account: Account = LoginAccount.getInstance().account
            return account.accountID == userId
        }
        return false
    }

    override fun toString(): String {
        return "share title=$title ,description=$description, cover=$coverUrl +" +
                " content=$content"
    }

    override val shareTitle: String get() {
        return title
    }

    override val shareDescription: String get() {
        return description
    }

    override val shareImageUrl: String get() {
        return coverUrl
    }

    override val copyShareUrlContent: String get() {
        return "$content  "
    }

    override fun dataType(): Int {
        return 4
    }

    override val bundleExtraKey: String get() {
        return "intent_param_share_url"
    }

    override val shareDateString: String get() {
        return ""
    }

}

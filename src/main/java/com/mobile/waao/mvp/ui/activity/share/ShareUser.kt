/*
 * Wraps a user profile as share data. The user name becomes the share title and also fills the
 * copied-text template, and the same login check as in ShareUrl tells whether the profile belongs
 * to the logged-in account.
 */
package com.mobile.waao.mvp.ui.activity.share

import android.text.TextUtils
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.mvp.model.bean.account.Account
import java.io.Serializable

class ShareUser(val userId: Int, val userName: String, val description: String, val coverUrl: String) :
    ShareDataImpl, Serializable {

    override fun isLoginAccountData(): Boolean {
        if (!LoginAccount.isGuest() && LoginAccount.getInstance().account != null) {
            val account: Account = LoginAccount.getInstance().account
            return account.accountID == userId
        }
        return false
    }

    override val shareTitle: String get() {
        return userName
    }

    override val shareDescription: String get() {
        return description
    }

    override val shareImageUrl: String get() {
        // An empty cover falls back to a fixed default image URL, so the returned image URL is
        // never empty.
        if (TextUtils.isEmpty(coverUrl)) {
            return "http://cdn.vod.example/image/default/7E72414AE24E4804A582E54645E4D7E9-6-2.png"
        }
        return coverUrl
    }

    override val copyShareUrlContent: String get() {
        return "看了这么多示例作品，还是【$userName】的作品最时尚有趣!  "
    }

    /**
     * Type code 3 here, distinct from the 2 and 4 used by the other share classes.
     */
    override fun dataType(): Int {
        return 3
    }

    override val bundleExtraKey: String get() {
        return "intent_param_share_user"
    }

    override val shareDateString: String get() {
        return ""
    }

}

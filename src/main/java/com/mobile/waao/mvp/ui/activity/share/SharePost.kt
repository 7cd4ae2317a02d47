/*
 * Shareable post data: dataType() returns 1, and the share texts and image come from the post's
 * title, description and cover. Ownership compares the logged-in account with the post's user.
 */
package com.mobile.waao.mvp.ui.activity.share

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.mobile.waao.app.localData.LoginAccount

class SharePost(
    val postId: Int,

    val postType: Int = -1,

    val postTitle: String? = "",

    val postDescription: String? = "",

    @SerializedName("postCover")
    val sharePostImageCover: SharePostImageCover,

    @SerializedName("user")
    val sharePostUser: SharePostUser,

    var topSet: Int,

    var isAdminInHot: Boolean,

    var isAdminSetTop: Boolean,

    var isAdmin: Boolean? = false

) : ShareDataImpl {

    /**
     * A guest never owns the post. Otherwise the account ID must equal sharePostUser.id, and a
     * null account gives false.
     */
    override fun isLoginAccountData(): Boolean {
        return if (LoginAccount.isGuest().not()) {
            LoginAccount.getInstance().account?.accountID == sharePostUser.id
        } else {
            false
        }
    }

    override fun toString(): String {
        return "postId：$postId , postType：$postType , postTitle：$postTitle , postDescription：$postDescription" + " , sharePostImageCover：$sharePostImageCover" + ", sharePostUser：$sharePostUser" + " , topSet:：$topSet" + " , isAdmin：$isAdmin"
    }

    override fun dataType(): Int = 1

    override val bundleExtraKey: String
        get() = "intent_param_share_post"

    override val shareTitle: String get() = postTitle ?: ""

    override val shareDescription: String get() = postDescription ?: ""

    override val shareImageUrl: String get() = sharePostImageCover.url

    override val shareDateString: String
        get() = ""

    /**
     * The bracketed part stays empty when the title is empty. Otherwise it holds the description,
     * which is cut to 20 characters plus "..." when longer. For example, a 25-character
     * description keeps its first 20 characters followed by "...".
     */
    override val copyShareUrlContent: String
        get(){
            var describe = shareTitle
            if (!TextUtils.isEmpty(describe)) {
                describe = shareDescription
                if (describe.length > 20) {
                    describe = "${describe.substring(0, 20)}..."
                }
            }
           return "我发现了一个时尚有趣的东东，快来一起看！【$describe】 "
        }


}

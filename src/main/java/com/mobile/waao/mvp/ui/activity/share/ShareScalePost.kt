/*
 * Wraps a post as share data. A null title, description or date falls back to an empty string, and
 * the image URL comes from the nested cover object, which Gson fills from the imageCover JSON key.
 */
package com.mobile.waao.mvp.ui.activity.share

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShareScalePost(
    val id: Int, val category: Int = -1, val title: String? = "",
    val description: String? = "", val channelNum: Int = 0, var price: String? = "",
    var dateString: String? = "",
    @SerializedName("imageCover") val sharePostImageCover: SharePostImageCover
) : ShareDataImpl, Serializable {


    override fun toString(): String {
        return " $id , $category , $title ,  $channelNum, $price"
    }

    override val shareTitle: String get() {
        return title ?: ""
    }

    override val shareDescription: String get() {
        return description ?: ""
    }

    override val shareImageUrl: String get() {
        return sharePostImageCover.url
    }

    override val copyShareUrlContent: String get() {
        //自定义返回copy的文案：不能超过20个字符，多余的以...带过。
        var content = shareTitle
        if (!TextUtils.isEmpty(content)) {
            content = shareDescription
            if (content.length > 20) {
                // Example: a 25-character description keeps its first 20 characters plus three
                // dots, 23 characters in all, before the brackets are added.
                content = content.substring(0, 20) + "..."
            }
        }
        return "【$content】 "
    }

    override val shareDateString: String get() {
        return dateString ?: ""
    }

    /**
     * Fixed type code 2; ShareUser uses 3 and ShareUrl uses 4.
     */
    override fun dataType(): Int {
        return 2
    }

    override val bundleExtraKey: String get() {
        return "intent_param_share_scale_post"
    }
}

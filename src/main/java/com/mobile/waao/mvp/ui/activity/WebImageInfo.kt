/*
 * Describes a web image by URL, with optional watermark text and a logo id whose default is -1,
 * and is Serializable. For list diffing it compares items by URL alone.
 */
package com.mobile.waao.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import java.io.Serializable

class WebImageInfo @JvmOverloads constructor(val imageUrl: String, val watermarkText: String = "", val watermarkLogo: Int = -1) : DiffDataCallback,
    Serializable {
    fun getOriginalImageUrl(): String {
        // Strips the query part: "a.jpg?w=100" becomes "a.jpg", and a URL with no "?" comes back
        // unchanged.
        val index = imageUrl.indexOf("?")
        return if (index == -1) {
            imageUrl
        } else {
            imageUrl.substring(0, index)
        }
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is WebImageInfo) {
            TextUtils.equals(
                other.imageUrl, imageUrl
            )
        } else false
    }

    /**
     * Uses the same URL test as isTheSame, so a change only in watermark text or logo counts as
     * unchanged content.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if (other is WebImageInfo) {
            TextUtils.equals(
                other.imageUrl, imageUrl
            )
        } else false
    }

    /**
     * The payload holds the other item's URL under DIFF_CONTENT_KEY, and is null when the other
     * item is not a WebImageInfo.
     */
    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        var data: Bundle? = null
        if (other is WebImageInfo) {
            data = Bundle()
            data.putString(
                DIFF_CONTENT_KEY, other.imageUrl
            )
        }

        return data
    }



    companion object {
        const val DIFF_CONTENT_KEY = "DifferentContentKey"
    }


}

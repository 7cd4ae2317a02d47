/*
 * Serializable cover image of a shared post: URL, width and height, printed as space-padded text.
 */
package com.mobile.waao.mvp.ui.activity.share

import java.io.Serializable

data class SharePostImageCover(
    val url: String,
    val width: Int,
    val height: Int,
) : Serializable {
    override fun toString(): String {
        return " $url , $width , $height "
    }
}

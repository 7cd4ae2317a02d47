/*
 * Serializable contract for shareable content: a type code, texts, an image URL, and an ownership
 * check that defaults to false.
 */
package com.mobile.waao.mvp.ui.activity.share

import java.io.Serializable

interface ShareDataImpl : Serializable {

    fun dataType(): Int

    val bundleExtraKey: String

    val shareTitle: String

    val shareDescription: String

    val shareImageUrl: String

    val copyShareUrlContent: String

    val shareDateString: String

    fun isLoginAccountData(): Boolean {
        return false
    }

}

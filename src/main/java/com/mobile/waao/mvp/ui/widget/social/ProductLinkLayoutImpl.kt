/*
 * Data a product link row binds to; the name defaults to an empty string.
 */
package com.mobile.waao.mvp.ui.widget.social

interface ProductLinkLayoutImpl {

    val name: String
    get() {
        return ""
    }

    val postId: Int

    val data: Any?
}

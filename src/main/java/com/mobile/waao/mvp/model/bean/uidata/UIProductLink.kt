/*
 * Adapts a ProductLink for a product-link layout tied to a post id, exposing the product name and
 * the raw link object.
 */
package com.mobile.waao.mvp.model.bean.uidata

import com.mobile.waao.mvp.model.bean.publish.ProductLink
import com.mobile.waao.mvp.ui.widget.social.ProductLinkLayoutImpl

class UIProductLink(override val postId: Int, private val productLink: ProductLink):ProductLinkLayoutImpl {
    override val name: String get() {
        return productLink.getProductName()
    }

    override val data: Any? get() {
        return productLink
    }

}

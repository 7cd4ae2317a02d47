package com.mobile.waao.mvp.model.bean.uidata

import com.mobile.waao.mvp.model.bean.publish.ProductLink
import com.mobile.waao.mvp.ui.widget.social.ProductLinkLayoutImpl

class UIProductLink(private val postId: Int, private val productLink: ProductLink):ProductLinkLayoutImpl {
    override fun getName(): String {
        return productLink.getProductName()
    }

    override fun getData(): Any? {
        return productLink
    }

    override fun getPostId(): Int {
        return postId
    }

}

/*
 * Callback fired when a product link row is tapped; it passes that row's data.
 */
package com.mobile.waao.mvp.ui.widget.social

interface OnProductLinkClickListener {
    fun onProductLinkClick(data: ProductLinkLayoutImpl)
}

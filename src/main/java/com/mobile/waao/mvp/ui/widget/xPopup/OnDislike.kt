/*
 * Callbacks PostAttachPopup invokes when its content or author option is tapped.
 */
package com.mobile.waao.mvp.ui.widget.xPopup

interface OnDislike {

    /**
     *
     * 不喜欢内容
     */
    fun onDislikeContent()

    /**
     *
     * 不喜欢作者
     */
    fun onDislikeAuthor()
}

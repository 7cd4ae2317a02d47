/*
 * A runtime-retained annotation whose companion holds its two int mode values, normal and return.
 */
package com.mobile.waao.mvp.ui.widget.aliyun

@Retention(AnnotationRetention.RUNTIME)
annotation class PostListBackMode {
    companion object {
        /** 普通 */
        const val MODE_NORMAL = 0

        /** 返回 */
        const val MODE_RETURN = 1
    }
}

package com.mobile.waao.app.sington

/**
 * 关注的人是否有新帖子
 */
interface OnFollowAccountPostUpdateCallback {
    fun onUpdateChanged(hasUpdate: Boolean)
}

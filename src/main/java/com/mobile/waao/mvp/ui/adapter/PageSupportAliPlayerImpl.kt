/*
 * Exposes the list video player that PageListAdapter passes to holders on full binds.
 */
package com.mobile.waao.mvp.ui.adapter

import com.mobile.waao.mvp.ui.widget.aliyun.AliListVideoPlayer

interface PageSupportAliPlayerImpl {
    fun getAliPlayer(): AliListVideoPlayer
}

/*
 * Callbacks from a share panel: the share result with a code and optional data, and panel closing.
 */
package com.mobile.waao.mvp.ui.activity.share

import android.os.Bundle

interface HBShareListener {
    //分享操作完成
    fun onShareResult(code: Int, bundle: Bundle?) {
    }

    //分享面板关闭
    fun onShareClosed()
}

/*
 * Supplies one feed page: its post data, its id, and a layoutType that must equal one of
 * PageListAdapter's view type constants. It also carries exposure and detail hooks.
 */
package com.mobile.waao.mvp.ui.adapter

import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import com.mobile.waao.mvp.model.entity.PostDetailData

interface PageListAdapterDataImpl : IAppVideoSource, DiffDataCallback {
    val id: Int
    val data: PostDetailData
    val layoutType: Int
    fun iseDetail(): Boolean
    fun exposure()
    fun isExposure(): Boolean = false
    fun detail()
    fun initClearPostTextInfo(): Boolean = false
    fun resetClearPostTextInfo()
}

/*
 * Wraps a PostDetailData as a page-list adapter item, exposing its id, video fields and a layout
 * type of 1 for video posts and 2 for all others. Diff checks hand off to the wrapped post's own
 * comparison methods when both items are UIPagePostData, and fall back to the interface defaults
 * otherwise. Three flags live in the wrapper, not in the post: initClearPostInfo, which
 * resetClearPostTextInfo turns off, and detail and exposure, which start false and only become
 * true when detail() or exposure() is called.
 */
package com.mobile.waao.mvp.model.bean.uidata

import android.os.Bundle
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.ui.adapter.PageListAdapterDataImpl

class UIPagePostData(private val postData: PostDetailData, var initClearPostInfo: Boolean = false) : PageListAdapterDataImpl {
    override val id: Int get() {
        return postData.pddID
    }

    override val layoutType: Int get() {
        return if (postData.isPostVideo()) 1 else 2
    }

    override val data: PostDetailData get() {
        return postData
    }

    override fun initClearPostTextInfo(): Boolean {
        return initClearPostInfo
    }

    override fun resetClearPostTextInfo() {
        initClearPostInfo = false;
    }

    private var detail = false
    override fun detail() {
        detail = true
    }

    override fun iseDetail(): Boolean {
        return detail
    }

    private var exposure = false
    override fun exposure() {
        exposure = true
    }

    override fun isExposure(): Boolean {
        return exposure
    }

    override val videoUrl: String get() {
        // A null video URL, and likewise a null videoUUID below, becomes an empty string so
        // callers always get a non-null String; videoId is passed through as is.
        return postData.videoUrl ?: ""
    }

    override val videoId: String get() {
        return postData.videoId
    }

    override val videoUUID: String get() {
        return postData.videoUUID ?: ""
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if(other is UIPagePostData){
            other.postData.isTheSame(postData)
        }else{
            super.isTheSame(other)
        }
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if(other is UIPagePostData){
            other.postData.isContentsTheSame(postData)
        }else{
            super.isContentsTheSame(other)
        }
    }

    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        return if(other is UIPagePostData){
            other.postData.getDifferentContent(postData)
        }else{
            super.getDifferentContent(other)
        }
    }
}

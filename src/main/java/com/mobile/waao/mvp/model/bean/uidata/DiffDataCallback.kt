/*
 * Items implement this contract so that Callback can diff them. The defaults use equals for both
 * the identity and content checks and give no payload.
 */
package com.mobile.waao.mvp.model.bean.uidata

import android.os.Bundle

interface DiffDataCallback {

    /**
     * 是不是同一个item<br/>
     *
     */
    fun isTheSame(other: DiffDataCallback): Boolean {
        // Because the default uses equals, an item whose content changed counts as a different
        // item unless this is overridden.
        return this == other
    }

    /**
     * 数据内容是不是一样<br/>
     *
     */
    fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return this == other
    }

    /**
     * 数据有差异
     *
     */
    fun getDifferentContent(other: DiffDataCallback): Bundle? {
        return null
    }
}

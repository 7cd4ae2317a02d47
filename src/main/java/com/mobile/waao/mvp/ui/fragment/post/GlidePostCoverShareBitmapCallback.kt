/*
 * Supplies the current post cover bitmap, which may be null, and releases it.
 */
package com.mobile.waao.mvp.ui.fragment.post

import android.graphics.Bitmap

interface GlidePostCoverShareBitmapCallback {

    //当前post封面的bitmap
    fun getCoverBitmap(): Bitmap?

    fun releaseCover()
}

/*
 * Pager page holder remembering the image URL it last showed.
 */
package com.mobile.waao.mvp.ui.adapter

import android.view.View
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder

class ImagePager2ViewHolder(val view: View) : BaseViewHolder(view) {
    var imageUrl: String = ""
}

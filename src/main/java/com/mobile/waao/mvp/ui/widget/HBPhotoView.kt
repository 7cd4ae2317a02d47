/*
 * A PhotoView subclass with no behavior of its own, which layouts can inflate.
 */
package com.mobile.waao.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.github.chrisbanes.photoview.PhotoView

class HBPhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PhotoView(context, attrs, defStyle) {

}

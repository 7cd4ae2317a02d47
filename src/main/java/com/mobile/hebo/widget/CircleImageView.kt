package com.mobile.hebo.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 圆形图片，由 de.hdodenhof.circleimageview.CircleImageView 绘制。
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyleAttr)

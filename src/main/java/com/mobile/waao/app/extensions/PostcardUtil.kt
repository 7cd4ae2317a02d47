/*
 * Configures an ARouter Postcard so the opened page slides in from the bottom.
 */
@file:JvmName("PostcardUtil")

package com.mobile.waao.app.extensions

import com.alibaba.android.arouter.facade.Postcard
import com.mobile.waao.R

/**
 * 页面打开时，使用从下往上的动画
 */
fun Postcard.applySlideBottomInAnimal(): Postcard {
    // enterAnim 0 and exitAnim go into extras, and withTransition sets the opening animation pair.
    this.withInt("enterAnim", 0)
    this.withInt("exitAnim", R.anim.activity_slide_bottom_out)
    this.withTransition(
        R.anim.activity_slide_bottom_in,
        R.anim.activity_fake_y_anim
    )
    return this
}

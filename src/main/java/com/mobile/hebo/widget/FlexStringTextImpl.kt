/*
 * Supplies the label, the click payload and the background drawable for one tag in a flex layout.
 */
package com.mobile.hebo.widget

import androidx.annotation.DrawableRes

interface FlexStringTextImpl {
    fun getText() = ""

    fun getData(): Any?

    @DrawableRes
    fun getBackground(): Int
}

/*
 * Serializable tab entry pairing display text with an Int type code; the companion names three
 * codes.
 */
package com.ypx.imagepicker.bean

import java.io.Serializable

data class ImageTabItem(
    val text: String,
    val type: Int
) : Serializable {
    companion object {
        const val ALL = 0
        const val VIDEO = 3
        const val IMAGE = 4
    }
}

/*
 * Serializable image placement data: size and position fields that default to -1, plus an image
 * URL and an action.
 */
package com.mobile.waao.mvp.model.bean

import java.io.Serializable

class ImageInfo :Serializable{
    val with:Int? = -1
    val height: Int? = -1
    val let: Int? = -1
    val top:Int? = -1
    val imageUrl = ""
    val action = ""
}

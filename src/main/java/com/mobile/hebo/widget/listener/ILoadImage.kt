/*
 * Single-method callback for loading an image from a path into a view.
 */
package com.mobile.hebo.widget.listener

import android.view.View

fun interface ILoadImage {
    fun loadImage(image: View, path: String)
}

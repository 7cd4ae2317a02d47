/*
 * Receives bottom-selector events: images chosen at a position, one image checked with a disable
 * code, confirm clicks and preview clicks.
 */
package com.ypx.imagepicker.helper

import com.ypx.imagepicker.bean.ImageItem

import java.util.ArrayList

interface OnPickerBottomSelectorCallback {
    fun onImagesSelected(position: Int, images: ArrayList<ImageItem>)
    fun onImageChecked(image: ImageItem, disableCode: Int)
    fun onConfirmClicked()
    fun onPreviewClicked()
}

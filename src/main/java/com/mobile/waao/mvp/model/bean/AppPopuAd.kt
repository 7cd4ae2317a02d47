/*
 * Serializable holder for a popup's background, button and close images, each of them nullable and
 * unset by default.
 */
package com.mobile.waao.mvp.model.bean

import com.mobile.waao.mvp.model.entity.ImageInfo
import java.io.Serializable

class AppPopuAd :Serializable{
    var backgroundImageInfo: ImageInfo? = null
    var btnImageInfo: ImageInfo? = null
    var closeImageInfo: ImageInfo? = null
}

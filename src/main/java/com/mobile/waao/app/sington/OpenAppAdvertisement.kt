/*
 * Holds the three image parts of an app-opening advertisement and decides whether to show it from
 * the background image and a stored advertisement id.
 */
package com.mobile.waao.app.sington

import android.text.TextUtils

import com.mobile.waao.app.localData.AppSettingHelper

import java.io.Serializable

class OpenAppAdvertisement : Serializable {
    /*背景图*/
    val backgroundImageInfo:AdvertisementItemInfo?=null
    /*关闭按钮*/
    val closeImageInfo:AdvertisementItemInfo?=null
    /*操作按钮*/
    val btnImageInfo:AdvertisementItemInfo?=null

    fun enable():Boolean{
        var advertisementId:String= AppSettingHelper.getAdvertisementId()
        // An ad whose background image URL equals the stored id is hidden, even when the image
        // itself is enabled.
        if(TextUtils.equals(advertisementId,backgroundImageInfo?.imageUrl)){
            return false
        }
        return backgroundImageInfo?.enable()?:false
    }
}

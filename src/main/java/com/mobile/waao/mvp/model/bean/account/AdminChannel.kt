/*
 * Holds two nullable admin flags that Gson reads from the JSON keys in_hot and set_top.
 */
package com.mobile.waao.mvp.model.bean.account

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AdminChannel: Serializable {
    @SerializedName("in_hot")
    var isAdminInHot: Boolean?=null

    @SerializedName("set_top")
    var isAdminSetTop: Boolean?=null
}

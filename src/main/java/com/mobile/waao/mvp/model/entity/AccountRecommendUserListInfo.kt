/*
 * Gson-mapped page of recommended users with a total count; users starts as an empty list when
 * absent.
 */
package com.mobile.waao.mvp.model.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AccountRecommendUserListInfo : Serializable {

    var total : Int = 0


    /**
     * 内容的用户信息
     */
    @SerializedName("users")
    var users: MutableList<RecommendUser> = mutableListOf()


}

package com.mobile.waao.mvp.model.bean.account

import com.google.gson.annotations.SerializedName
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback

import java.io.Serializable

class AtAccount(  @SerializedName("id")
                  var id: Int?,
                  @SerializedName("name")
                  var name: String?
): DiffDataCallback, Serializable {
    fun isEqual(atName: String?): Boolean {
       // Returns false when atName is null, because the safe call yields null before
       // the comparison with true.
       return atName?.equals(name) == true
    }
}

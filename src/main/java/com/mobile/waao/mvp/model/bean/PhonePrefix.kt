/*
 * Gson reads this record from the JSON keys C, T and N, and it can be used in diff-based lists.
 */
package com.mobile.waao.mvp.model.bean

import com.google.gson.annotations.SerializedName
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import java.io.Serializable

class PhonePrefix(
        @SerializedName("C")
        var name: String? = "",
        @SerializedName("T")
        var letters: String? = "",
        @SerializedName("N")
        var code: String? = "") : DiffDataCallback, Serializable {

    /**
     * Puts a plus before the code, so code 86 shows as "+86".
     */
    fun showText() = "+$code"
}

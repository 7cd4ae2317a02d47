/*
 * Gson-mapped avatar frame whose display text, text color and default selection derive from its
 * availability flag. Nullable raw fields are exposed through getters that fall back to empty
 * string, zero or false.
 */
package com.mobile.waao.mvp.model.entity

import com.google.gson.annotations.SerializedName
import com.mobile.waao.R
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback

import java.io.Serializable

class AvatarFrame : DiffDataCallback, Serializable {

    @SerializedName("available")
    private var afavaliable: Boolean? = false
    @SerializedName("desc1") private var afDescription1: String? = null
    @SerializedName("desc2") private var afDescription2: String? = null
    @SerializedName("id") private var afID: Int? = null
    /**
     * The initializer copies afavaliable's initial false at construction; it does not track later
     * changes, and Gson overwrites it only when is_open is present.
     */
    @SerializedName("is_open") private var afIsOpen: Boolean? = afavaliable
    @SerializedName("name") private var afName: String? = null
    @SerializedName("url") private var afUrl: String? = null


    val description: String?
        get() {
            // An available frame shows a fixed label; otherwise the second description is shown,
            // and desc1 is never read here.
            return if (afavaliable == true) "已获取" else afDescription2
        }

    val descColor: Int?
        get() {
            return if (afavaliable == true) R.color.appTextColorAvaliable else R.color.appTextColorSecondary
        }

    val name: String?
        get() {
            return afName
        }

    var url: String
        get() = afUrl ?: ""
        set(url) {
            this.afUrl = url
        }

    var ID : Int
        get() = afID ?: 0
    set(ID) {
        this.afID = ID
    }

    val isAvaliable: Boolean
        get() = afavaliable ?: false

    /**
     * Null until setSelected runs, so selection follows the server's is_open flag until the UI
     * overrides it.
     */
    private var isSelected: Boolean? = null

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    fun isSelected(): Boolean? {
        // This can return null only when is_open arrived as explicit JSON null and no local
        // selection was set.
        return isSelected ?: afIsOpen
    }

}

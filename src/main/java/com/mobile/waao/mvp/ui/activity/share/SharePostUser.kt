/*
 * Serializable author of a shared post; its id is compared with the logged-in account ID.
 */
package com.mobile.waao.mvp.ui.activity.share

import java.io.Serializable

data class SharePostUser(
    val id: Int,

    val name: String? = "",

    val avatar: String? = ""

) : Serializable {
    override fun toString(): String {
        return " $id , $name , $avatar "
    }
}

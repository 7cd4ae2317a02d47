/*
 * Holds one message entry, found by its id string, with a drawable id, titles, router and unread
 * label.
 */
package com.mobile.waao.mvp.model.bean.uidata

import java.io.Serializable

class UIMessageData(
    val id: String,
    val drawableId: Int,
    val title: String = "",
    var pageTitle: String = "",
    var pageRouter: String = "",
    var unreadNum: String = ""
) : Serializable

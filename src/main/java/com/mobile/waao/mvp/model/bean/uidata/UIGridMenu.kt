/*
 * Carries a router, an icon resource id and two texts for one diffable grid menu entry.
 */
package com.mobile.waao.mvp.model.bean.uidata

class UIGridMenu(
    val router: String,
    val menuIcon: Int,
    val menuText: String,
    val menuTextSub: String
) : DiffDataCallback

package com.mobile.waao.app.consts

import com.mobile.waao.R

/**
 * 应用常量
 */
object Constance {

    /**
     * 等级图标，下标即等级：levelIcons[3] 是 3 级的图标。
     */
    @JvmField
    val levelIcons = intArrayOf(
        R.drawable.icon_level_0,
        R.drawable.icon_level_1,
        R.drawable.icon_level_2,
        R.drawable.icon_level_3,
        R.drawable.icon_level_4,
        R.drawable.icon_level_5,
        R.drawable.icon_level_6
    )
}

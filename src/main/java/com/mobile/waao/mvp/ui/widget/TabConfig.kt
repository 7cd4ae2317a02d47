/*
 * Holds a tab's title, count and color, with defaults.
 */
package com.mobile.waao.mvp.ui.widget

import android.graphics.Color

class TabConfig @JvmOverloads constructor(
    var title: String,
    var count: Int = 0,
    var color: Int = Color.WHITE
)

package com.mobile.hebo.tablayout

import android.text.TextUtils

/**
 * @param icon icon of the tab
 * @param selectIcon icon of the tab in its selected state
 */
class TabPageTitle(
    val id: String,
    val title: CharSequence,
    val selected: Boolean = false,
    private var icon: String = "",
    private var selectIcon: String = "",
    val payload: Any? = null,
    val extraData: Any? = null
) {
    // the badge dot is shown while this is greater than zero
    var badgeCount = 0

    /**
     * True when either icon is set, so one icon can serve both states.
     */
    fun hasIcon(): Boolean {
        return !TextUtils.isEmpty(icon) || !TextUtils.isEmpty(selectIcon)
    }

    /**
     * Falls back to selectIcon when icon is empty; empty only when both are.
     */
    val iconOrSelectIcon: String
        get() = if (!TextUtils.isEmpty(icon)) {
            icon
        } else if(!TextUtils.isEmpty(selectIcon)) {
            selectIcon
        } else {
            ""
        }

    /**
     * Falls back to icon when selectIcon is empty.
     */
    val selectIconOrIcon: String
        get() = if (!TextUtils.isEmpty(selectIcon)) {
            selectIcon
        } else if(!TextUtils.isEmpty(icon)) {
            icon
        } else {
            ""
        }

}

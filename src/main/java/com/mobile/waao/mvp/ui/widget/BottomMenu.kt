package com.mobile.waao.mvp.ui.widget

/**
 * 底部菜单数据
 *     @param     id 菜单id
 *     @param     router 标记activity路径
 *     @param     drawableId
 *     @param     isActivity
 *     @param     n_textColor 默认文字颜色
 *     @param     s_textColor 点击后文字颜色
 *     @param     iconSizeDp 尺寸dp
 */
data class BottomMenu(
    val id: Int,
    val router: String,
    val drawableId: Int,
    val selectDrawableId: Int,
    var text: String,
    val isActivity: Boolean = false,
    var default: Boolean = false,
    var n_textColor: Int,
    var s_textColor: Int,
    var iconSizeDp: Int
) {
    /**
     * Declared in the body, so counts are left out of equals, hashCode and copy. A copy starts
     * with no counts.
     */
    private var categoryNumberMap = HashMap<String, Int>()
    fun getNumberText(): String {
        val n = getTotalNumber()
        // Totals above 99 are capped in the label, so 120 shows as "99+".
        return if (n > 99) "99+" else n.toString()
    }

    /**
     * A repeated category replaces its earlier number rather than adding to it.
     */
    fun putCategoryNumber(category: String, number: Int) {
        categoryNumberMap[category] = number
    }

    fun getTotalNumber(): Int {
        var n = 0
        categoryNumberMap.values.forEach { n += it }
        return n
    }
}

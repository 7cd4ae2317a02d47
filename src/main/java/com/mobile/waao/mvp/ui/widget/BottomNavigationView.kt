/*
 * Builds a horizontal row of equally weighted tab items from a list of BottomMenu entries and
 * keeps one of them shown as selected. setMenu inflates one child per menu in list order, so child
 * index i always pairs with menus[i]; setSelection, clickItem and updateMenu all rely on that
 * pairing. A tap on an item asks the listener first and calls setSelection only when the listener
 * does not return true. updateItemView is the one place that paints the icon, label color and
 * badge for the selected or normal state.
 */
package com.mobile.waao.mvp.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx

/**
 * 底部导航
 */
class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Selection is compared by id only, so a different BottomMenu object with the same id counts
     * as selected.
     */
    private var selectedMenu: BottomMenu? = null
    /**
     * Parallel to the child views by index; updateMenu swaps single entries instead of rebuilding
     * the row.
     */
    private var menus = listOf<BottomMenu>()
    private var listener: OnBottomMenuItemListener? = null
    private var ignoreClick = false
    /**
     * Holds only the latest animation; a new one is not started while this one still runs.
     */
    private var animatorSet: AnimatorSet? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * 设置选中的 item
     */
    fun setSelection(selection: BottomMenu) {
        // Selecting the current id again does nothing, so the icon animation is not replayed.
        if (selectedMenu != null && selectedMenu?.id == selection.id) {
            return
        }
        // The selection is stored before the view check, so isSelected reflects it even when items
        // are not built yet or the counts differ; a later setMenu call still paints from default,
        // not from this value.
        selectedMenu = selection
        val count = childCount
        if (count <= 0 || menus.isNullOrEmpty() || count != menus.size) {
            return
        }
        // Every child is repainted: moving from item 0 to item 2 turns item 0 back to its normal
        // drawable and color and animates item 2's icon.
        for (i in 0 until count) {
            updateItemView(getChildAt(i), menus[i], isSelected(menus[i]))
        }
    }

    fun isSelected(selection: BottomMenu): Boolean {
        return selectedMenu?.id == selection.id
    }

    /**
     * 设置底部导航菜单
     */
    fun setMenu(bottomMenus: List<BottomMenu>) {
        this.menus = bottomMenus
        ignoreClick = true
        removeAllViews()
        val count = bottomMenus.size
        for (i in 0 until count) {
            // Inflated without a parent; the weighted params given to addView below decide its
            // size.
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_bottom_menu, null, false)
            val icon = itemView.findViewById<AppCompatImageView>(R.id.menu_item_icon)
            val text = itemView.findViewById<AppCompatTextView>(R.id.menu_item_text)
            val number = itemView.findViewById<AppCompatTextView>(R.id.menu_item_number)
            text.text = bottomMenus[i].text
            val iconParams = icon.layoutParams
            iconParams.width = dpToPx(bottomMenus[i].iconSizeDp.toFloat())
            iconParams.height = dpToPx(bottomMenus[i].iconSizeDp.toFloat())
            icon.layoutParams = iconParams
            icon.setOnClickListener {
                //点击图像, 触发view的点击事件
                itemView.performClick()
            }
            if (bottomMenus[i].getTotalNumber() > 0) {
                number.visibility = View.VISIBLE
                number.text = bottomMenus[i].getNumberText()
            } else {
                number.visibility = View.GONE
                number.text = ""
            }
            // This normal color is overwritten by updateItemView on the next line whenever the
            // label is not empty.
            text.setTextColor(ContextCompat.getColor(context, bottomMenus[i].n_textColor))
            // The initial look comes from default; setMenu never sets selectedMenu, so
            // isSelected stays false until setSelection runs.
            updateItemView(itemView, bottomMenus[i], bottomMenus[i].default)
            // The menu is kept as the view's tag so the click handler and updateMenu read the
            // current entry for this view.
            val tag = bottomMenus[i]
            itemView.tag = tag
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ignoreClick = false
                    val menu = v.tag as BottomMenu
                    // With no listener set, taps change nothing; a listener returning true keeps
                    // the current selection, and any other result moves it to the tapped menu.
                    if (listener != null) {
                        if (listener?.onMenuItemSelected(menu, true) == true) {
                            return
                        }
                        setSelection(menu)
                    }
                }
            })
            // Zero width with weight 1 splits the row equally, e.g. four menus each get a quarter
            // of the width.
            val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
            params.weight = 1.0f
            addView(itemView, params)
        }
    }

    /**
     * 点击 item, 通过代码的方式
     */
    fun clickItem(id: Int) {
        // Menu index equals child index because setMenu adds views in list order; an unknown id
        // gives -1 and no click.
        val index = indexOfMenu(id)
        if (index == -1) {
            return
        }
        // Runs the same click handler as a user tap, including the listener check.
        getChildAt(index).performClick()
    }

    private fun indexOfMenu(id: Int): Int {
        var index = 0
        for (menu in menus) {
            if (menu.id == id) {
                return index
            }
            ++index
        }
        return -1
    }

    fun getMenuById(id: Int): BottomMenu? {
        for (menu in menus) {
            if (menu.id == id) {
                return menu
            }
        }
        return null
    }

    /**
     * 用 targetMenu 替换 id 相同的 item 的 tag, 并刷新该 item
     */
    fun updateMenu(targetMenu: BottomMenu) {
        val count = childCount
        for (i in 0 until count) {
            val itemView = getChildAt(i)
            val menu = itemView.tag as BottomMenu
            //匹配
            if (menu.id == targetMenu.id) {
                itemView.tag = targetMenu
                // menus is updated too, so clickItem, getMenuById and setSelection see the new
                // entry; only the first matching view is repainted before the loop stops.
                menus = menus.map { if (it.id == targetMenu.id) targetMenu else it }
                updateItemView(itemView, targetMenu, isSelected(targetMenu))
                break
            }
        }
    }

    private fun playScaleAnimation(view: View) {
        if (animatorSet?.isRunning == true) {
            return
        }
        // The icon grows from 90% to full size while its alpha rises from 0.9 to 1 over 200 ms.
        val beatX = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.0f)
        val beatY = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.0f)
        val beatA = ObjectAnimator.ofFloat(view, "alpha", 0.9f, 1.0f)
        animatorSet = AnimatorSet()
        animatorSet?.duration = 200
        animatorSet?.interpolator = AccelerateInterpolator()
        animatorSet?.play(beatX)?.with(beatY)?.with(beatA)
        animatorSet?.start()
    }

    private fun updateItemView(itemView: View, targetMenu: BottomMenu, isSelected: Boolean) {
        val icon = itemView.findViewById<AppCompatImageView>(R.id.menu_item_icon)
        val text = itemView.findViewById<AppCompatTextView>(R.id.menu_item_text)
        val number = itemView.findViewById<AppCompatTextView>(R.id.menu_item_number)
        text.text = targetMenu.text
        val iconDrawableId: Int
        // Only the selected state plays the animation, so a full refresh in setSelection animates
        // a single icon.
        if (isSelected) {
            playScaleAnimation(icon)
            iconDrawableId = targetMenu.selectDrawableId
        } else {
            iconDrawableId = targetMenu.drawableId
        }
        icon.setImageResource(iconDrawableId)
        // An empty label hides the text view and skips the color, leaving the icon alone in the
        // item.
        if (!TextUtils.isEmpty(targetMenu.text)) {
            text.visibility = View.VISIBLE
            val textColor =
                if (isSelected) ContextCompat.getColor(context, targetMenu.s_textColor)
                else {
                    ContextCompat.getColor(context, targetMenu.n_textColor)
                }
            text.setTextColor(textColor)
        } else {
            text.visibility = View.GONE
        }
        // Badge visibility and text are refreshed together here.
        if (targetMenu.getTotalNumber() > 0) {
            number.visibility = View.VISIBLE
            number.text = targetMenu.getNumberText()
        } else {
            number.visibility = View.GONE
            number.text = ""
        }
    }

    /**
     * 当 item 被选中时, 触发回调
     */
    fun setMenuSelectListener(listener: OnBottomMenuItemListener) {
        this.listener = listener
    }

}

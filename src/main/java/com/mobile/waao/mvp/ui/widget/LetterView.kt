/*
 * A vertical column of 18dp letter cells that works as an index bar, highlighting one letter and
 * reporting touches. setLetters rebuilds the cells and installs a touch listener. Touching inside
 * a cell's vertical span selects that cell through setSelection and passes the cell's first
 * character to the listener. setSelection recolors the cells by comparing each cell's text with
 * the chosen letter. The listener is cleared on detach, so it has to be set again after the view
 * is reattached.
 */
package com.mobile.waao.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.waao.app.extensions.dpToPx

class LetterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var letters: MutableList<String> = mutableListOf()

    private var listener: OnLetterViewClickListener? = null

    //  字母选中的背景
    private val background = GradientDrawable()

    // 选中的字符 默认为空
    var selectLetter: String? = null

    init {
        orientation = LinearLayout.VERTICAL
        background.cornerRadius = dpToPx(18f).toFloat()
        background.setColor(Color.parseColor("#00000000"))// 透明
    }
    /**
     * 确定字母列表
     */
    fun setLetters(letters: MutableList<String>, isTopFirst: Boolean = true) {
        // Clears the old cells so repeated calls do not stack new cells onto them.
        removeAllViews()
        this.letters = letters
        for ((index, letter) in letters.withIndex()) {
            val tv = AppCompatTextView(context)
            val params = LayoutParams(dpToPx(18f), dpToPx(18f))
            tv.text = letter
            tv.gravity = Gravity.CENTER
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            // 默认选中第一个

            if (isTopFirst) {
                if (index == 0) {
                    tv.setTextColor(Color.parseColor("#C2F101"))
                } else {
                    tv.setTextColor(Color.parseColor("#6C6C7B"))
                }
            } else {
                if (TextUtils.equals(selectLetter, letter)) {
                    tv.setTextColor(Color.parseColor("#C2F101"))
                } else {
                    tv.setTextColor(Color.parseColor("#6C6C7B"))
                }
            }

            addView(tv, params)
        }
        // Replaced on every setLetters call; it handles every action, so dragging across cells
        // selects and notifies on each move event, and returning true consumes the touch.
        setOnTouchListener { view, event ->
            val x = event.x
            val y = event.y

            for (index in 0 until childCount) {
                val child: View = getChildAt(index)
                val textView = child as TextView
                // Only y is checked, with strict bounds, so a touch exactly on a cell edge selects
                // nothing.
                if (y > textView.top && y < textView.bottom) {
                    // 选中后:更新文字颜色
                    setSelection(textView.text.toString())
                    listener?.onLetterClick(textView.text.toString()[0])
                }
            }
            true
        }
    }

    fun setSelection(letter: String?) {
        // Without cells, selectLetter is left unchanged.
        if (childCount == 0) {
            return
        }
        selectLetter = letter
        for ((index, char) in letters.withIndex()) {
            // Stops once there are more letters than child views.
            if (index > childCount - 1) {
                return
            }
            val child = getChildAt(index) as AppCompatTextView
            if (TextUtils.equals(child.text.toString(), letter)) {
                child.setTextColor(Color.parseColor("#C2F101"))
            } else {
                child.setTextColor(Color.parseColor("#6C6C7B"))
            }
        }
    }

    fun setOnLetterViewClickListener(onLetterViewClickListener: OnLetterViewClickListener) {
        this.listener = onLetterViewClickListener
    }

    override fun onDetachedFromWindow() {
        // Dropped before calling super, so no callback fires after detaching.
        this.listener = null
        super.onDetachedFromWindow()
    }

    interface OnLetterViewClickListener {
        fun onLetterClick(char: Char?)
    }
}

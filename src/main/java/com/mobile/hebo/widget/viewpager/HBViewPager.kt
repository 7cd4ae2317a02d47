/*
 * Extends ViewPager so page changes don't animate and paging can be switched off per instance.
 * With interceptBoundScrollEvent on, dispatchTouchEvent tracks each gesture. On down it finds and
 * caches the nearest ancestor HBViewPager. On a horizontal drag past the touch slop at the first
 * or last page it clears that ancestor's enableSwitchPage, and on up or cancel it sets it again.
 * The intercept and touch handlers let ViewPager act only while enableSwitchPage and
 * globalSwitchPage are both true.
 */
package com.mobile.hebo.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import com.mobile.hebo.utils.LogUtils
import java.lang.reflect.Field
import kotlin.math.abs

class HBViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    //切页时不使用滚动动画
    override fun setCurrentItem(item: Int) {
        // Only the one-argument overload is redirected; calling setCurrentItem(item, true)
        // directly still animates.
        super.setCurrentItem(item, false)
    }

    //通过反射直接设置ViewPager的mCurItem属性
    fun setInitItem(position: Int) {
        // Writes ViewPager's private mCurItem field directly, so nothing is scrolled; if the
        // lookup or write throws, the error is printed and the index is left unchanged.
        try {
            val viewClass = Class.forName("androidx.viewpager.widget.ViewPager")
            val mCurItem: Field = viewClass.getDeclaredField("mCurItem")
            mCurItem.setAccessible(true)
            mCurItem.setInt(this, position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var startX = 0f
    private var startY = 0f
    /**
     * Replaced in init by the device's scaled touch slop.
     */
    private var touchSlop: Int = Int.MAX_VALUE

    init {
        val configuration: ViewConfiguration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    /**
     * 在最前面和最后面的页面上是否拦截滑动事件
     */
    var interceptBoundScrollEvent = false

    /**
     * 是否启用切页功能
     */
    var enableSwitchPage = true

    /**
     * 本控件属性总开关，如果关闭，相关属性全部失效。
     */
    var globalSwitchPage = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!globalSwitchPage)
            return super.dispatchTouchEvent(ev)
        if (interceptBoundScrollEvent) {
            val itemCount = adapter?.count ?: 0
            when (ev.action) {

                MotionEvent.ACTION_DOWN -> {
                    findParentPager()
                    startX = ev.x
                    startY = ev.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val diffX = ev.x - startX
                    val diffY = ev.y - startY

                    //以水平滑动为主
                    if (abs(diffX) > abs(diffY)) {
                        //防误触
                        if (abs(diffX) > touchSlop) {
                            // Example with a slop of 8: a move from x 100 to x 80 with 3 px of
                            // vertical travel gives diffX -20, so on the last page the ancestor
                            // stops switching; with a single page both checks can match.
                            if (currentItem == itemCount - 1 && diffX < 0) {
                                //最后一项
                                parentPager?.enableSwitchPage = false
                                LogUtils.debug("HBViewPager", "最后一个不能右滑：$diffX")
                            }
                            if (currentItem == 0 && diffX > 0) {
                                //第一项
                                LogUtils.debug("HBViewPager", "第一个不能左滑：$diffX")
                                parentPager?.enableSwitchPage = false
                            }
                        }
                    }
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    // Re-enabled at the end of every gesture, so a block lasts only for that
                    // gesture.
                    parentPager?.enableSwitchPage = true
                }

            }
        }

        return super.dispatchTouchEvent(ev)
    }

    private var parentPager: HBViewPager? = null

    private fun findParentPager() {
        // When no ancestor is found, the walk repeats on every down event.
        if (parentPager != null) return
        var parent = this.parent

        while (parent != null) {
            if (parent is HBViewPager) {
                parentPager = parent
                return
            } else {
                parent = parent.parent
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!globalSwitchPage)
            return false
        return try {
            // Any exception from ViewPager is printed and treated as not intercepting.
            enableSwitchPage && super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (!globalSwitchPage)
            // Returning false without calling ViewPager means the pager neither scrolls nor
            // consumes touches while the master switch is off.
            return false
        return try {
            enableSwitchPage && super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

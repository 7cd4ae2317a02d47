/*
 * Product calendar entry that a list diff matches by calendar_id and compares by name,
 * description, time, logo and first image. time uses -1 to mean unset, and for that value the
 * formatting helpers return an empty string without calling TimeUtil.
 */
package com.mobile.waao.mvp.model.bean

import android.text.TextUtils
import com.mobile.waao.app.time.TimeUtil
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import java.io.Serializable

class ProductCalendar : DiffDataCallback, Serializable {
    var calendar_id: String? = ""
    var logo: String? = ""
    var name: String? = ""
    var description: String? = ""
    var images: List<String>? = null
    /**
     * -1 means no time is set; dayTime and minutesTime check for it before formatting.
     */
    var time: Long = -1

    var product_id: Int = -1

    fun dayTime(): String {
        return if (time == -1L) "" else TimeUtil.formatDate(time, "")
    }

    fun minutesTime(): String {
        return if (time == -1L) "" else TimeUtil.formatDate(time, "")
    }

    fun coverImageUrl(): String {
        return if (images.isNullOrEmpty()) "" else images!![0]
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is ProductCalendar) {
            TextUtils.equals(other.calendar_id, calendar_id)
        } else {
            super.isTheSame(other)
        }
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if (other is ProductCalendar) {
            // Contents match only when all five values agree. Because only coverImageUrl is
            // compared, a change to any image after the first does not count.
            TextUtils.equals(other.name, this@ProductCalendar.name)
                    && TextUtils.equals(other.description, this@ProductCalendar.description)
                    && other.time == this@ProductCalendar.time
                    && TextUtils.equals(other.logo, this@ProductCalendar.logo)
                    && TextUtils.equals(other.coverImageUrl(), this@ProductCalendar.coverImageUrl())
        } else {
            super.isTheSame(other)
        }
    }

}

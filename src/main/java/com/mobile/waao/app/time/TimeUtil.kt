/*
 * Stateless calendar and timestamp helpers, all reached through the companion object. Every
 * Calendar comes from Calendar.getInstance(), so day boundaries and comparisons follow the
 * device's default time zone, and formatting uses the default locale. The timestamp formatters
 * accept seconds or milliseconds: a value whose decimal form has exactly 10 digits is multiplied
 * by 1000, and any other length is taken as milliseconds. formatRelative delegates to
 * formatSmartDate, which decides "today" and "this year" against
 * ServiceTimeManager.currentServerTime(), while getToday and the other day helpers read the device
 * clock.
 */
package com.mobile.waao.app.time

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间处理的辅助类
 */
class TimeUtil {
    companion object {

        /**
         * 获取指定时间的这天 00:00:00 时刻
         */
        @JvmStatic
        fun startOfDay(timeMillis: Long): Calendar {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeMillis
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar
        }

        /**
         * 获取指定时间的这天 23:59:59 时刻
         */
        @JvmStatic
        fun endOfDay(timeMillis: Long): Calendar {
            // Starts at the day's 00:00:00.000, adds one day and then subtracts one millisecond,
            // which yields 23:59:59.999 of the same day and follows month and year rollover.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeMillis
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            calendar.add(Calendar.MILLISECOND, -1)
            return calendar
        }


        /**
         * Changes the given calendar in place rather than returning a new one.
         */
        @JvmStatic
        fun clearTime(calendar: Calendar) {
            with(calendar) {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
        }

        /**
         * Midnight at the start of the current day by the device clock, not by the calibrated
         * server time.
         */
        @JvmStatic
        fun getToday(): Calendar {
            val calendar = Calendar.getInstance()
            with(calendar) {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar
        }

        /**
         * Compares year, month and day of month in the default time zone, so two instants only
         * minutes apart can still fall on different days.
         */
        @JvmStatic
        fun isSameDay(timeMillis1: Long, timeMillis2: Long): Boolean {
            val c1 = Calendar.getInstance()
            c1.timeInMillis = timeMillis1
            val c2 = Calendar.getInstance()
            c2.timeInMillis = timeMillis2
            return c1[Calendar.YEAR] == c2[Calendar.YEAR] && c1[Calendar.MONTH] == c2[Calendar.MONTH]
                && c1[Calendar.DAY_OF_MONTH] == c2[Calendar.DAY_OF_MONTH]
        }

        /**
         * 判断两个日期，是否同年同月
         */
        @JvmStatic
        fun isSameMonth(first: Calendar, second: Calendar): Boolean {
            return first[Calendar.YEAR] == second[Calendar.YEAR] && first[Calendar.MONTH] == second[Calendar.MONTH]
        }

        /**
         * 构造一个日历对象，月份从1-12
         * <br/>
         *
         * 例如 dateCalendar(2017, 1, 1) 构造的就是 2017年1月1日 （而 new Calendar(2017, 1, 1) 构造的是 2017年2月）
         */
        @JvmStatic
        fun dateCalendar(year: Int, month: Int, day: Int): Calendar {
            // Calendar months are 0-based, so month - 1 turns 1 into January. MILLISECOND is not
            // part of this set call and keeps the value it had from getInstance().
            val calendar = Calendar.getInstance()
            calendar.set(year, month - 1, day, 0, 0, 0)
            return calendar
        }

        /**
         * The day of the given date is compared with the day of the server-aligned clock, not the
         * device clock.
         */
        @SuppressLint("SimpleDateFormat")
        private fun isToday(date: Date): Boolean {
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(date)
            val year: Int = calendar.get(Calendar.YEAR)
            val month: Int = calendar.get(Calendar.MONTH) + 1
            val day: Int = calendar.get(Calendar.DATE)
            val todayCalendar = Calendar.getInstance()
            todayCalendar.setTime(Date(ServiceTimeManager.currentServerTime()))
            val todayYear: Int = todayCalendar.get(Calendar.YEAR)
            val todayMonth: Int = todayCalendar.get(Calendar.MONTH) + 1
            val todayDay: Int = todayCalendar.get(Calendar.DATE)
            return year == todayYear && month == todayMonth && day == todayDay
        }

        /**
         * 将毫秒时长按时、分、秒格式化
         */
        @JvmStatic
        fun formatDuration(millis: Long): String {
            var duration: String? = ""
            // Integer division drops the sub-second part: 59999 ms gives 59 seconds, and anything
            // under 1000 ms counts as zero.
            val seconds = millis / 1000
            if (seconds <= 0) {
                duration = ""
            } else if (seconds < 60) {
                duration = String.format(Locale.getDefault(), "", seconds % 60)
            } else if (seconds < 3600) {
                duration = String.format(Locale.getDefault(), "", seconds / 60, seconds % 60)
            } else {
                duration =
                    String.format(Locale.getDefault(), "", seconds / 3600, seconds % 3600 / 60, seconds % 60)
            }
            return duration
        }

        /**
         * 时间字符串
         *
         * @param timestamp 10位或13位时间戳
         */
        @JvmStatic
        fun formatRelative(timestamp: Long?): String {
            return formatSmartDate(timestamp)
        }

        /**
         * 时间字符串 当年显示月日 更早显示年月日
         *
         * @param timestamp 10位或13位时间戳
         * @return
         */
        @SuppressLint("SimpleDateFormat")
        private fun formatSmartDate(timestamp: Long?): String {
            // Null and -1 both give an empty string; other non-positive values are still
            // formatted.
            var timestamp = timestamp
            if (timestamp == null) {
                return ""
            }
            if (timestamp == -1L) {
                return ""
            }
            val regex = "-"
            // A 10-digit value is taken as seconds: 1500000000 becomes 1500000000000 milliseconds.
            if (timestamp.toString().length == 10) {
                timestamp = timestamp * 1000
            }
            val millis = Date(timestamp).time
            var time = ""

            if (isToday(Date(timestamp))) {
                time = formatDate(timestamp, "")
            } else {
                val calendar = Calendar.getInstance()
                calendar.setTime(Date(ServiceTimeManager.currentServerTime()))
                //今年
                val year = calendar.get(Calendar.YEAR)
                // Dates outside today are written as year-month-day first, so the year prefix can
                // be compared with the current server year.
                time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(millis).toString()
                //今年  显示月日
                if (time.startsWith(year.toString(), false)) {
                    time = time.replace(year.toString() + regex, "", false)
                }
            }
            return time
        }

        /**
         * 获取日期字符串
         *
         * @param timestamp 10位或13位时间戳
         */
        @SuppressLint("SimpleDateFormat")
        @JvmStatic
        fun formatDate(timestamp: Long?, format: String = "yyyy-MM-dd HH:mm"): String {
            var timestamp = timestamp
            // Null, zero and negative values give an empty string.
            return if (timestamp == null || timestamp <= 0) {
                ""
            } else {
                if (timestamp.toString().length == 10) {
                    timestamp *= 1000
                }
                val millis = Date(timestamp).time
                SimpleDateFormat(format, Locale.getDefault()).format(millis).toString()
            }
        }

        /**
         * 获取日期字符串
         *
         * @param seconds 秒级时间戳
         */
        @SuppressLint("SimpleDateFormat")
        @JvmStatic
        fun formatMonth(seconds: Int?, format: String = "MM"): String {
            return if (seconds == null || seconds <= 0) {
                ""
            } else {
                // The value is widened to Long before multiplying by 1000, so large second counts
                // do not overflow Int.
                var time = SimpleDateFormat(format, Locale.getDefault()).format(seconds.toLong() * 1000).toString()
                // Only a two-character result loses its leading zero: "05" becomes "5", while
                // "12", or a longer custom format, is left unchanged.
                if (time.startsWith("0", false) && time.length == 2) {
                    time = time.substring(1)
                }
                time
            }
        }
    }
}

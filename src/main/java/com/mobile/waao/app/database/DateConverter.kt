/*
 * Converts Date to epoch milliseconds and back for Room, with null passing through in both
 * directions.
 */
package com.mobile.waao.app.database

import androidx.room.TypeConverter
import java.util.Date

/**
 * 日期转换
 */
class DateConverter {
    @TypeConverter
    fun toDate(timestamp: Long?): Date? = timestamp?.let { Date(it) }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time
}

/*
 * One row per account and keyword pair; the pair is the primary key and date sets display order.
 */
package com.mobile.waao.app.database

import androidx.room.Entity
import java.util.Date

@Entity(tableName = "search_history_table", primaryKeys = ["accountId", "searchKey"])
class SearchHistoryData {
    var accountId: Int = -1
    var searchKey: String = ""
    var date: Date? = null
}

/*
 * Room entity for one viewed-post row. The composite key on account and post allows one row per
 * post for each account, holding the post JSON and view time.
 */
package com.mobile.waao.app.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date

@Entity(primaryKeys = ["accountId", "postDetailId"])
class ViewPostHistoryData {

    // 账号id
    @ColumnInfo(defaultValue = "-1")
    var accountId: Int = -1

    // 帖子id
    @ColumnInfo(defaultValue = "-1")
    var postDetailId: Int = -1

    @ColumnInfo(defaultValue = "")
    var postDetailJson: String = ""

    var date: Date? = null

}

/*
 * Defines the Room row for the scale_post_reminder table, one reminder per event id, holding the
 * account, goods and sale-channel details copied in when the reminder is added.
 */
package com.mobile.waao.app.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName ="scale_post_reminder" )
class ScalePostReminderData(
    var accountId : Int = -1,
    @PrimaryKey()
    var eventId:String = "",
    var goodsId: Int = -1,
    var salePostItemTitle : String = "",
    var saleChannelId : Int = -1,
    var saleChannelName : String = "",
    var saleChannelDescription : String = "",
    var launchTime : Long = -1,
    var saleChannelLaunchPrice : String = ""
    ) {
}

/*
 * Stores and reads sale-launch reminders in a Room table, each row tied to the logged-in account.
 * The companion helpers look up the current account through LoginAccount, get the database from
 * HBRoomDatabase and call the abstract queries below, so callers never pass an account id. With no
 * account logged in, the readers return an empty list and the writers do nothing.
 */
package com.mobile.waao.app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.mvp.model.entity.SaleChannelItem
import com.mobile.waao.mvp.model.entity.SalePostItem

@Dao
abstract class ScalePostReminderDao{
    companion object{
        /**
         * Returns every reminder row for the current account, or a new empty list when nobody is
         * logged in.
         */
        @JvmStatic
        fun getReminders(): List<ScalePostReminderData> {
            val account = LoginAccount.getInstance().account
            if (account != null) {
                val accountId = account.accountID
                return HBRoomDatabase.getOrCreateDatabase().getScalePostReminderDao().getRemindersByAccount(accountId)
            }

            return mutableListOf()
        }

        /**
         * Copies the goods and channel fields into one row keyed by eventId; calling again with
         * the same eventId overwrites the earlier row.
         */
        @JvmStatic
        fun addReminder(eventId : String,goodsItem: SalePostItem, saleChannelItem: SaleChannelItem){
            val account = LoginAccount.getInstance().account
            if (account != null) {
                val accountId = account.accountID
                HBRoomDatabase.getOrCreateDatabase().getScalePostReminderDao().insertReminder(ScalePostReminderData(accountId,eventId,
                    goodsItem.goodsID,goodsItem.title,saleChannelItem.id,saleChannelItem.name,
                    saleChannelItem.description,saleChannelItem.launchTime,saleChannelItem.launchPrice))
            }
        }

        /**
         * Deletes by account, goods id and channel id rather than by event id, so every row
         * matching that triple goes, whatever its event id.
         */
        @JvmStatic
        fun removeReminder(goodsItem: SalePostItem, saleChannelItem: SaleChannelItem){
            val account = LoginAccount.getInstance().account
            if (account != null) {
                val accountId = account.accountID
                HBRoomDatabase.getOrCreateDatabase().getScalePostReminderDao().deleteReminders(accountId,goodsItem.goodsID,saleChannelItem.id)
            }
        }

        /**
         * Like getReminders but capped at count rows through SQL LIMIT; in SQLite a negative count
         * means no cap.
         */
        @JvmStatic
        fun getRemindersLimited(count: Int): List<ScalePostReminderData> {
            val account = LoginAccount.getInstance().account
            if (account != null) {
                val accountId = account.accountID
                return HBRoomDatabase.getOrCreateDatabase().getScalePostReminderDao().getRemindersByAccountAndLimit(accountId,count)
            }
            return mutableListOf()
        }
    }

    /**
     * eventId is the primary key, so a conflict means that event id already exists and the old row
     * is replaced whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReminder(reminderData: ScalePostReminderData)

    @Query("SELECT COUNT(*) FROM scale_post_reminder WHERE accountId =:accountId AND goodsId=:goodsId AND" +
            " saleChannelId=:channelId")
    /**
     * Counts the rows matching the same triple that deleteReminders removes.
     */
    abstract fun countReminders(accountId: Int,goodsId:Int,channelId: Int):Int

    @Query("DELETE FROM scale_post_reminder WHERE accountId =:accountId AND goodsId=:goodsId AND" +
            " saleChannelId=:channelId")
    abstract fun deleteReminders(accountId: Int,goodsId:Int,channelId: Int)

    @Query("SELECT * FROM scale_post_reminder WHERE accountId = :accountId")
    abstract fun getRemindersByAccount(accountId: Int): List<ScalePostReminderData>

    @Query("SELECT * FROM scale_post_reminder WHERE accountId = :accountId LIMIT :count")
    abstract fun getRemindersByAccountAndLimit(accountId: Int,count:Int): List<ScalePostReminderData>
}

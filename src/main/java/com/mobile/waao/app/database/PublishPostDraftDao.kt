/*
 * Stores and loads post drafts for the logged-in account through Room, with static helpers that
 * Java can call directly. Each helper starts a GlobalScope coroutine, reads the current account
 * from LoginAccount on the IO dispatcher, and does nothing when no account is logged in. The
 * helpers return at once, so a call made right after another, such as query after insert, is not
 * ordered behind it. query alone switches back to Main to deliver its result through the callback
 * interface.
 */
package com.mobile.waao.app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mobile.waao.app.localData.LoginAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Dao
abstract class PublishPostDraftDao {

    /**
     * Rows come newest first. The type defaults to image, so query() below never returns video
     * drafts.
     */
    @Query("SELECT * FROM publish_post_draft WHERE accountId = :accountId AND type = :type ORDER BY createTime DESC")
    abstract fun queryPublishPostDraft(accountId: Int, type: String = PublishPostDraftData.IMAGE_TYPE): List<PublishPostDraftData>

    @Query("DELETE FROM publish_post_draft WHERE accountId = :accountId")
    abstract fun deleteByAccount(accountId: Int)

    @Query("DELETE FROM publish_post_draft WHERE id = :id AND accountId = :accountId")
    abstract fun deleteByIdAndAccount(id: Int, accountId: Int)

    /**
     * REPLACE overwrites any existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDraft(data: PublishPostDraftData)

    companion object {
        @JvmStatic
        fun deleteAll() {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    // With no logged-in account, the delete is skipped silently.
                    if (LoginAccount.getInstance().account != null) {
                        HBRoomDatabase.getOrCreateDatabase().getPublishPostDraftDao()
                                .deleteByAccount(LoginAccount.getInstance().account.accountID)
                    }
                }
            }
        }

        @JvmStatic
        fun delete(id: Int) {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    if (LoginAccount.getInstance().account != null) {
                        HBRoomDatabase.getOrCreateDatabase().getPublishPostDraftDao()
                                .deleteByIdAndAccount(id, LoginAccount.getInstance().account.accountID)
                    }
                }
            }
        }

        // Replaces all drafts of the logged-in account with the given one
        @JvmStatic
        fun insert(draftData: PublishPostDraftData) {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    if (LoginAccount.getInstance().account != null) {
                        var accountID = LoginAccount.getInstance().account.accountID
                        // Deletes every draft of the account, of any type, so that after the
                        // insert the account holds only this row.
                        HBRoomDatabase.getOrCreateDatabase().getPublishPostDraftDao().deleteByAccount(accountID)
                        // Sets the owner here, overwriting any accountId the caller set on the
                        // draft.
                        draftData.accountId = accountID
                        HBRoomDatabase.getOrCreateDatabase().getPublishPostDraftDao().insertDraft(draftData)
                    }
                }
            }
        }

        @JvmStatic
        fun query(callback: QueryPublishPostDraftDataCallback) {

            // Starts empty so the callback still gets an empty list when no account is logged in.
            var draftData: List<PublishPostDraftData> = ArrayList()

            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    if (LoginAccount.getInstance().account != null) {
                        var queryByAccount = HBRoomDatabase.getOrCreateDatabase().getPublishPostDraftDao()
                                .queryPublishPostDraft(LoginAccount.getInstance().account.accountID)
                        if (queryByAccount != null) {
                            draftData = queryByAccount
                        }
                    }
                }
                // Runs after the IO block has finished, so the callback gets the loaded list on
                // the main thread.
                withContext(Dispatchers.Main) {
                    callback.onPublishPostDraftData(draftData)
                }
            }
        }
    }

    interface QueryPublishPostDraftDataCallback {
        fun onPublishPostDraftData(data: List<PublishPostDraftData>)
    }

}

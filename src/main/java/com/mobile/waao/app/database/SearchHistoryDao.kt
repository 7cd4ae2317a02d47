/*
 * Stores and reads search keywords per account through Room, with static helpers that run each
 * query on the IO dispatcher for whichever account LoginAccount currently holds. getAll and
 * deleteAll then switch to the main dispatcher to report results or completion, while insertData
 * and delete give no callback. When no account is logged in, the database work is skipped, but
 * getAll still delivers an empty list and deleteAll still calls its block. Each helper launches in
 * GlobalScope, so its work is not tied to any caller's lifecycle.
 */
package com.mobile.waao.app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mobile.waao.app.localData.LoginAccount
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Dao
abstract class SearchHistoryDao {

    interface QuerySearchHistoryDataCallback {
        fun onSearchHistoryData(list: ArrayList<String>)
    }

    /**
     * Newest first by date; getAll copies keys in this order, so callers receive the latest
     * searches at the front.
     */
    @Query("SELECT * FROM search_history_table WHERE accountId=:accountId ORDER BY date DESC")
    abstract fun queryByAccount(accountId: Int): MutableList<SearchHistoryData>

    @Query("DELETE FROM search_history_table WHERE accountId=:accountId")
    abstract fun deleteAllByAccount(accountId: Int)

    @Query("DELETE FROM search_history_table WHERE accountId=:accountId AND searchKey=:searchKey")
    abstract fun deleteKey(accountId: Int, searchKey: String)

    /**
     * Rows are keyed by (accountId, searchKey), so searching the same keyword again replaces the
     * old row, and its fresh date moves it to the top without creating a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(data: SearchHistoryData)

    companion object {

        @JvmStatic
        fun getAll(block: QuerySearchHistoryDataCallback) {

            val searchHistoryList = ArrayList<String>()

            GlobalScope.launch {

                withContext(Dispatchers.IO) {
                    LoginAccount.getInstance().account?.let { account ->
                        HBRoomDatabase.getOrCreateDatabase().getSearchHistoryDao().queryByAccount(account.accountID)
                            .forEach {
                                // Only the keyword text leaves the entity; the list is filled on
                                // IO and read on main only after this block finishes.
                                searchHistoryList.add(it.searchKey)
                            }
                    }
                }

                withContext(Dispatchers.Main) {
                    block.onSearchHistoryData(searchHistoryList)
                }

            }
        }

        @JvmStatic
        fun insertData(searchKey: String) {
            GlobalScope.launch {

                withContext(Dispatchers.IO) {
                    LoginAccount.getInstance().account?.let { account ->
                        val data = SearchHistoryData()
                        data.accountId = account.accountID
                        data.searchKey = searchKey
                        data.date = Date()
                        HBRoomDatabase.getOrCreateDatabase().getSearchHistoryDao().insert(data)
                    }
                }

            }
        }

        @JvmStatic
        fun deleteAll(block: () -> Unit) {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    LoginAccount.getInstance().account?.let { account ->
                        HBRoomDatabase.getOrCreateDatabase().getSearchHistoryDao().deleteAllByAccount(account.accountID)
                    }
                }

                withContext(Dispatchers.Main) {
                    // Runs whether or not any rows existed or an account was present.
                    block.invoke()
                }
            }
        }

        @JvmStatic
        fun delete(searchKey: String) {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    LoginAccount.getInstance().account?.let { account ->
                        HBRoomDatabase.getOrCreateDatabase().getSearchHistoryDao().deleteKey(
                            account.accountID,
                            searchKey
                        )
                    }
                }
            }
        }
    }
}

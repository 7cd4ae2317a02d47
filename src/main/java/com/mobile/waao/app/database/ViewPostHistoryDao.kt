/*
 * Keeps each logged-in account's viewed posts as JSON snapshots of PostDetailData, each with a
 * view date. The static helpers run their Room queries on the IO dispatcher in GlobalScope:
 * insertData trims old rows and then writes, and getAll parses the rows and hands them to a
 * callback on the main thread. Both skip the database when no account is logged in.
 */
package com.mobile.waao.app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.blankj.utilcode.util.GsonUtils
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.mvp.model.entity.PostDetailData
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Dao
abstract class ViewPostHistoryDao {
    companion object {
        private const val maxHistoryCount = 100

        /**
         * 后台所有历史帖子列表
         */
        @JvmStatic
        fun getAll(block: OnPostHistoryDataCallback) {
            // Filled on IO and read on Main only after that block returns; it stays empty when
            // logged out, so the callback still fires with an empty list.
            val viewPostHistoryList = ArrayList<PostDetailData>()
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    if (LoginAccount.getInstance().account != null) {
                        val dao = HBRoomDatabase.getOrCreateDatabase().getViewPostHistoryDao()
                        // Rows arrive newest first, so the callback list keeps that order, minus
                        // any rows whose JSON fails to parse.
                        val historyList = dao.getHistoryByAccount(LoginAccount.getInstance().account.accountID)
                        historyList.forEach {
                            parsePostDetail(it.postDetailJson)?.also {
                                viewPostHistoryList.add(it)
                            }
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    block.onPostHistoryData(viewPostHistoryList)
                }
            }
        }

        /**
         * Returns null for JSON that Gson rejects, letting one corrupt row drop out instead of
         * failing the whole history load.
         */
        private fun parsePostDetail(json: String): PostDetailData? {
            try {
                return GsonUtils.fromJson(json, PostDetailData::class.java)
            } catch (e: Exception) {
                // entries that cannot be parsed are skipped
            }
            return null
        }

        interface OnPostHistoryDataCallback {
            fun onPostHistoryData(postDetailDataList: ArrayList<PostDetailData>)
        }

        /**
         * 添加一条帖子历史记录到后台
         */
        @JvmStatic
        fun insertData(postDetailData: PostDetailData) {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    if (LoginAccount.getInstance().account != null) {
                        val accountId = LoginAccount.getInstance().account.accountID
                        val dao = HBRoomDatabase.getOrCreateDatabase().getViewPostHistoryDao()
                        // Trims only when over the cap. With 101 rows, the date at offset 99 (the
                        // 100th newest) is fetched and every row at or before it is deleted,
                        // leaving 99, so the insert brings the count back to 100.
                        if (dao.countByAccount(accountId) > maxHistoryCount) {
                            dao.deleteHistoryBefore(accountId, dao.getDateAtPosition(accountId, maxHistoryCount - 1, 1))
                        }
                        val data = ViewPostHistoryData().apply {
                            this.accountId = LoginAccount.getInstance().account.accountID
                            this.postDetailId = postDetailData.pddID
                            this.postDetailJson = GsonUtils.toJson(postDetailData)
                            this.date = Date()
                        }

                        dao.insert(data)
                    }
                }
            }
        }
    }

    /**
     * REPLACE on the accountId plus postDetailId key means viewing the same post again overwrites
     * its row with a fresh date instead of adding a second row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(data: ViewPostHistoryData)

    @Query(
        "select * from ViewPostHistoryData " +
        "where accountId = :accountId " +
        "order by date desc"
    )
    abstract fun getHistoryByAccount(accountId: Int): List<ViewPostHistoryData>

    @Query(
        "delete from ViewPostHistoryData " +
        "where accountId = :accountId " +
        "and date <= :date"
    )
    abstract fun deleteHistoryBefore(accountId: Int, date: Date?): Int


    /**
     * In SQLite, limit a, b skips a rows and returns b, so startPosition acts as an offset and
     * endPosition as a row count.
     */
    @Query(
        "select date from ViewPostHistoryData " +
        "where accountId = :accountId " +
        "order by date desc " +
        "limit :startPosition, :endPosition"
    )
    abstract fun getDateAtPosition(accountId: Int, startPosition: Int, endPosition: Int): Date

    @Query(
        "select count(date) from ViewPostHistoryData " +
        "where accountId = :accountId"
    )
    abstract fun countByAccount(accountId: Int): Int
}

/*
 * Defines the app's Room database, version 22, with its entities and four DAOs. It hands out one
 * instance for the whole process, built lazily on first use. The database is built with
 * destructive fallback, so a version change that has no migration wipes the stored rows.
 */
package com.mobile.waao.app.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.App

/**
 * 应用使用的Room数据库
 */
@Database(
    entities = [BasePostData::class, PublishPostDraftData::class, SearchHistoryData::class, ViewPostHistoryData::class, ScalePostReminderData::class],
    version = 22,
    exportSchema = false,
)
/**
 * Lets Date fields be stored as Long columns through DateConverter.
 */
@TypeConverters(DateConverter::class)
abstract class HBRoomDatabase : RoomDatabase() {

    abstract fun getPublishPostDraftDao(): PublishPostDraftDao

    abstract fun getSearchHistoryDao(): SearchHistoryDao

    abstract fun getViewPostHistoryDao(): ViewPostHistoryDao

    abstract fun getScalePostReminderDao(): ScalePostReminderDao

    companion object {
        private const val logTag = "HBRoomDatabase"
        private const val databaseName = "hb_db"

        /**
         * Volatile so that a thread reading the field outside the lock sees a fully built
         * instance.
         */
        @Volatile
        private var instance: HBRoomDatabase? = null

        @JvmStatic
        fun getOrCreateDatabase(): HBRoomDatabase {
            // The first check avoids taking the lock. The second check, inside the lock, stops two
            // threads from both building the database.
            return instance ?: synchronized(this) {
                // Requires App.getInstance() to return the application before the first call.
                instance ?: buildDatabase(App.getInstance()).also {
                    instance = it
                }
            }
        }

        private fun buildDatabase(context: Context): HBRoomDatabase {
            // When the stored version differs from 22 and no migration applies, Room drops and
            // recreates the tables.
            return Room.databaseBuilder(context.applicationContext, HBRoomDatabase::class.java, databaseName)
                .fallbackToDestructiveMigration()
                .addCallback(object : Callback() {
                    // Runs only when the database file is first created.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        LogUtils.debugInfo(logTag, "db.onCreate")
                    }

                    // Runs on every open.
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                        LogUtils.debugInfo(logTag, "db.onOpen")
                    }

                    // Runs after the tables were dropped and recreated.
                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        super.onDestructiveMigration(db)
                        LogUtils.debugInfo(logTag, "db.onDestructiveMigration")
                    }
                })
                .build()
        }
    }
}

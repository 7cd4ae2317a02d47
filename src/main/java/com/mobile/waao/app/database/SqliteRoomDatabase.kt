/*
 * Provides one process-wide Room database, built lazily on the first getDatabase call and kept in
 * INSTANCE for later calls. The database file is named cache but is first filled from the bundled
 * dict asset. The callback only logs create, open and destructive-migration events.
 */
package com.mobile.waao.app.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.App

/**
 * Raising version without registering migrations makes Room discard and rebuild the stored file,
 * because of the destructive fallback below.
 */
@Database(
    entities = [
        CountryRegionData::class
    ],
    version = 12,
    exportSchema = true
)
abstract class SqliteRoomDatabase : RoomDatabase() {

    abstract val countryRegionDao: CountryRegionDao

    companion object {
        /**
         * Volatile so a thread that skips the lock still sees a fully published instance.
         */
        @Volatile
        private var INSTANCE: SqliteRoomDatabase? = null

        private const val dictDatabaseName = "dict"
        private const val cacheDatabaseName = "cache"

        private const val logTag = "SqliteRoomDatabase"
        @JvmStatic
        fun getDatabase(): SqliteRoomDatabase {
            // Double-checked locking: the second null check inside the lock stops two racing
            // threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(App.getInstance()).also { INSTANCE = it }
            }
        }
        private fun buildDatabase(context: Context): SqliteRoomDatabase {
            return Room.databaseBuilder(
                    context.applicationContext,
                    SqliteRoomDatabase::class.java,
                    cacheDatabaseName
                )
                // seeded from the bundled dictionary database
                .createFromAsset("database/$dictDatabaseName.db")
                .fallbackToDestructiveMigration()
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        LogUtils.debugInfo(logTag, "db.onCreate")
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                        LogUtils.debugInfo(logTag, "db.onOpen")
                    }

                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        super.onDestructiveMigration(db)
                        LogUtils.debugInfo(logTag, "db.onDestructiveMigration")
                    }
                })
                .build()
        }
    }
}

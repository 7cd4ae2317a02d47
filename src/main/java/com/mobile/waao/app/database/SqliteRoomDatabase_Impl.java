/*
 * Builds the Room open helper for the country_region dictionary database and hands out its single
 * CountryRegionDao. On first creation the table and Room's identity row are written. On each open
 * the database is stored, the invalidation tracker is set up and the registered callbacks run.
 * Opening an existing file checks that the expected columns are present. clearAllTables empties
 * the table and then compacts the file.
 */
package com.mobile.waao.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * Schema version 12 of the dictionary database. The country_region table normally comes from the
 * bundled database/dict.db that SqliteRoomDatabase copies in; createAllTables only builds an empty
 * one with the columns CountryRegionDao_Impl reads.
 */
public final class SqliteRoomDatabase_Impl extends SqliteRoomDatabase {
  /**
   * Volatile so the unlocked read in getCountryRegionDao sees a fully built DAO published by
   * another thread.
   */
  private volatile CountryRegionDao _countryRegionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_region` (`province_code` INTEGER, `province_cn` TEXT, `city_code` INTEGER, `city_cn` TEXT, `region_code` INTEGER, `region_cn` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same identity string is handed to RoomOpenHelper below, which compares it with this
        // stored row on open to tell whether the file matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36ab29f8b99ed3399e591a3ecc0b5a55')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `country_region`");
        // Runs after the table is dropped for a destructive migration, so each callback sees the
        // emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker is set up, because
        // internalInitInvalidationTracker works on the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The bundled file brings its own column types and keys, so only the presence of the
        // columns that the queries read is checked.
        final TableInfo _existingCountryRegion = TableInfo.read(_db, "country_region");
        // If region_cn were absent, validation fails and the message names region_cn and prints
        // the table as found.
        final String[] _columnsCountryRegion = new String[]{"province_code", "province_cn", "city_code", "city_cn", "region_code", "region_cn"};
        for (String _column : _columnsCountryRegion) {
          if (!_existingCountryRegion.columns.containsKey(_column)) {
            return new RoomOpenHelper.ValidationResult(false, "country_region(com.mobile.waao.app.database.CountryRegionData).\n"
                    + " Missing column: " + _column + "\n"
                    + " Found:\n" + _existingCountryRegion);
          }
        }
        // Extra columns or different types do not fail the check.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "36ab29f8b99ed3399e591a3ecc0b5a55");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker only watches country_region.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "country_region");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs a delete, a checkpoint and a VACUUM, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `country_region`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs after the transaction ends so deleted pages reach the main
      // file; VACUUM is skipped while any transaction is still open, since SQLite rejects it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CountryRegionDao getCountryRegionDao() {
    // The fast path reads without a lock; the synchronized block checks again so only one DAO is
    // created.
    if (_countryRegionDao != null) {
      return _countryRegionDao;
    } else {
      synchronized(this) {
        if(_countryRegionDao == null) {
          _countryRegionDao = new CountryRegionDao_Impl(this);
        }
        return _countryRegionDao;
      }
    }
  }
}

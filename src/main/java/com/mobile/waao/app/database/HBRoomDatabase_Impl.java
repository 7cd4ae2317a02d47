/*
 * Backs HBRoomDatabase with a concrete schema: createOpenHelper hands Room a delegate that
 * creates, drops, validates and opens the tables. Room decides which of those callbacks to run
 * when the file is created, upgraded or opened. createInvalidationTracker names the tables whose
 * writes notify observers, clearAllTables empties them, and the four getters hand out the DAOs.
 * Each DAO receives this database and runs its SQL through it. The table names, column names and
 * identity hash here must therefore stay in step with the SQL strings in those DAO classes.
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
import java.util.HashSet;
import java.util.Set;

/**
 * Schema version 22 of hb_db: the five entity tables plus Room's master table. Each DAO is built
 * once, on first use, and shared after that.
 */
public final class HBRoomDatabase_Impl extends HBRoomDatabase {
  /**
   * Volatile so the unlocked first check in getPublishPostDraftDao sees either null or a fully
   * constructed DAO, never a half-built one; the three fields below rely on the same rule.
   */
  private volatile PublishPostDraftDao _publishPostDraftDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile ViewPostHistoryDao _viewPostHistoryDao;

  private volatile ScalePostReminderDao _scalePostReminderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 22 is compared with the version stored in the file; a lower stored version makes
    // Room look for migrations. The identity hash passed at the end must equal the one
    // createAllTables writes into room_master_table, or opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE uses IF NOT EXISTS, so running it against a file that already holds a table
        // leaves that table and its rows untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BasePostData` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Column order and NOT NULL flags must match the expected TableInfo built in
        // onValidateSchema; createTime is the only nullable column, so a draft with no time is
        // stored as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `publish_post_draft` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `attachFilesJson` TEXT NOT NULL, `topicFileJson` TEXT NOT NULL, `productLinkFileJson` TEXT NOT NULL, `atUserJson` TEXT NOT NULL, `type` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `createTime` INTEGER, PRIMARY KEY(`id`))");
        // The key is the pair (accountId, searchKey), so the same search text is kept once per
        // account, not once overall.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_table` (`accountId` INTEGER NOT NULL, `searchKey` TEXT NOT NULL, `date` INTEGER, PRIMARY KEY(`accountId`, `searchKey`))");
        // Unlike the other tables, these columns carry defaults (-1, -1 and the empty string);
        // onValidateSchema compares those default texts literally, so both places must change
        // together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ViewPostHistoryData` (`accountId` INTEGER NOT NULL DEFAULT -1, `postDetailId` INTEGER NOT NULL DEFAULT -1, `postDetailJson` TEXT NOT NULL DEFAULT '', `date` INTEGER, PRIMARY KEY(`accountId`, `postDetailId`))");
        // Only eventId is the key and accountId is an ordinary column, so two accounts cannot hold
        // rows with the same eventId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scale_post_reminder` (`accountId` INTEGER NOT NULL, `eventId` TEXT NOT NULL, `goodsId` INTEGER NOT NULL, `salePostItemTitle` TEXT NOT NULL, `saleChannelId` INTEGER NOT NULL, `saleChannelName` TEXT NOT NULL, `saleChannelDescription` TEXT NOT NULL, `launchTime` INTEGER NOT NULL, `saleChannelLaunchPrice` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row however often creation runs, and the hash
        // written must equal the one handed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8dcca6cd39683031b5988f4eec71a3f3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every entity table but leaves room_master_table; Room calls this on a destructive
        // fallback and then rebuilds the schema with createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `BasePostData`");
        _db.execSQL("DROP TABLE IF EXISTS `publish_post_draft`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ViewPostHistoryData`");
        _db.execSQL("DROP TABLE IF EXISTS `scale_post_reminder`");
        // mCallbacks holds the callbacks added on the database builder and is null when none were
        // added, hence the same check in onCreate and onOpen.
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
        // mDatabase is set and the invalidation tracker started before user callbacks run, so a
        // callback that queries or observes tables finds the database ready.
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
        // Removes Room's FTS content-sync triggers before migrations touch tables; this schema
        // creates no such triggers itself.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the open file. The first mismatch returns false with an Expected/Found message and Room
      // fails the open with it, so later tables go unchecked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBasePostData = new HashMap<String, TableInfo.Column>(1);
        // TableInfo.Column takes name, type affinity, notNull, position in the primary key (0 for
        // none) and default value text; id is non-null and the first and only key column.
        _columnsBasePostData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasePostData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasePostData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasePostData = new TableInfo("BasePostData", _columnsBasePostData, _foreignKeysBasePostData, _indicesBasePostData);
        final TableInfo _existingBasePostData = TableInfo.read(_db, "BasePostData");
        if (! _infoBasePostData.equals(_existingBasePostData)) {
          return new RoomOpenHelper.ValidationResult(false, "BasePostData(com.mobile.waao.app.database.BasePostData).\n"
                  + " Expected:\n" + _infoBasePostData + "\n"
                  + " Found:\n" + _existingBasePostData);
        }
        // The map capacity equals the column count, here 10, as for every table below.
        final HashMap<String, TableInfo.Column> _columnsPublishPostDraft = new HashMap<String, TableInfo.Column>(10);
        _columnsPublishPostDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishPostDraft.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishPostDraft.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishPostDraft.put("attachFilesJson", new TableInfo.Column("attachFilesJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishPostDraft.put("topicFileJson", new TableInfo.Column("topicFileJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishPostDraft.put("productLinkFileJson", new TableInfo.Column("productLinkFileJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishPostDraft.put("atUserJson", new TableInfo.Column("atUserJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishPostDraft.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishPostDraft.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false for createTime only, matching the nullable column in createAllTables.
        _columnsPublishPostDraft.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublishPostDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublishPostDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublishPostDraft = new TableInfo("publish_post_draft", _columnsPublishPostDraft, _foreignKeysPublishPostDraft, _indicesPublishPostDraft);
        final TableInfo _existingPublishPostDraft = TableInfo.read(_db, "publish_post_draft");
        if (! _infoPublishPostDraft.equals(_existingPublishPostDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "publish_post_draft(com.mobile.waao.app.database.PublishPostDraftData).\n"
                  + " Expected:\n" + _infoPublishPostDraft + "\n"
                  + " Found:\n" + _existingPublishPostDraft);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryTable = new HashMap<String, TableInfo.Column>(3);
        // Positions 1 and 2 record the order of the composite key; swapping them would fail
        // validation against a file built by createAllTables.
        _columnsSearchHistoryTable.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryTable.put("searchKey", new TableInfo.Column("searchKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryTable.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryTable = new TableInfo("search_history_table", _columnsSearchHistoryTable, _foreignKeysSearchHistoryTable, _indicesSearchHistoryTable);
        final TableInfo _existingSearchHistoryTable = TableInfo.read(_db, "search_history_table");
        if (! _infoSearchHistoryTable.equals(_existingSearchHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history_table(com.mobile.waao.app.database.SearchHistoryData).\n"
                  + " Expected:\n" + _infoSearchHistoryTable + "\n"
                  + " Found:\n" + _existingSearchHistoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsViewPostHistoryData = new HashMap<String, TableInfo.Column>(4);
        // Defaults are given as SQL text, "-1" and "''", exactly as written in the CREATE
        // statement.
        _columnsViewPostHistoryData.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsViewPostHistoryData.put("postDetailId", new TableInfo.Column("postDetailId", "INTEGER", true, 2, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsViewPostHistoryData.put("postDetailJson", new TableInfo.Column("postDetailJson", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsViewPostHistoryData.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewPostHistoryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewPostHistoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewPostHistoryData = new TableInfo("ViewPostHistoryData", _columnsViewPostHistoryData, _foreignKeysViewPostHistoryData, _indicesViewPostHistoryData);
        final TableInfo _existingViewPostHistoryData = TableInfo.read(_db, "ViewPostHistoryData");
        if (! _infoViewPostHistoryData.equals(_existingViewPostHistoryData)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewPostHistoryData(com.mobile.waao.app.database.ViewPostHistoryData).\n"
                  + " Expected:\n" + _infoViewPostHistoryData + "\n"
                  + " Found:\n" + _existingViewPostHistoryData);
        }
        final HashMap<String, TableInfo.Column> _columnsScalePostReminder = new HashMap<String, TableInfo.Column>(9);
        // Key position 0 marks accountId as outside the key; eventId below is position 1 and the
        // only key column.
        _columnsScalePostReminder.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScalePostReminder.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScalePostReminder.put("goodsId", new TableInfo.Column("goodsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScalePostReminder.put("salePostItemTitle", new TableInfo.Column("salePostItemTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScalePostReminder.put("saleChannelId", new TableInfo.Column("saleChannelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScalePostReminder.put("saleChannelName", new TableInfo.Column("saleChannelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScalePostReminder.put("saleChannelDescription", new TableInfo.Column("saleChannelDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScalePostReminder.put("launchTime", new TableInfo.Column("launchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScalePostReminder.put("saleChannelLaunchPrice", new TableInfo.Column("saleChannelLaunchPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScalePostReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScalePostReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScalePostReminder = new TableInfo("scale_post_reminder", _columnsScalePostReminder, _foreignKeysScalePostReminder, _indicesScalePostReminder);
        final TableInfo _existingScalePostReminder = TableInfo.read(_db, "scale_post_reminder");
        if (! _infoScalePostReminder.equals(_existingScalePostReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "scale_post_reminder(com.mobile.waao.app.database.ScalePostReminderData).\n"
                  + " Expected:\n" + _infoScalePostReminder + "\n"
                  + " Found:\n" + _existingScalePostReminder);
        }
        // Reached only when all five tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8dcca6cd39683031b5988f4eec71a3f3");
    // A null configuration.name gives an in-memory database; the helper factory comes from the
    // builder configuration, so the SQLite backend is chosen there.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views; only the five entity
    // tables are observed, and room_master_table is not tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BasePostData","publish_post_draft","search_history_table","ViewPostHistoryData","scale_post_reminder");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together; if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BasePostData`");
      _db.execSQL("DELETE FROM `publish_post_draft`");
      _db.execSQL("DELETE FROM `search_history_table`");
      _db.execSQL("DELETE FROM `ViewPostHistoryData`");
      _db.execSQL("DELETE FROM `scale_post_reminder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even after a failed delete; a full checkpoint copies the write-ahead log
      // into the main file so VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; when clearAllTables is called within an outer
      // transaction, endTransaction only closes the nested level, and this check skips VACUUM.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PublishPostDraftDao getPublishPostDraftDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock stops
    // two threads that both saw null from building two DAOs.
    if (_publishPostDraftDao != null) {
      return _publishPostDraftDao;
    } else {
      synchronized(this) {
        if(_publishPostDraftDao == null) {
          _publishPostDraftDao = new PublishPostDraftDao_Impl(this);
        }
        return _publishPostDraftDao;
      }
    }
  }

  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public ViewPostHistoryDao getViewPostHistoryDao() {
    if (_viewPostHistoryDao != null) {
      return _viewPostHistoryDao;
    } else {
      synchronized(this) {
        if(_viewPostHistoryDao == null) {
          _viewPostHistoryDao = new ViewPostHistoryDao_Impl(this);
        }
        return _viewPostHistoryDao;
      }
    }
  }

  /**
   * All four getters lock on this database, so their first creations serialize with one another.
   */
  @Override
  public ScalePostReminderDao getScalePostReminderDao() {
    if (_scalePostReminderDao != null) {
      return _scalePostReminderDao;
    } else {
      synchronized(this) {
        if(_scalePostReminderDao == null) {
          _scalePostReminderDao = new ScalePostReminderDao_Impl(this);
        }
        return _scalePostReminderDao;
      }
    }
  }
}

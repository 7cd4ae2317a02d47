/*
 * Keeps sale reminders per account. insertReminder stores or replaces one by eventId, and
 * countReminders and deleteReminders act on the rows matching an account, goods id and channel id.
 * The two getters list an account's reminders through the shared queryReminders reader. Writes run
 * inside a transaction on the shared RoomDatabase, and the compiled delete is kept in a
 * SharedSQLiteStatement and reused.
 */
package com.mobile.waao.app.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of scale_post_reminder are keyed by eventId. Every method runs on the calling thread.
 */
public final class ScalePostReminderDao_Impl extends ScalePostReminderDao {
  private final RoomDatabase __db;

  /**
   * eventId is the only key, so inserting a reminder whose eventId is already stored replaces that
   * row even when accountId, goodsId or channel differ.
   */
  private final EntityInsertionAdapter<ScalePostReminderData> __insertionAdapterOfScalePostReminderData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReminders;

  public ScalePostReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScalePostReminderData = new EntityInsertionAdapter<ScalePostReminderData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `scale_post_reminder` (`accountId`,`eventId`,`goodsId`,`salePostItemTitle`,`saleChannelId`,`saleChannelName`,`saleChannelDescription`,`launchTime`,`saleChannelLaunchPrice`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScalePostReminderData value) {
        // Bind indexes 1 to 9 follow the column list above; the ids and launchTime are bound as
        // longs.
        stmt.bindLong(1, value.getAccountId());
        bindString(stmt, 2, value.getEventId());
        stmt.bindLong(3, value.getGoodsId());
        bindString(stmt, 4, value.getSalePostItemTitle());
        stmt.bindLong(5, value.getSaleChannelId());
        bindString(stmt, 6, value.getSaleChannelName());
        bindString(stmt, 7, value.getSaleChannelDescription());
        stmt.bindLong(8, value.getLaunchTime());
        bindString(stmt, 9, value.getSaleChannelLaunchPrice());
      }
    };
    this.__preparedStmtOfDeleteReminders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scale_post_reminder WHERE accountId =? AND goodsId=? AND saleChannelId=?";
        return _query;
      }
    };
  }

  /**
   * Every text column here is NOT NULL with no default, so a null bound as NULL makes the insert
   * fail with a constraint error.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertReminder(final ScalePostReminderData reminderData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failed insert skips setTransactionSuccessful, so endTransaction rolls it back.
      __insertionAdapterOfScalePostReminderData.insert(reminderData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countReminders(final int accountId, final int goodsId, final int channelId) {
    // Matches on all of accountId, goodsId and saleChannelId; because eventId is the key, several
    // reminders can share this triple and all are counted.
    final String _sql = "SELECT COUNT(*) FROM scale_post_reminder WHERE accountId =? AND goodsId=? AND saleChannelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodsId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, channelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the fallback to 0 only covers a cursor that returns
      // none.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteReminders(final int accountId, final int goodsId, final int channelId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction begins and returned by release in
    // finally, so it goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReminders.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, goodsId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, channelId);
    __db.beginTransaction();
    try {
      // Deletes every row matching the triple, whatever their eventIds; zero matches is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReminders.release(_stmt);
    }
  }

  @Override
  public List<ScalePostReminderData> getRemindersByAccount(final int accountId) {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM scale_post_reminder WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return queryReminders(_statement);
  }

  @Override
  public List<ScalePostReminderData> getRemindersByAccountAndLimit(final int accountId,
      final int count) {
    // Without ORDER BY, which rows fall within the limit is not fixed; a count of 0 returns an
    // empty list, and SQLite treats a negative LIMIT as no limit.
    final String _sql = "SELECT * FROM scale_post_reminder WHERE accountId = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    return queryReminders(_statement);
  }

  /**
   * Shared reader for both getters; it takes over the statement and releases it in finally, so
   * callers must not use or release it afterwards.
   */
  private List<ScalePostReminderData> queryReminders(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfSalePostItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "salePostItemTitle");
      final int _cursorIndexOfSaleChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleChannelId");
      final int _cursorIndexOfSaleChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "saleChannelName");
      final int _cursorIndexOfSaleChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "saleChannelDescription");
      final int _cursorIndexOfLaunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "launchTime");
      final int _cursorIndexOfSaleChannelLaunchPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "saleChannelLaunchPrice");
      final List<ScalePostReminderData> _result = new ArrayList<ScalePostReminderData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScalePostReminderData _item;
        // Every column is NOT NULL, so each value goes straight into the constructor with no null
        // checks; launchTime is read with getLong to keep its full range.
        _item = new ScalePostReminderData(_cursor.getInt(_cursorIndexOfAccountId),
            _cursor.getString(_cursorIndexOfEventId),
            _cursor.getInt(_cursorIndexOfGoodsId),
            _cursor.getString(_cursorIndexOfSalePostItemTitle),
            _cursor.getInt(_cursorIndexOfSaleChannelId),
            _cursor.getString(_cursorIndexOfSaleChannelName),
            _cursor.getString(_cursorIndexOfSaleChannelDescription),
            _cursor.getLong(_cursorIndexOfLaunchTime),
            _cursor.getString(_cursorIndexOfSaleChannelLaunchPrice));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

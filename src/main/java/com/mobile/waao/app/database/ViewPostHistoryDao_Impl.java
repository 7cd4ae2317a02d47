/*
 * Keeps each account's history of viewed posts, storing the post's JSON and a date through Room.
 * Besides insert and the newest-first list, it provides the pieces to trim the history:
 * countByAccount gives its size, getDateAtPosition gives the date at an offset in newest-first
 * order, and deleteHistoryBefore removes rows up to a date. A caller can chain them to cut the
 * history back to a fixed length. Writes run in their own transaction, and dates pass through the
 * shared DateConverter in both directions.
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
import java.util.Date;
import java.util.List;

/**
 * Rows of ViewPostHistoryData are keyed by (accountId, postDetailId); date is stored as epoch
 * milliseconds through DateConverter. Every method runs on the calling thread.
 */
public final class ViewPostHistoryDao_Impl extends ViewPostHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ViewPostHistoryData> __insertionAdapterOfViewPostHistoryData;

  private final DateConverter __dateConverter = new DateConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryBefore;

  public ViewPostHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewPostHistoryData = new EntityInsertionAdapter<ViewPostHistoryData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key replace the stored one, so viewing
        // a post again stores the new JSON and date.
        return "INSERT OR REPLACE INTO `ViewPostHistoryData` (`accountId`,`postDetailId`,`postDetailJson`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewPostHistoryData value) {
        stmt.bindLong(1, value.getAccountId());
        stmt.bindLong(2, value.getPostDetailId());
        if (value.getPostDetailJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPostDetailJson());
        }
        final Long _tmp = __dateConverter.toTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteHistoryBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is inclusive. With dates 30, 20 and 10, a bound of 20 deletes 20 and 10 and
        // keeps 30. Every row tied with the bound goes, even one that sits above the chosen
        // offset.
        final String _query = "delete from ViewPostHistoryData where accountId = ? and date <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ViewPostHistoryData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewPostHistoryData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteHistoryBefore(final int accountId, final Date date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 2;
    // A null result binds NULL, and date <= NULL is true for no row.
    final Long _tmp = __dateConverter.toTimestamp(date);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is read before commit and returned after endTransaction.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryBefore.release(_stmt);
    }
  }

  @Override
  public List<ViewPostHistoryData> getHistoryByAccount(final int accountId) {
    // Newest first; an account with no rows gives an empty list.
    final String _sql = "select * from ViewPostHistoryData where accountId = ? order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfPostDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "postDetailId");
      final int _cursorIndexOfPostDetailJson = CursorUtil.getColumnIndexOrThrow(_cursor, "postDetailJson");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<ViewPostHistoryData> _result = new ArrayList<ViewPostHistoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewPostHistoryData _item;
        _item = new ViewPostHistoryData();
        _item.setAccountId(_cursor.getInt(_cursorIndexOfAccountId));
        _item.setPostDetailId(_cursor.getInt(_cursorIndexOfPostDetailId));
        _item.setPostDetailJson(_cursor.getString(_cursorIndexOfPostDetailJson));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = __dateConverter.toDate(_tmp);
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Date getDateAtPosition(final int accountId, final int startPosition,
      final int endPosition) {
    // SQLite reads LIMIT a, b as offset a and count b, so startPosition is a zero-based offset and
    // endPosition is a row count, not an end index. With (50, 1) the 51st newest date comes back.
    // Only the first row is read.
    final String _sql = "select date from ViewPostHistoryData where accountId = ? order by date desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startPosition);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endPosition);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No row gives null, which deleteHistoryBefore then matches against no row.
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // Column 0 is the only selected column, date; a NULL date is passed to toDate as null.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = __dateConverter.toDate(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByAccount(final int accountId) {
    // count(date) skips rows whose date is NULL, so such rows are not counted.
    final String _sql = "select count(date) from ViewPostHistoryData where accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A count query yields one row even for an unknown account, so this 0 only covers an empty
        // cursor.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

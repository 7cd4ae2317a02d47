/*
 * Stores and reads each account's search history through Room. insert upserts one row, and the two
 * delete methods reuse shared compiled statements. queryByAccount maps rows back to
 * SearchHistoryData with the newest first. Each write runs in its own transaction on the
 * RoomDatabase given to the constructor. The one DateConverter turns Date into a Long on the write
 * path and back into a Date on the read path.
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
 * Rows of search_history_table are keyed by (accountId, searchKey); date is stored as epoch
 * milliseconds through DateConverter. Every method runs on the calling thread.
 */
public final class SearchHistoryDao_Impl extends SearchHistoryDao {
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds a fresh SearchHistoryData on each insert call; OR REPLACE
   * means a row that conflicts on a unique key replaces the stored one instead of failing.
   */
  private final EntityInsertionAdapter<SearchHistoryData> __insertionAdapterOfSearchHistoryData;

  /**
   * The single converter is shared by the insertion adapter and queryByAccount, so dates are
   * written and read the same way.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * acquire hands out the cached compiled statement and release must give it back, which each
   * delete does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKey;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryData = new EntityInsertionAdapter<SearchHistoryData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `search_history_table` (`accountId`,`searchKey`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryData value) {
        stmt.bindLong(1, value.getAccountId());
        // A null key is stored as SQL NULL rather than an empty string.
        if (value.getSearchKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchKey());
        }
        // Whatever toTimestamp returns is stored, and a null result becomes SQL NULL.
        final Long _tmp = __dateConverter.toTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllByAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history_table WHERE accountId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history_table WHERE accountId=? AND searchKey=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchHistoryData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryData.insert(data);
      // Marks the transaction to commit; if insert throws first, endTransaction rolls the write
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByAccount(final int accountId) {
    __db.assertNotSuspendingTransaction();
    // The account id is bound before the transaction starts; the statement is only executed inside
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByAccount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement goes back even when the delete
      // throws.
      __preparedStmtOfDeleteAllByAccount.release(_stmt);
    }
  }

  @Override
  public void deleteKey(final int accountId, final String searchKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKey.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 2;
    // A null key binds NULL, and searchKey=NULL is never true in SQL, so deleteKey(5, null)
    // removes no row.
    if (searchKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteKey.release(_stmt);
    }
  }

  @Override
  public List<SearchHistoryData> queryByAccount(final int accountId) {
    // DESC puts the latest date first; SQLite sorts NULL dates as smallest, so those rows come
    // last.
    final String _sql = "SELECT * FROM search_history_table WHERE accountId=? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // The list is sized from the row count; an account with no rows gives an empty list, not
      // null.
      final List<SearchHistoryData> _result = new ArrayList<SearchHistoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryData _item;
        _item = new SearchHistoryData();
        _item.setAccountId(_cursor.getInt(_cursorIndexOfAccountId));
        _item.setSearchKey(_cursor.getString(_cursorIndexOfSearchKey));
        final Long _tmp;
        // getLong cannot report NULL, so isNull is checked first and toDate receives null for a
        // NULL date.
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
      // Runs even when mapping throws, so the cursor is closed and the query object goes back to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}

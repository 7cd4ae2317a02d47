/*
 * Stores drafts per account and type. insertDraft writes a whole row, the two deletes remove
 * either all of an account's drafts or one draft of one account, and queryPublishPostDraft lists
 * an account's drafts of one type. Writes run inside a transaction on the shared RoomDatabase, so
 * a failure rolls back. The compiled delete statements are kept in SharedSQLiteStatement holders
 * and reused across calls.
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
 * Drafts live in publish_post_draft, one row per id. createTime is stored as epoch milliseconds
 * through DateConverter. Every method runs on the calling thread.
 */
public final class PublishPostDraftDao_Impl extends PublishPostDraftDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE; a draft whose id already exists replaces the stored row
   * in full, so an update must carry every field.
   */
  private final EntityInsertionAdapter<PublishPostDraftData> __insertionAdapterOfPublishPostDraftData;

  /**
   * One converter serves both directions: Date to Long when binding and Long to Date when reading.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdAndAccount;

  public PublishPostDraftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublishPostDraftData = new EntityInsertionAdapter<PublishPostDraftData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `publish_post_draft` (`id`,`title`,`description`,`attachFilesJson`,`topicFileJson`,`productLinkFileJson`,`atUserJson`,`type`,`accountId`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublishPostDraftData value) {
        // Bind indexes 1 to 10 follow the column list in the INSERT; reordering one side without
        // the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getTitle());
        bindString(stmt, 3, value.getDescription());
        bindString(stmt, 4, value.getAttachFilesJson());
        bindString(stmt, 5, value.getTopicFileJson());
        bindString(stmt, 6, value.getProductLinkFileJson());
        bindString(stmt, 7, value.getAtUserJson());
        bindString(stmt, 8, value.getType());
        stmt.bindLong(9, value.getAccountId());
        // A null createTime yields a null timestamp and is stored as NULL, which that column
        // allows.
        final Long _tmp = __dateConverter.toTimestamp(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteByAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM publish_post_draft WHERE accountId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdAndAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM publish_post_draft WHERE id = ? AND accountId = ?";
        return _query;
      }
    };
  }

  /**
   * Every text column of publish_post_draft is NOT NULL without a default, so a null bound here
   * makes the insert fail with a constraint error instead of storing NULL.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertDraft(final PublishPostDraftData data) {
    // Throws when called from a coroutine context tied to a suspending Room transaction; each
    // method here checks this before touching the database.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPublishPostDraftData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAccount(final int accountId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a fresh one if another call holds it;
    // release in finally hands it back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    __db.beginTransaction();
    try {
      // Removes drafts of every type for the account; no match deletes nothing and is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAccount.release(_stmt);
    }
  }

  @Override
  public void deleteByIdAndAccount(final int id, final int accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdAndAccount.acquire();
    int _argIndex = 1;
    // Both id and accountId must match, so an id belonging to another account leaves that row in
    // place.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, accountId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdAndAccount.release(_stmt);
    }
  }

  @Override
  public List<PublishPostDraftData> queryPublishPostDraft(final int accountId, final String type) {
    // Newest first, so callers that take the first row get the latest draft.
    final String _sql = "SELECT * FROM publish_post_draft WHERE accountId = ? AND type = ? ORDER BY createTime DESC";
    // The query object comes from a shared pool and goes back through release in finally. Under
    // ORDER BY createTime DESC, rows with a NULL createTime come last, as SQLite ranks NULL below
    // every value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    // A null type binds NULL, and "type = NULL" is never true in SQL, so the result is then an
    // empty list rather than drafts of all types.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; a missing column throws here rather
      // than yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAttachFilesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFilesJson");
      final int _cursorIndexOfTopicFileJson = CursorUtil.getColumnIndexOrThrow(_cursor, "topicFileJson");
      final int _cursorIndexOfProductLinkFileJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productLinkFileJson");
      final int _cursorIndexOfAtUserJson = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserJson");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<PublishPostDraftData> _result = new ArrayList<PublishPostDraftData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PublishPostDraftData _item;
        // The constructor takes the first eight columns; accountId and createTime are set
        // afterwards through setters.
        _item = new PublishPostDraftData(_cursor.getInt(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfDescription),
            _cursor.getString(_cursorIndexOfAttachFilesJson),
            _cursor.getString(_cursorIndexOfTopicFileJson),
            _cursor.getString(_cursorIndexOfProductLinkFileJson),
            _cursor.getString(_cursorIndexOfAtUserJson),
            _cursor.getString(_cursorIndexOfType));
        _item.setAccountId(_cursor.getInt(_cursorIndexOfAccountId));
        final Long _tmp;
        // getLong would return 0 for NULL, so the null check keeps a missing time as null instead
        // of a zero timestamp.
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final Date _tmpCreateTime = __dateConverter.toDate(_tmp);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement sit in finally, so a failed read still
      // frees both.
      _cursor.close();
      _statement.release();
    }
  }
}

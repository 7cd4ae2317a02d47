/*
 * Reads rows of the country_region table into CountryRegionData objects and exposes each query as
 * LiveData. Each method binds its arguments into a pooled RoomSQLiteQuery. It then hands a
 * Callable to the database's invalidation tracker, which runs the Callable to produce a value and
 * runs it again whenever country_region is written. Each Callable opens a cursor, copies columns
 * by name into setters and closes the cursor in a finally block. The list queries collapse rows
 * with GROUP BY on one code column, and the single-row lookups return the first matching row or
 * null.
 */
package com.mobile.waao.app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps no state besides the database, so every call builds its own statement and its own
 * LiveData, and two calls with the same argument observe independently.
 */
public final class CountryRegionDao_Impl extends CountryRegionDao {
  /**
   * Shared by every method: its query method runs each Callable, and its invalidation tracker
   * decides when a LiveData must re-query.
   */
  private final RoomDatabase __db;

  /**
   * The database given here must contain the country_region table, or the first query run by any
   * LiveData fails.
   */
  public CountryRegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<CountryRegionData>> getAllRegions() {
    // GROUP BY province_code keeps one row per province. SQLite fills the city and district
    // columns of that row from some row in the group, so only the province fields are meaningful
    // for each item.
    final String _sql = "SELECT * FROM country_region group by province_code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array is what ties refreshes to writes: any change to country_region reruns the
    // Callable. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"country_region"}, false, new Callable<List<CountryRegionData>>() {
      @Override
      public List<CountryRegionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name once per run, so column order in the table does
          // not matter. A missing column throws here before any row is read. Note that region_code
          // and region_cn feed the district setters.
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province_cn");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_cn");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "region_cn");
          // The list is presized from the cursor row count; an empty result gives an empty list,
          // not null.
          final List<CountryRegionData> _result = new ArrayList<CountryRegionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountryRegionData _item;
            _item = new CountryRegionData();
            _item.setProvinceId(_cursor.getInt(_cursorIndexOfProvinceId));
            _item.setProvince(_cursor.getString(_cursorIndexOfProvince));
            _item.setCityId(_cursor.getInt(_cursorIndexOfCityId));
            _item.setCity(_cursor.getString(_cursorIndexOfCity));
            _item.setDistrictId(_cursor.getInt(_cursorIndexOfDistrictId));
            _item.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same bound statement is re-executed on every invalidation, so it is returned to the
        // pool only when the Callable itself is collected; releasing it after the first run would
        // let another query reuse it while this LiveData still needs it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CountryRegionData>> getRegionsByParentId(int provinceId) {
    // Yields one row per distinct city_code inside the province. For example, provinceId 11 with
    // rows for city codes 1101, 1101 and 1102 gives two items.
    final String _sql = "SELECT * FROM country_region where province_code=? group by city_code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Parameter indices start at 1, and the int is widened to the long that SQLite binds.
    _statement.bindLong(_argIndex, provinceId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"country_region"}, false, new Callable<List<CountryRegionData>>() {
      @Override
      public List<CountryRegionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province_cn");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_cn");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "region_cn");
          final List<CountryRegionData> _result = new ArrayList<CountryRegionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountryRegionData _item;
            _item = new CountryRegionData();
            _item.setProvinceId(_cursor.getInt(_cursorIndexOfProvinceId));
            _item.setProvince(_cursor.getString(_cursorIndexOfProvince));
            _item.setCityId(_cursor.getInt(_cursorIndexOfCityId));
            _item.setCity(_cursor.getString(_cursorIndexOfCity));
            _item.setDistrictId(_cursor.getInt(_cursorIndexOfDistrictId));
            _item.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getRegionCount(int provinceId) {
    // Counts only the rows of the province whose city name equals the province name. A row with
    // province_cn "A" and city_cn "A" counts; a row with "A" and "B" does not.
    final String _sql = "SELECT count(*) FROM country_region where province_code=? and province_cn=city_cn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, provinceId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"country_region"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns exactly one non-null row, so for this query the value is 0
          // when nothing matches and the null branches are not reached.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CountryRegionData>> getRegionsByType(int provinceId) {
    // Groups by district code across the whole province rather than by city, so each item stands
    // for one district. For example, two rows sharing region_code 110101 give a single item.
    final String _sql = "SELECT * FROM country_region where province_code=? group by region_code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, provinceId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"country_region"}, false, new Callable<List<CountryRegionData>>() {
      @Override
      public List<CountryRegionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province_cn");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_cn");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "region_cn");
          final List<CountryRegionData> _result = new ArrayList<CountryRegionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountryRegionData _item;
            _item = new CountryRegionData();
            _item.setProvinceId(_cursor.getInt(_cursorIndexOfProvinceId));
            _item.setProvince(_cursor.getString(_cursorIndexOfProvince));
            _item.setCityId(_cursor.getInt(_cursorIndexOfCityId));
            _item.setCity(_cursor.getString(_cursorIndexOfCity));
            _item.setDistrictId(_cursor.getInt(_cursorIndexOfDistrictId));
            _item.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CountryRegionData> findRegionById(int id) {
    // The same id is bound to both placeholders, so it matches either a city code or a district
    // code. With id 42, rows having city_code 42 and rows having region_code 42 both qualify, and
    // without ORDER BY which of them comes first is not fixed.
    final String _sql = "SELECT * FROM country_region where city_code=? or region_code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"country_region"}, false, new Callable<CountryRegionData>() {
      @Override
      public CountryRegionData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province_cn");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_cn");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "region_cn");
          final CountryRegionData _result;
          // Only the first row is mapped; when no row matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new CountryRegionData();
            _result.setProvinceId(_cursor.getInt(_cursorIndexOfProvinceId));
            _result.setProvince(_cursor.getString(_cursorIndexOfProvince));
            _result.setCityId(_cursor.getInt(_cursorIndexOfCityId));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            _result.setDistrictId(_cursor.getInt(_cursorIndexOfDistrictId));
            _result.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CountryRegionData> findRegionByName(String name) {
    // The name is matched as part of the province, city or district name. Province matches rank
    // first, then city matches. Any % or _ in it acts as a wildcard. SQLite compares ASCII letters
    // without regard to case. Only the first matching row is returned.
    final String _sql = "SELECT * FROM country_region where province_cn like '%' || ?1 || '%' or city_cn like '%' || ?1 || '%' or region_cn like '%' || ?1 || '%' order by province_cn like '%' || ?1 || '%' desc, city_cn like '%' || ?1 || '%' desc";
    // The numbered placeholder ?1 appears six times but counts as one parameter, so the statement
    // is acquired with a single argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; then '%' || NULL || '%' is NULL, every LIKE evaluates to NULL, no
    // row qualifies, and the LiveData emits null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"country_region"}, false, new Callable<CountryRegionData>() {
      @Override
      public CountryRegionData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province_cn");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_cn");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "region_cn");
          final CountryRegionData _result;
          // The ORDER BY puts a province-name match ahead of a city-name match, so when a name
          // fits both levels this first row is the province-level match.
          if(_cursor.moveToFirst()) {
            _result = new CountryRegionData();
            _result.setProvinceId(_cursor.getInt(_cursorIndexOfProvinceId));
            _result.setProvince(_cursor.getString(_cursorIndexOfProvince));
            _result.setCityId(_cursor.getInt(_cursorIndexOfCityId));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            _result.setDistrictId(_cursor.getInt(_cursorIndexOfDistrictId));
            _result.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the other queries, the statement outlives each run and is released only when the
        // Callable is finalized.
        _statement.release();
      }
    });
  }
}

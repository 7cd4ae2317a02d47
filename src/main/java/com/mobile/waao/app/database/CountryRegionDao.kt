/*
 * Room queries over country_region_data. Each one returns LiveData, so observers get the result
 * again whenever the table changes.
 */
package com.mobile.waao.app.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class CountryRegionDao {

    /**
     * Filters on provinceId. The column `order` is quoted because ORDER is an SQL keyword.
     */
    @Query("SELECT * FROM country_region_data where provinceId=:provinceId order by `order` asc")
    abstract fun getRegionsByParentId(provinceId: Int): LiveData<MutableList<CountryRegionData>?>

    @Query("SELECT * FROM country_region_data where type=:type")
    abstract fun getRegionsByType(type: Int): LiveData<MutableList<CountryRegionData>?>

    /**
     * Sorts by provinceId and then cityId, both ascending.
     */
    @Query("SELECT * FROM country_region_data order by provinceId,cityId asc")
    abstract fun getAllRegions(): LiveData<MutableList<CountryRegionData>?>

    @Query("SELECT * FROM country_region_data WHERE id = :id")
    abstract fun findRegionById(id: Int): LiveData<CountryRegionData?>

    // 关键字搜索，增加省市合并查询
    @Query(
        "SELECT * FROM country_region_data WHERE " +
                "(:name LIKE '%' || province || city || district || '%'  or province LIKE '%' || :name || '%' " +
                "OR city LIKE '%' || :name || '%' OR district LIKE '%' || :name || '%' ) " +
                "ORDER BY " +
                "CASE " +
                "WHEN province=:name THEN 1 " +
                "WHEN province LIKE :name || '%' THEN 2 " +
                "WHEN province LIKE '%' || :name || '%' THEN 3 " +
                "WHEN city=:name THEN 4 " +
                "WHEN district=:name THEN 5 " +
                "ELSE 6 END, " +
                "type ASC limit 1"
    )
    /**
     * Returns the single best-ranked row. Rows are ranked by an exact province match, then a
     * province prefix, then the province containing the name, then an exact city, then an exact
     * district, and ties go to the lowest type. A name that contains province+city+district also
     * matches that row. An empty name matches every row at rank 2, so the lowest type wins.
     */
    abstract fun findRegionByName(name: String): LiveData<CountryRegionData?>

    /**
     * The count is delivered through LiveData, like the other queries.
     */
    @Query("SELECT count(*) FROM country_region_data where type=:type")
    abstract fun getRegionCount(type: Int): LiveData<Int?>
}

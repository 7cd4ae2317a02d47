/*
 * Declares Retrofit endpoints for sale-calendar goods, exhibitions and liked goods, each returning
 * an RxJava Observable of the parsed response. getSaleCalendar and getSaleMonths hit the same
 * calendar path with identical queries. They differ only in the response type they parse into.
 */
package com.mobile.waao.mvp.model.api.service;

import com.mobile.waao.mvp.model.entity.response.SaleGoodsDataRep;
import com.mobile.waao.mvp.model.entity.response.SaleGoodsItemRep;
import com.mobile.waao.mvp.model.entity.response.SaleMonthsRep;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * @description service
 */
public interface CalendarService {

    /**
     * 商品详情
     */
    @GET("/v1/goods/lc/goods/{goods_id}")
    Observable<SaleGoodsItemRep> getGoodsDetail(@Path("goods_id") int goods_id);

    /**
     * 获取特卖日历商品信息
     */
    @GET("/v1/goods/lc/calendar")
    Observable<SaleGoodsDataRep> getSaleCalendar(@Query("category") int category, @Query("month") int month, @Query("cursor") String cursor, @Query("size") int size);

    /**
     * Same month, cursor and size paging as the calendar query, but without a category filter.
     */
    @GET("/v1/goods/lc/exhibition")
    Observable<SaleGoodsDataRep> getExhibition(@Query("month") int month, @Query("cursor") String cursor, @Query("size") int size);

    /**
     * Get sale calendar months with paging
     *
     * @param category category id
     * @param cursor   lastId
     * @param size     count at a time
     */
    @GET("/v1/goods/lc/calendar")
    Observable<SaleMonthsRep> getSaleMonths(@Query("category") int category, @Query("month") int month, @Query("cursor") String cursor, @Query("size") int size);

    /**
     * Liked goods of the user whose id fills the path, paged by cursor.
     */
    @GET("/v1/goods/lc/like/{user_id}")
    Observable<SaleGoodsDataRep> getLikedGoods(@Path("user_id") int user_id, @Query("cursor") String cursor, @Query("size") int size);

}

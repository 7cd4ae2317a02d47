package com.mobile.waao.mvp.model.api.service;

import com.mobile.waao.mvp.model.entity.response.BoardListReq;
import com.mobile.waao.mvp.model.entity.response.BoardReq;
import com.mobile.waao.mvp.model.entity.response.BrandListReq;
import com.mobile.waao.mvp.model.entity.response.BrandReq;
import com.mobile.waao.mvp.model.entity.response.CategoryListReq;
import com.mobile.waao.mvp.model.entity.response.ClassMappingRep;
import com.mobile.waao.mvp.model.entity.response.NewsGroupListRep;
import com.mobile.waao.mvp.model.entity.response.ProductLinkRep;
import com.mobile.waao.mvp.model.entity.response.ProductListBannerRep;
import com.mobile.waao.mvp.model.entity.response.ProductListReq;
import com.mobile.waao.mvp.model.entity.response.ProductReq;
import com.mobile.waao.mvp.model.entity.response.RecommendRecentRep;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * @description service
 */
public interface ExhibitService {

    /**
     * 获取商品分类
     */
    @GET("/v1/goods/category/all")
    Observable<CategoryListReq> getCategories();

    /**
     * 获取品牌设置
     *
     * @param old_md5 原始品牌的md5值
     */
    @GET("/v1/goods/brand/setting")
    Observable<BrandListReq> getBrandSettings(@Query("old_md5") String old_md5);

    /**
     * 获取商品榜单列表
     */
    @GET("/v1/goods/ranking/all")
    Observable<BoardListReq> getRankingAll(@Query("cursor") String cursor, @Query("gender") String gender, @Query("size") int size);

    /**
     * 商品标签详情
     */
    @GET("/v1/tag/detail/{tag_id}")
    Observable<ProductListBannerRep> getTagDetail(@Path("tag_id") int tag_id);


    /**
     * 场景标签选项列表
     */
    @GET("/v1/tag/scene/prefer/choices")
    Observable<ClassMappingRep> getSceneChoices();

    /**
     * 获取社群资讯列表
     */
    @GET("/v1/post/news/groups/list")
    Observable<NewsGroupListRep> getNewsGroups();

    /**
     * 获取推荐金品分类
     */
    @GET("/v1/goods/feature/all")
    Observable<CategoryListReq> getFeatureCategories();

    /**
     * 品牌购(品牌详情)
     */
    @GET("/v1/goods/brand/detail")
    Observable<BrandReq> getBrandDetail(@Query("brand_id") String brand_id);

    /**
     * 品牌购(商品搜索)
     */
    @POST("/v1/goods/filters/goods")
    Observable<ProductListReq> filterGoods(@Body RequestBody body);

    /**
     * 获取标签近期内容（包含商品和文章）
     */
    @GET("/v1/search/post/recent")
    Observable<RecommendRecentRep> getRecentSearchPosts(@Query("cursor") String cursor, @Query("size") int size);

    /**
     * 获取标签近期商品
     */
    @POST("/v1/goods/recent/goods")
    Observable<ProductListReq> getRecentGoods(@Body RequestBody body);

    /**
     * 榜单详情
     */
    @GET("/v1/goods/ranking/detail")
    Observable<BoardReq> getRankingDetail(@Query("board_id") String boardId);

    /**
     * 商品详情
     */
    @GET("/v1/goods/detail/{id}")
    Observable<ProductReq> getGoodsDetailById(@Path("id") String id);

    /**
     * 获取商品带货链接
     */
    @GET("/v1/goods/mall/item/info")
    Observable<ProductLinkRep> getMallItemInfo(@Query("item_url") String itemUrl);

    /**
     * 获取某个标签的内容（包含商品和文章）
     */
    @GET("/v1/search/post/tag/{id}")
    Observable<RecommendRecentRep> searchPostsByTag(@Path("id") int id, @Query("cursor") String cursor, @Query("size") int size);


}

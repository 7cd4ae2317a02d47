/*
 * Backs the exhibit screens with network reads. Each method gets a Retrofit service from the
 * inherited repository manager and returns that service's Observable, with no mapping, caching or
 * state of its own. Most calls go to ExhibitService, covering brands, goods, categories, rankings,
 * tagged posts and tag details; the last two go to SearchService for topics. Keys, bodies and page
 * numbers pass straight through, so the service interfaces and the server decide their meaning and
 * valid ranges.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.ExhibitContract;
import com.mobile.waao.mvp.model.api.service.ExhibitService;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.entity.response.BoardListReq;
import com.mobile.waao.mvp.model.entity.response.BoardReq;
import com.mobile.waao.mvp.model.entity.response.BrandListReq;
import com.mobile.waao.mvp.model.entity.response.BrandReq;
import com.mobile.waao.mvp.model.entity.response.CategoryListReq;
import com.mobile.waao.mvp.model.entity.response.ProductListBannerRep;
import com.mobile.waao.mvp.model.entity.response.ProductListReq;
import com.mobile.waao.mvp.model.entity.response.ProductReq;
import com.mobile.waao.mvp.model.entity.response.RecommendRecentRep;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;
import com.mobile.waao.mvp.model.entity.response.TopicCategoryListRep;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ExhibitModel extends BaseModel implements ExhibitContract.Model {
    @Inject
    public ExhibitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BrandListReq> getBrandList(String key) {
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class)
                .getBrandSettings(key);
    }

    @Override
    public Observable<BrandReq> getBrand(String key) {
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class)
                .getBrandDetail(key);
    }

    /**
     * The caller builds the request body, and it is forwarded as-is to filterGoods; this model
     * adds no fields.
     */
    @Override
    public Observable<ProductListReq> getProductList(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class)
                .filterGoods(requestBody);
    }

    /**
     * getCategoryOptions and getCategoryList return the same CategoryListReq type but call
     * different endpoints, getCategories and getFeatureCategories, so swapping them changes the
     * data that is loaded.
     */
    @Override
    public Observable<CategoryListReq> getCategoryOptions() {
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class)
                .getCategories();
    }

    @Override
    public Observable<CategoryListReq> getCategoryList() {
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class)
                .getFeatureCategories();
    }

    /**
     * Sends the body to getRecentGoods, not to filterGoods as getProductList does. Both return
     * ProductListReq, so callers can handle the results the same way.
     */
    @Override
    public Observable<ProductListReq> getFilteredProductList(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class)
                .getRecentGoods(requestBody);
    }

    @Override
    public Observable<BoardReq> getBoard(String key) {
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class)
                .getRankingDetail(key);
    }

    /**
     * category_id, type and page go to getRankingAll unchanged. No defaulting or checking happens
     * here.
     */
    @Override
    public Observable<BoardListReq> getBoardList(String category_id, String type, int page) {
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class)
                .getRankingAll(category_id, type, page);
    }

    @Override
    public Observable<ProductReq> getProduct(String key) {
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class)
                .getGoodsDetailById(key);
    }

    /**
     * Two paged ways to load RecommendRecentRep: by a search key here, or by gender and path in
     * getRecommendRecent below.
     */
    @Override
    public Observable<RecommendRecentRep> getRecommendRecentByKey(String key, int page) {
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class)
                .getRecentSearchPosts(key, page);
    }

    @Override
    public Observable<RecommendRecentRep> getRecommendRecent(int gender, String path, int page) {
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class)
                .searchPostsByTag(gender, path, page);
    }

    @Override
    public Observable<ProductListBannerRep> getProductListBanner(int id) {
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class)
                .getTagDetail(id);
    }

    /**
     * The two topic calls from here on use SearchService instead of ExhibitService.
     */
    @Override
    public Observable<SuggestTopicListRep> getSuggestTopicList() {
        return mRepositoryManager.obtainRetrofitService(SearchService.class)
                .getRecommendTopics();
    }

    @Override
    public Observable<TopicCategoryListRep> getTopicCategoryList(String path, int page) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class)
                .getTopicTags(path, page);
    }
}

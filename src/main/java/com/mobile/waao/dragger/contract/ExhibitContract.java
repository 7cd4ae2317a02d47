/*
 * Declares one broad contract covering boards, products, categories, brands, banners, topics and
 * recommendations. The Model exposes fourteen Observable requests. The View has one required
 * method, getActivity, and every other callback is an empty default, so a view implements only the
 * results it renders and all others are dropped silently. Board, product and recommendation
 * callbacks hand the view a String cursor along with the list.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.Board;
import com.mobile.waao.mvp.model.bean.BoardProduct;
import com.mobile.waao.mvp.model.bean.Brand;
import com.mobile.waao.mvp.model.bean.BrandListData;
import com.mobile.waao.mvp.model.bean.CategoryData;
import com.mobile.waao.mvp.model.bean.Product;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.bean.topic.TopicTag;
import com.mobile.waao.mvp.model.entity.ProductListBanner;
import com.mobile.waao.mvp.model.entity.RecommendItem;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public interface ExhibitContract {
    //对于经常使用的关于View的方法可以定义到基类,在IView里面定义
    interface View extends IView {
        Activity getActivity();

        default void showBoards(List<Board> list, String cursor) {
        }

        default void showProducts(List<Product> list, String cursor) {
        }

        default void showError(String message) {
        }

        /**
         * Error reporting is split across many optional callbacks, so a view chooses which kinds
         * of failure it reacts to; any it leaves alone do nothing.
         */
        default void showLoadFailure(String message) {
        }

        default void showEmpty(String message) {
        }

        default void showNetworkError(String message) {
        }

        default void showRefreshResult(String message) {
        }

        default void showNoMore(String message) {
        }

        /**
         * The banner, topic, brand, board and product error callbacks are separate, so a view can
         * show the failure of each section in a different place.
         */
        default void showBannerError(String message) {
        }

        default void showTopicError(String message) {
        }

        default void showBrandError(String message) {
        }

        default void showBoardError(String message) {
        }

        default void showProductError(String message) {
        }

        default void showProduct(Product product) {
        }

        default void showProductListBanner(ProductListBanner banner) {
        }

        default void showCategory(CategoryData data) {
        }

        default void showSubCategory(CategoryData data) {
        }

        default void showBrandList(BrandListData data) {
        }

        default void showBrand(Brand brand) {
        }

        default void showBoardProducts(List<BoardProduct> list) {
        }

        /**
         * The two recommendation callbacks share the same refresh flag, list and cursor parameters
         * and differ only in name.
         */
        default void showRecommendItems(boolean refresh, List<RecommendItem> list, String cursor) {
        }

        default void showMoreRecommendItems(boolean refresh, List<RecommendItem> list, String cursor) {
        }

        /**
         * Topic and tag callbacks take ArrayList, while the board, product and recommendation
         * callbacks take List.
         */
        default void showTopics(ArrayList<Topic> list) {
        }

        default void showTopicTags(ArrayList<TopicTag> list) {
        }
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Filters boards by a category string and a brand id and pages with a String cursor.
         */
        Observable<BoardListReq> getBoardList(String cursor, String categoryStr, int brandId);

        /**
         * The caller builds the whole request body. Like getFilteredProductList, this method takes
         * no separate filter arguments.
         */
        Observable<ProductListReq> getProductList(RequestBody requestBodyJson);

        Observable<CategoryListReq> getCategoryList();

        Observable<ProductListReq> getFilteredProductList(RequestBody requestBodyJson);

        Observable<CategoryListReq> getCategoryOptions();

        /**
         * Looks up a brand by a category string rather than by a brand id.
         */
        Observable<BrandReq> getBrand(String categoryStr);

        Observable<ProductReq> getProduct(String productId);

        Observable<BoardReq> getBoard(String boardId);

        /**
         * Keyed by an int country id.
         */
        Observable<ProductListBannerRep> getProductListBanner(int countryId);

        /**
         * Pages with an int cursor, unlike getBoardList's String cursor.
         */
        Observable<TopicCategoryListRep> getTopicCategoryList(String key, int cursor);

        Observable<SuggestTopicListRep> getSuggestTopicList();

        /**
         * Selects recommendations by an int type, a recommendation type string and an int isNotice
         * flag. getRecommendRecentByKey instead uses a key and an int page.
         */
        Observable<RecommendRecentRep> getRecommendRecent(int type, String recommendType, int isNotice);

        Observable<RecommendRecentRep> getRecommendRecentByKey(String key, int page);

        /**
         * Here isNotice is a String, whereas getRecommendRecent takes it as an int.
         */
        Observable<BrandListReq> getBrandList(String isNotice);
    }

}

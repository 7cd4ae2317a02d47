/*
 * Backs the exhibit screens. Each public load method asks the model for an Observable and hands it
 * to request with a tag string and a success and an error callback, and the callbacks push data or
 * a message to the view. Paging state lives in cursor fields: a success stores the server's next
 * cursor, the following call sends it back, and resetCursors clears them. productCursor is shared
 * by loadProductsByTag and loadBrandProducts, so one continues from the other's last page unless
 * resetCursors runs between them. Most error callbacks log the message, pick a connection text or
 * a fixed fallback, then hide loading.
 */
package com.mobile.waao.dragger.presenter;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ThrowableUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.NormalActionEvent;
import com.mobile.waao.dragger.contract.ExhibitContract;
import com.mobile.waao.mvp.model.api.RequestJsonBody;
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

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope public class ExhibitPresenter
    extends BasePresenter<ExhibitContract.Model, ExhibitContract.View> {

  @Inject public ExhibitPresenter(ExhibitContract.Model model, ExhibitContract.View rootView) {
    super(model, rootView);
  }

  /**
   * Paging cursors start as null. listCursor and tagCursor are only read by their getters and
   * cleared by resetCursors.
   */
  private String listCursor = null;
  private String productCursor = null;
  private String boardCursor = null;
  private String tagCursor = null;
  private String posterCursor = null;
  /**
   * Brand-list digest from the last successful loadBrandList, sent back on the next call.
   * resetCursors does not clear it.
   */
  private String brandMd5 = null;

  public void onStart() {
  }

  /**
   * Requests 10 recent posters after posterCursor. isRefresh is only carried through to
   * showRecommendItems.
   */
  public void loadNewPoster(boolean isRefresh) {
    request("queryNewPoster",
        mModel.getRecommendRecentByKey(posterCursor, 10),
        rep -> onNewPosterLoaded(isRefresh, rep),
        this::onNewPosterError);
  }

  private void onNewPosterLoaded(boolean isRefresh, RecommendRecentRep rep) throws Exception {
    if (rep.isSuccess()) {
      // The cursor is stored before the view call, so the view and the next loadNewPoster see the
      // same value.
      posterCursor = rep.getData().nextCursor;
      mRootView.showRecommendItems(isRefresh, rep.getData().getRcLists(), posterCursor);
    } else {
      mRootView.showLoadFailure(rep.getMsg());
    }
    mRootView.hideLoading();
  }

  /**
   * The failure is neither logged nor shown. Only the loading indicator is hidden.
   */
  private void onNewPosterError(Throwable throwable) throws Exception {
    mRootView.hideLoading();
  }

  public void loadBrandList() {
    // The digest sent is whatever the last success stored. It is null on the first call and
    // unchanged after a failure.
    request("queryBrandList", mModel.getBrandList(brandMd5),
        req -> onBrandListLoaded(req),
        this::onBrandListError);
  }

  private void onBrandListLoaded(BrandListReq req) throws Exception {
    if (req.isSuccess()) {
      mRootView.showBrandList(req.getData());
      brandMd5 = req.getData().getBrandMd5();
    } else {
      mRootView.showLoadFailure(req.getMsg());
    }
    mRootView.hideLoading();
  }

  private void onBrandListError(Throwable throwable) throws Exception {
    Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
    // Only a ConnectException gets the localized connection message. Other I/O failures, such as a
    // socket timeout, fall through to the fixed fallback text.
    if (throwable instanceof ConnectException) {
      String errorMessage = mRootView.getActivity().getString(R.string.STRID_connect_exception);
      mRootView.showLoadFailure(errorMessage);
    } else {
      mRootView.showLoadFailure("数据加载失败");
    }

    mRootView.hideLoading();
  }

  /**
   * The brandMd5 parameter shadows the field, so this looks up the given brand and neither reads
   * nor updates the stored list digest.
   */
  public void loadBrand(String brandMd5) {
    request("queryBrand", mModel.getBrand(brandMd5),
        req -> onBrandLoaded(req),
        this::onBrandError);
  }

  /**
   * Both a server-side failure and a thrown error are reported through showEmpty here, not
   * showLoadFailure.
   */
  private void onBrandLoaded(BrandReq req) throws Exception {
    if (req.isSuccess()) {
      mRootView.showBrand(req.getData());
    } else {
      mRootView.showEmpty(req.getMsg());
    }
    mRootView.hideLoading();
  }

  private void onBrandError(Throwable throwable) throws Exception {
    Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
    if (throwable instanceof ConnectException) {
      String errorMessage = mRootView.getActivity().getString(R.string.STRID_connect_exception);
      mRootView.showEmpty(errorMessage);
    } else {
      mRootView.showEmpty("数据加载失败");
    }

    mRootView.hideLoading();
  }

  /**
   * Fetches a single product by id, under the same request tag that loadBrand uses.
   */
  public void loadBrandDetail(String productId) {
    request("queryBrand", mModel.getProduct(productId),
        req -> onBrandDetailLoaded(req),
        this::onBrandDetailError);
  }

  private void onBrandDetailLoaded(ProductReq req) throws Exception {
    if (req.isSuccess()) {
      mRootView.showProduct(req.getData());
    } else {
      mRootView.showProductError(req.getMsg());
    }
    mRootView.hideLoading();
  }

  private void onBrandDetailError(Throwable throwable) throws Exception {
    Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
    if (throwable instanceof ConnectException) {
      String errorMessage = mRootView.getActivity().getString(R.string.STRID_connect_exception);
      mRootView.showProductError(errorMessage);
    } else {
      mRootView.showProductError("数据加载失败");
    }

    mRootView.hideLoading();
  }

  public void loadProductBanner(int bannerType) {
    request("queryProductListBanner",
        mModel.getProductListBanner(bannerType),
        rep -> onProductBannerLoaded(rep),
        this::onProductBannerError);
  }

  /**
   * Unlike onProductBannerError, neither branch here calls hideLoading.
   */
  private void onProductBannerLoaded(ProductListBannerRep rep) throws Exception {
    if (rep.isSuccess()) {
      mRootView.showProductListBanner(rep.getData());
    } else {
      mRootView.showRefreshResult(rep.getMsg());
    }
  }

  private void onProductBannerError(Throwable throwable) throws Exception {
    Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());

    // The network check is delegated to ThrowableUtils.isNetworkError instead of an instanceof
    // ConnectException test.
    if (ThrowableUtils.isNetworkError(throwable)) {
      String errorMessage = mRootView.getActivity().getString(R.string.STRID_connect_exception);
      mRootView.showRefreshResult(errorMessage);
    } else {
      mRootView.showRefreshResult("数据加载失败");
    }

    mRootView.hideLoading();
  }

  /**
   * Fetches 10 items for tagId, starting at productCursor, which loadBrandProducts also advances.
   */
  public void loadProductsByTag(boolean isRefresh, int tagId) {
    request("queryProductListByTag",
        mModel.getRecommendRecent(tagId, productCursor, 10),
        rep -> onProductsByTagLoaded(isRefresh, rep),
        this::onProductsByTagError);
  }

  private void onProductsByTagLoaded(boolean isRefresh, RecommendRecentRep rep) throws Exception {
    if (rep.isSuccess()) {
      // The new cursor reaches the view before it is stored. A server failure neither advances the
      // cursor nor hides loading.
      mRootView.showMoreRecommendItems(isRefresh, rep.getData().getRcLists(), rep.getData().nextCursor);
      productCursor = rep.getData().nextCursor;
    } else {
      mRootView.showNetworkError(rep.getMsg());
    }
  }

  private void onProductsByTagError(Throwable throwable) throws Exception {
    Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());

    if (ThrowableUtils.isNetworkError(throwable)) {
      String errorMessage = mRootView.getActivity().getString(R.string.STRID_connect_exception);
      mRootView.showNetworkError(errorMessage);
    } else {
      mRootView.showNetworkError("数据加载失败");
    }

    mRootView.hideLoading();
  }

  /**
   * Builds a JSON body for one page of 10 products starting at productCursor. The cursor key is
   * omitted when the cursor is null or empty, and categoryType chooses which model endpoint
   * receives the body.
   */
  public void loadBrandProducts(String brandId, String category, String categoryType) {
    Observable<ProductListReq> productListObservable;
    List<String> keyList = new ArrayList<>();
    List<String> valueList = new ArrayList<>();

    // In this branch brandId and category are ignored, and both filter lists go out empty to
    // getFilteredProductList.
    if (TextUtils.equals(categoryType, "local_category_new")) {
      RequestJsonBody jsonBody = new RequestJsonBody();
      jsonBody.putInt("size", 10);

      if (!TextUtils.isEmpty(productCursor)) {
        jsonBody.putString("cursor", productCursor);
      }

      jsonBody.putStringList("filters_key", keyList);
      jsonBody.putStringList("filters_value", valueList);

      productListObservable =
          mModel.getFilteredProductList(jsonBody.buildBody());
    } else {
      RequestJsonBody jsonBody = new RequestJsonBody();

      // Filters are added only when a category is given. For example, category "red" with
      // categoryType "color" sends filters_key ["color"] and filters_value ["red"]. The fixed
      // literal below leaves both lists empty, but the empty arrays are still put into the body.
      if (!TextUtils.isEmpty(category)) {
        if (TextUtils.equals(category, "全部")) {
          keyList.remove("");
        } else {
          keyList.add(categoryType);
          valueList.add(category);
        }

        jsonBody.putObject("filters_key", keyList);
        jsonBody.putObject("filters_value", valueList);
      }

      // brand_id is left out of the body when brandId is null or empty.
      if (!TextUtils.isEmpty(brandId)) {
        jsonBody.putString("brand_id", brandId);
      }

      jsonBody.putInt("size", 10);

      if (!TextUtils.isEmpty(productCursor)) {
        jsonBody.putString("cursor", productCursor);
      }

      productListObservable = mModel.getProductList(jsonBody.buildBody());
    }

    request("queryBrandProductList",
        productListObservable,
        req -> onBrandProductsLoaded(req),
        this::onBrandProductsError);
  }

  /**
   * On success the cursor advances to next_cursor. A server failure goes to showNoMore with its
   * message and leaves the cursor where it was.
   */
  private void onBrandProductsLoaded(ProductListReq req) throws Exception {
    if (req.isSuccess()) {
      mRootView.showProducts(req.getData().getGoods(), req.getData().getNext_cursor());

      productCursor = req.getData().getNext_cursor();
    } else {
      mRootView.showNoMore(req.getMsg());
    }
    mRootView.hideLoading();
  }

  private void onBrandProductsError(Throwable throwable) throws Exception {
    Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());

    if (throwable instanceof ConnectException) {
      String errorMessage = mRootView.getActivity().getString(R.string.STRID_connect_exception);
      mRootView.showNoMore(errorMessage);
    } else {
      mRootView.showNoMore("数据加载失败");
    }

    mRootView.hideLoading();
  }

  public void loadCharacteristics() {
    request("queryCharactList", mModel.getCategoryList(),
        req -> onCharacteristicsLoaded(req),
        this::onCharacteristicsError);
  }

  /**
   * Category data goes to showCategory, but failures are reported through showBannerError.
   */
  private void onCharacteristicsLoaded(CategoryListReq req) throws Exception {
    if (req.isSuccess()) {
      mRootView.showCategory(req.getData());
    } else {
      mRootView.showBannerError(req.getMsg());
    }
    mRootView.hideLoading();
  }

  private void onCharacteristicsError(Throwable throwable) throws Exception {
    Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());

    if (throwable instanceof ConnectException) {
      String errorMessage = mRootView.getActivity().getString(R.string.STRID_connect_exception);
      mRootView.showBannerError(errorMessage);
    } else {
      mRootView.showBannerError("数据加载失败");
    }

    mRootView.hideLoading();
  }

  /**
   * Reads getCategoryOptions rather than getCategoryList, and its failures go to showTopicError.
   */
  public void loadCategories() {
    request("queryCategoryList",
         mModel.getCategoryOptions(),
        req -> onCategoriesLoaded(req),
        this::onCategoriesError);
  }

  private void onCategoriesLoaded(CategoryListReq req) throws Exception {
    if (req.isSuccess()) {
      mRootView.showSubCategory(req.getData());
    } else {
      mRootView.showTopicError(req.getMsg());
    }
    mRootView.hideLoading();
  }

  private void onCategoriesError(Throwable throwable) throws Exception {
    Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());

    if (throwable instanceof ConnectException) {
      String errorMessage = mRootView.getActivity().getString(R.string.STRID_connect_exception);
      mRootView.showTopicError(errorMessage);
    } else {
      mRootView.showTopicError("数据加载失败");
    }

    mRootView.hideLoading();
  }

  /**
   * Fetches the rankType list 10 at a time from boardCursor. Changing rankType without
   * resetCursors continues from the previous type's cursor.
   */
  public void loadTotalRank(String rankType) {
    request("queryProductTotalRankList",
        mModel.getBoardList(boardCursor, rankType, 10),
        req -> onTotalRankLoaded(req),
        this::onTotalRankError);
  }

  private void onTotalRankLoaded(BoardListReq req) throws Exception {
    if (req.isSuccess()) {
      mRootView.showBoards(req.getData().getBoards(), req.getData().getNext_cursor());
      // The cursor is stored only after the view has received the boards. A failure leaves it
      // unchanged, so a retry asks for the same page.
      boardCursor = req.getData().getNext_cursor();
    } else {
      mRootView.showBrandError(req.getMsg());
    }

    mRootView.hideLoading();
  }

  private void onTotalRankError(Throwable throwable) throws Exception {
    Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());

    if (throwable instanceof ConnectException) {
      String errorMessage = mRootView.getActivity().getString(R.string.STRID_connect_exception);
      mRootView.showBrandError(errorMessage);
    } else {
      mRootView.showBrandError("数据加载失败");
    }

    mRootView.hideLoading();
  }

  /**
   * Fetches a single board's products, with no cursor involved.
   */
  public void loadProductRank(String product) {
    request("queryProductRankList", mModel.getBoard(product),
        req -> onProductRankLoaded(req),
        this::onProductRankError);
  }

  private void onProductRankLoaded(BoardReq req) throws Exception {
    if (req.isSuccess()) {
      mRootView.showBoardProducts(req.getData().getBoardProducts());
    } else {
      mRootView.showBoardError(req.getMsg());
    }

    mRootView.hideLoading();
  }

  private void onProductRankError(Throwable throwable) throws Exception {
    Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());

    if (throwable instanceof ConnectException) {
      String errorMessage = mRootView.getActivity().getString(R.string.STRID_connect_exception);
      mRootView.showBoardError(errorMessage);
    } else {
      mRootView.showBoardError("数据加载失败");
    }

    mRootView.hideLoading();
  }

  public String getListCursor() {
    return listCursor;
  }

  public String getProductCursor() {
    return productCursor;
  }

  public String getBoardCursor() {
    return boardCursor;
  }

  public String getTagCursor() {
    return tagCursor;
  }

  /**
   * Nulls every paging cursor, so the next paged request is sent without one. brandMd5 is left as
   * it is.
   */
  public void resetCursors() {
    tagCursor = null;
    boardCursor = null;
    productCursor = null;
    listCursor = null;
    posterCursor = null;
  }

  /**
   * Posts a NormalActionEvent carrying key on the default EventBus, so the post reaches that bus's
   * registered subscribers and not this presenter's view directly.
   */
  public void postEvent(String key) {
    EventBus.getDefault().post(new NormalActionEvent(11, key));
  }

  /**
   * Errors are ignored, and a success with a null list shows nothing, so the view keeps its
   * previous topics.
   */
  public void searchSuggest() {
    request("searchSuggest", mModel.getSuggestTopicList(),
        rep -> onSuggestLoaded(rep),
        ExhibitPresenter::ignoreSearchError);
  }

  private void onSuggestLoaded(SuggestTopicListRep rep) throws Exception {
    if (rep.isSuccess() && rep.getData().getDataList() != null) {
      mRootView.showTopics(rep.getData().getDataList());
    }
  }

  private static void ignoreSearchError(Throwable throwable) throws Exception {
  }

  /**
   * Asks for 10 topic categories with an empty string as the first argument. As with
   * searchSuggest, failures and null lists leave the view untouched.
   */
  public void loadTopicCategory() {
    request("getTopicCategory", mModel.getTopicCategoryList("", 10),
        rep -> onTopicCategoryLoaded(rep),
        ExhibitPresenter::ignoreTopicError);
  }

  private void onTopicCategoryLoaded(TopicCategoryListRep rep) throws Exception {
    if (rep.isSuccess() && rep.getData().getDataList() != null) {
      mRootView.showTopicTags(rep.getData().getDataList());
    }
  }

  private static void ignoreTopicError(Throwable throwable) throws Exception {
  }
}

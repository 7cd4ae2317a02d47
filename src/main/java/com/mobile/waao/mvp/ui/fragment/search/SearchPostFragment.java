/*
 * Shows post search results in a staggered grid, with pull-to-refresh, paging and liking. Dagger
 * makes this fragment the view of two presenters: mPresenter runs post searches and hands each
 * page to showPostResult, and postPraisePresenter sends like changes. initData builds the adapter,
 * then the refresh layout, then sends the first search if a keyword was given. Later searches come
 * from SearchTextEvent, swipe refresh and the recycler view's load-more, and the last two reuse
 * mPresenter.keyword. showPostResult stops the refresh and load-more indicators and chooses
 * between the grid and a blank-search message.
 */
package com.mobile.waao.mvp.ui.fragment.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.hebo.widget.refreshlayout.OnSwipeRefreshListener;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.SearchTextEvent;
import com.mobile.waao.app.localData.DataSender;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.app.utils.ViewUtils;
import com.mobile.waao.dragger.component.DaggerSearchPostComponent;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.SearchPostContract;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.dragger.presenter.SearchPostPresenter;
import com.mobile.waao.mvp.model.bean.PostPraise;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.ui.adapter.DiscoverAdapter;
import com.mobile.waao.mvp.ui.holder.RecyclerViewStaggeredGridHelper;
import com.mobile.waao.mvp.ui.widget.social.LikeView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Implements OnSwipeRefreshListener so the refresh layout calls onSwipeRefresh; the load-more
 * callback is set on the recycler view instead.
 */
public class SearchPostFragment extends BaseFragment<SearchPostPresenter>
        implements OnSwipeRefreshListener, PostPraiseContract.View, SearchPostContract.View {
    /**
     * Injected by SearchPostFragment_MembersInjector and used only for like toggles.
     */
    @Inject
    PostPraisePresenter postPraisePresenter;
    /**
     * These three views are assigned by SearchPostFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.swipeRefreshLayout)
    HBSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.hbRecyclerView)
    HBRecyclerView hbRecyclerView;
    @BindView(R.id.hbLoadingView)
    HBLoadingView hbLoadingView;
    /**
     * Created in initAdapter; the click callbacks read items through it by position.
     */
    private DiscoverAdapter discoverAdapter;
    /**
     * Set only by newInstance and read once in initData. Later searches use the event text or
     * mPresenter.keyword.
     */
    public String searchKeyword;

    @Override
    public Activity getActivity2() {
        return super.getActivity();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSearchPostComponent.builder()
                .appComponent(appComponent)
                .searchPostView(this)
                .postPraiseView(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup vContainer, Bundle savedState) {
        return inflater.inflate(R.layout.fragment_search_post, vContainer, false);
    }

    public static SearchPostFragment newInstance(String keyword) {
        SearchPostFragment fragment = new SearchPostFragment();
        fragment.searchKeyword = keyword;
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
        initSwipeRefresh();
        // A null or empty keyword skips the first search; otherwise the loading view shows until
        // showPostResult hides it or replaces it with the blank message.
        if (!TextUtils.isEmpty(searchKeyword)) {
            hbLoadingView.showLoading();
            mPresenter.searchPost(true, searchKeyword);
        }
    }

    public void initSwipeRefresh() {
        swipeRefreshLayout.setRefreshEnabled(true);
        // The layout handles only pull-to-refresh; paging is turned on for hbRecyclerView in
        // initAdapter.
        swipeRefreshLayout.setLoadingMoreEnabled(false);
        swipeRefreshLayout.setOnSwipeRefreshListener(this);
    }

    public void initAdapter() {
        ArrayList<RecommendItem> itemArrayList = new ArrayList<>();
        // The adapter starts with an empty list that showPostResult fills page by page.
        discoverAdapter = new DiscoverAdapter<RecommendItem>(getActivity(), itemArrayList, new DiscoverAdapter.SampleAction() {
            @Override
            public void onItemClick(View view, int position) {
                // getItem returns Object, so entries that are not RecommendItem are ignored on
                // click.
                Object item = discoverAdapter.getItem(position);
                ImageView imgPhoto = (ImageView) view.findViewById(R.id.imgPhoto);
                if (item instanceof RecommendItem) {
                    RecommendItem recommendItem = (RecommendItem) item;
                    ARouterUtils.openPostDetailFromData(requireActivity(), "search_post", recommendItem, imgPhoto);
                    // After the detail screen opens, the click is reported with the post id and
                    // request id and then tracked.
                    DataSender.sendRecClick(String.valueOf(recommendItem.pddID), "android_home", recommendItem.riRequestID);
                    ZhugeUtil.getInstance().trackContentList(recommendItem, position);
                    ZhugeUtil.getInstance().trackImageOrVideoDetail(recommendItem.getPostType(), "搜索结果");
                    // Only image posts prepare the recycler view with the tapped image view.
                    if (recommendItem.isPostImage()) {
                        ViewUtils.prepareRecyclerView(requireActivity(), hbRecyclerView, imgPhoto);
                    }
                }
            }

            @Override
            public void onLikeClick(int position, LikeView likeHeart) {
                // When requireLogin(true) returns false, nothing changes.
                if (LoginAccount.requireLogin(true)) {
                    Object item = discoverAdapter.getItem(position);
                    if (item instanceof RecommendItem) {
                        RecommendItem recommendItem = (RecommendItem) item;
                        // Like state changes locally before the request: for a post not yet liked,
                        // the heart is reset, pddLiked flips to true, the heart is rebound and
                        // praisePost gets true; for a liked post it flips to false and praisePost
                        // gets false.
                        if (!recommendItem.pddLiked) {
                            likeHeart.reset();
                        }
                        recommendItem.updataLikeStatus(!recommendItem.pddLiked);
                        likeHeart.bindItem(recommendItem);
                        // The post id comes from the adapter by position, not from recommendItem.
                        int postId = discoverAdapter.getPostIdAt(position);
                        postPraisePresenter.praisePost(postId, recommendItem.pddLiked);
                    }
                }
            }

            @Override
            public void onFailedPostClick(int position, int code) {

            }

            @Override
            public void onPosterClick(int position, View avatarImage) {

            }
        }, "search_post_");
        discoverAdapter.discoverTitle = "搜索结果";
        RecyclerViewStaggeredGridHelper.setupStaggeredGrid(hbRecyclerView);
        hbRecyclerView.setAdapter(discoverAdapter);
        hbRecyclerView.setLoadingMoreEnabled(true);
        // Load-more is driven by the recycler view, not by swipeRefreshLayout.
        hbRecyclerView.setOnLoadMoreListener(this::loadMorePosts);
    }

    private void loadMorePosts() {
        // false asks for the next page with mPresenter.keyword, not searchKeyword.
        mPresenter.searchPost(false, mPresenter.keyword);
    }

    @Override
    public void showPostResult(boolean isFirstPage, ArrayList<RecommendItem> posts) {
        swipeRefreshLayout.finishRefresh();
        boolean isEmpty = posts == null || posts.size() == 0;
        hbRecyclerView.loadMoreComplete();
        // Clears the no-more state left from the previous page before deciding it again below.
        hbRecyclerView.setNoMoreData(false);
        // A page shorter than pageSize ends paging: with pageSize 20, a page of 12 gives noMore
        // true and a page of 20 gives false. Null or empty pages also count as the end.
        boolean noMore = isEmpty || posts.size() < mPresenter.pageSize;
        // An empty first page clears the adapter without end-of-list flags; an empty later page
        // goes to the else branch and marks the end.
        if (isFirstPage && isEmpty) {
            discoverAdapter.updateItems(true, posts, false, false);
        } else {
            discoverAdapter.updateItems(isFirstPage, posts, noMore, true);
            hbRecyclerView.setNoMoreData(noMore);
            if (isFirstPage) {
                // A new search or refresh returns the grid to the top.
                hbRecyclerView.scrollToPosition(0);
            }
        }
        // Only an empty first page shows the blank-search message; any other result hides the
        // loading view.
        if (isFirstPage && isEmpty) {
            hbLoadingView.showMessage("没有找到，换个关键词试试~", R.drawable.bj_blank_search);
        } else {
            hbLoadingView.hideLoading();
        }
    }

    @Subscriber
    public void eventBusAction(SearchTextEvent event) {
        String searchText = event.getSearchText();
        LogUtils.debugInfo("SearchEvent", "SearchPostFragment: " + searchText);
        // Restarts from page one with the event text, without showing the loading view that
        // initData shows.
        mPresenter.searchPost(true, searchText);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void hideEmptyView() {
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onSwipeRefresh() {
        // Reloads page one with mPresenter.keyword; showPostResult calls finishRefresh to stop the
        // spinner.
        mPresenter.searchPost(true, mPresenter.keyword);
    }

    @Override
    public void showPostPraise(PostPraise postPraise) {

    }
}

/*
 * Shows the combined search results for a keyword as a two-column staggered list. On a refresh,
 * the list starts with optional account and topic rows and a posts header, followed by the post
 * items. initData builds the list and the refresh layout before asking the search presenter for
 * the first page. Each reply comes back through showChannelResult, which replaces or appends the
 * adapter data and updates the loading view. The keyword comes from newInstance or a
 * SearchTextEvent, tab clicks set the presenter's lastKey, and the next-page cursor is kept on the
 * adapter for loadMoreSummary.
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
import com.mobile.waao.app.eventbus.NormalActionEvent;
import com.mobile.waao.app.eventbus.SearchTextEvent;
import com.mobile.waao.app.localData.DataSender;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.app.utils.ScreenUtils;
import com.mobile.waao.app.utils.ViewUtils;
import com.mobile.waao.dragger.component.DaggerSearchHomeComponent;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.SearchHomeContract;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.dragger.presenter.SearchHomePresenter;
import com.mobile.waao.mvp.model.bean.PostPraise;
import com.mobile.waao.mvp.model.bean.search.SummaryAccount;
import com.mobile.waao.mvp.model.bean.search.SummaryPosterHeader;
import com.mobile.waao.mvp.model.bean.search.SummaryTopic;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.model.entity.RecommendUser;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;
import com.mobile.waao.mvp.ui.adapter.DiscoverAdapter;
import com.mobile.waao.mvp.ui.holder.RecyclerViewStaggeredGridHelper;
import com.mobile.waao.mvp.ui.widget.recyclerView.GridSpaceItemDecoration;
import com.mobile.waao.mvp.ui.widget.social.LikeView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements three view contracts so that one Dagger component can hand this same instance to the
 * search, praise and follow presenters.
 */
public class SearchSummaryFragment extends BaseFragment<SearchHomePresenter>
        implements OnSwipeRefreshListener
        , FollowUserContract.View, PostPraiseContract.View, SearchHomeContract.View {
    @BindView(R.id.swipeRefreshLayout)
    HBSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.hbRecyclerView)
    HBRecyclerView hbRecyclerView;
    @BindView(R.id.hbLoadingView)
    HBLoadingView hbLoadingView;
    private DiscoverAdapter discoverAdapter;
    /**
     * Kept only in this field, not in the fragment arguments; when it is null or empty, initData
     * sends no request.
     */
    public String searchKeyword;
    /**
     * Set by the members injector along with mPresenter; it is used only from the adapter's like
     * callback.
     */
    @Inject
    PostPraisePresenter postPraisePresenter;
    @Inject
    FollowUserPresenter followUserPresenter;


    @Override
    public Activity getActivity2() {
        return super.getActivity();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Must run before initData or any adapter callback reaches a presenter; this fragment is
        // registered as the view of all three presenters.
        DaggerSearchHomeComponent.builder()
                .appComponent(appComponent)
                .searchHomeView(this)
                .postPraiseView(this)
                .followUserView(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_home, container, false);
    }

    public static SearchSummaryFragment newInstance(String keyword) {
        SearchSummaryFragment fragment = new SearchSummaryFragment();
        fragment.searchKeyword = keyword;
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter and the refresh listener must exist before the request, because the reply
        // goes to showChannelResult, which writes into discoverAdapter.
        setupRecyclerView();
        setupSwipeRefresh();
        if (!TextUtils.isEmpty(searchKeyword)) {
            hbLoadingView.showLoading();//加载中
            // true marks a refresh that replaces the list, and the empty second argument matches
            // the other refresh calls in this class.
            mPresenter.searchSummaryPage(true, "", searchKeyword);
        }
    }

    public void setupSwipeRefresh() {
        swipeRefreshLayout.setRefreshEnabled(true);
        // Paging is handled by the recycler view's own load-more, not by the refresh layout.
        swipeRefreshLayout.setLoadingMoreEnabled(false);
        swipeRefreshLayout.setOnSwipeRefreshListener(this);
    }

    public void setupRecyclerView() {
        List<Object> data = new ArrayList<>();
        // The adapter starts with an empty list and gets its rows only through updateItems in
        // showChannelResult.
        discoverAdapter = new DiscoverAdapter(getActivity(), data, new DiscoverAdapter.SampleAction() {
            @Override
            public void onRefresh() {
                EventBus.getDefault().post(new NormalActionEvent(9));
            }

            @Override
            public void onItemClick(View view, int position) {
                // Only RecommendItem rows react to a click, so header rows do nothing; imgPhoto is
                // null for a row without that view and is passed on unchanged.
                Object item = discoverAdapter.getItem(position);
                ImageView imgPhoto = (ImageView) view.findViewById(R.id.imgPhoto);
                if (item instanceof RecommendItem) {
                    RecommendItem ti = (RecommendItem) item;
                    // The tracking calls run before the detail page is opened.
                    DataSender.sendRecClick(String.valueOf(ti.pddID), "android_home", ti.riRequestID);
                    ZhugeUtil.getInstance().trackContentList(ti, position);
                    ZhugeUtil.getInstance().trackImageOrVideoDetail(ti.getPostType(), "搜索结果");

                    ARouterUtils.openPostDetailFromData(requireActivity(), "search_all", ti, imgPhoto);
                    if (ti.isPostImage()) {
                        ViewUtils.prepareRecyclerView(requireActivity(), hbRecyclerView, imgPhoto);
                    }
                }
            }

            @Override
            public void onLikeClick(int position, LikeView likeView) {
                // When requireLogin(true) returns false, the like is dropped and nothing changes.
                if (LoginAccount.requireLogin(true)) {
                    Object item = discoverAdapter.getItem(position);
                    if (item instanceof RecommendItem) {
                        RecommendItem ti = (RecommendItem) item;
                        // reset runs only when an unliked post is about to become liked, which is
                        // why it comes before the flag flips.
                        if (!ti.pddLiked) {
                            likeView.reset();
                        }
                        // The local item is toggled and the view rebound first, so the screen
                        // updates before praisePost sends the new liked state for the post ID at
                        // that position.
                        ti.updataLikeStatus(!ti.pddLiked);
                        likeView.bindItem(ti);
                        int postID = discoverAdapter.getPostIdAt(position);
                        postPraisePresenter.praisePost(postID, ti.pddLiked);
                    }
                }
            }

            @Override
            public void onTabSelected(int type) {
                // Stores the tab's key on the presenter and reloads page one for the current
                // keyword; showChannelResult later reads lastKey to choose between the no-results
                // message and hiding the loader.
                mPresenter.lastKey = mPresenter.typeName(type);
                mPresenter.searchSummaryPage(true, "", searchKeyword);
            }

            @Override
            public void onRecommendFollow(int position, RecommendUser recommendUser) {
                followUserPresenter.followRecommendUser(recommendUser, "");
            }

            @Override
            public void onTopicFollowChanged(boolean follow, Topic topic) {
                followUserPresenter.setTopicFollow(follow, topic);
            }

            @Override
            public void onAccountMoreClick() {
                EventBus.getDefault().post(new NormalActionEvent(10));
            }
        }, "search_mix_");
        discoverAdapter.discoverTitle = "搜索结果";
        // Two columns; the decoration below is added first, so it sits at index 0, where
        // showChannelResult looks it up to set its header count.
        RecyclerViewStaggeredGridHelper.setupStaggeredGrid(hbRecyclerView, 2, false);
        GridSpaceItemDecoration divider = new GridSpaceItemDecoration(2, ScreenUtils.dp2px(getContext(), 16.0F), ScreenUtils.dp2px(getContext(), 7.0F), ScreenUtils.dp2px(getContext(), 7.0F), 0);

        hbRecyclerView.addItemDecoration(divider);


        hbRecyclerView.setAdapter(this.discoverAdapter);
        // Stays off until showChannelResult sees a full page.
        hbRecyclerView.setLoadingMoreEnabled(false);
        hbRecyclerView.setOnLoadMoreListener(() -> loadMoreSummary());
    }

    private void loadMoreSummary() {
        // getKeyword returns the nextCursor stored by showChannelResult, and it is sent along with
        // the presenter's cursor; false marks an append.
        mPresenter.searchSummaryPage(false, discoverAdapter.getKeyword(), mPresenter.cursor);
    }

    @Override
    public void showFollowError(String error) {
        // Follow and unfollow errors appear as toasts, while the success, empty-view and praise
        // callbacks below do nothing.
        HintUtils.showToast(requireActivity(), error);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showFollowSuccess(int relatedUserID, int success) {

    }

    @Override
    public void showUnfollowSuccess(int relatedUserID, int success) {

    }

    @Override
    public void showUnfollowError(String error) {
        HintUtils.showToast(requireActivity(), error);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideEmptyView() {

    }


    @Override
    public void showPostPraise(PostPraise result) {

    }

    @Override
    public void showChannelResult(boolean isRefresh, RecommendChannelRep recommendUserRep) {
        swipeRefreshLayout.finishRefresh();
        // Uses the response data's own isEmpty check, which is separate from the post-list size
        // read below.
        boolean emptyRefresh = isRefresh && recommendUserRep.getData().isEmpty();
        hbRecyclerView.loadMoreComplete();
        // True when the page is shorter than pageSize. For example, with pageSize 20 and 12 posts
        // it is true, so setNoMoreData(true) is called and load-more is switched off; a full page
        // of 20 keeps load-more on.
        boolean canLoadMore = recommendUserRep.getData().getRcLists().size() < mPresenter.pageSize;
        ArrayList<Object> data = new ArrayList<>();

        // For an empty refresh the list is just a posts header and a placeholder string, with
        // load-more off.
        if (isRefresh && emptyRefresh) {
            data.add(new SummaryPosterHeader());
            data.add("暂无数据");
            discoverAdapter.updateItems(isRefresh, data, false, false);
            hbRecyclerView.setNoMoreData(false);
            hbRecyclerView.setLoadingMoreEnabled(false);
        } else {
            //如果是刷新,检查个人信息一行和标签一行是否有值
            if (isRefresh) {
                // Counts the header rows placed before the posts so the grid decoration can space
                // the posts apart from them; with both users and a topic present it ends at 3.
                int typeCount = 0;
                if (recommendUserRep.getData().getRcUsers().size() > 0) {
                    data.add(new SummaryAccount(recommendUserRep.getData().getRcUsers()));
                    typeCount++;
                }
                if (recommendUserRep.getData().getTopic() != null) {
                    data.add(new SummaryTopic(recommendUserRep.getData().getTopic()));
                    typeCount++;
                }
                // 一直显示发现帖子
                if (recommendUserRep.getData().getRcLists().size() >= 0) {
                    data.add(new SummaryPosterHeader());
                    typeCount++;
                }

                // Only the decoration at index 0 is checked, which is the one added in
                // setupRecyclerView.
                if (hbRecyclerView.getItemDecorationAt(0) instanceof GridSpaceItemDecoration) {
                    ((GridSpaceItemDecoration) hbRecyclerView.getItemDecorationAt(0)).setHeaderCount(typeCount);
                }
            }
            // On an append, data holds only the new posts, which updateItems adds after the
            // existing rows.
            data.addAll(recommendUserRep.getData().getRcLists());
            discoverAdapter.updateItems(isRefresh, data, canLoadMore, true);
            hbRecyclerView.setNoMoreData(canLoadMore);
            hbRecyclerView.setLoadingMoreEnabled(!canLoadMore);
            // Saves this page's cursor for the next loadMoreSummary call.
            discoverAdapter.setKeyword(recommendUserRep.getData().nextCursor);
            // Scrolls to the top after a refresh so the rebuilt header rows are in view.
            if (isRefresh)
                hbRecyclerView.scrollToPosition(0);
        }
        // The no-results message shows only for an empty refresh while lastKey is the empty
        // string, so an empty tab result just hides the loader.
        if (emptyRefresh && mPresenter.lastKey == "") {
            hbLoadingView.showMessage("没有找到，换个关键词试试~", R.drawable.bj_blank_search);
        } else {
            hbLoadingView.hideLoading();
        }
    }


    @Subscriber
    public void eventBusAction(SearchTextEvent action) {
        String text = action.getSearchText();
        LogUtils.debugInfo("SearchEvent", "SearchPostFragment: " + text);
        mPresenter.searchSummary(true, "", text,true);
        searchKeyword = text;
    }

    @Override
    public void onSwipeRefresh() {
        // Pull-to-refresh passes the presenter's cursor as the third argument, not searchKeyword.
        mPresenter.searchSummary(true, "", mPresenter.cursor,true);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

}

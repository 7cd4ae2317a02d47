/*
 * Shows one topic's posts in a staggered grid, with load-more paging and like toggling.
 * newInstance stores a sort type and a topic id as arguments, and initData hands both to the topic
 * presenter before it builds the adapter. onLazyLoad or a matching PageRefreshEvent requests the
 * first page with an empty cursor. Load-more sends the cursor the adapter kept from the last
 * showTopicPosts call, and an empty cursor ends paging. Like taps change the item locally first
 * and then report the new state through the separate praise presenter.
 */
package com.mobile.waao.mvp.ui.fragment.topic;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.eventbus.PageRefreshEvent;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.app.utils.PublishUtils;
import com.mobile.waao.app.utils.ViewUtils;
import com.mobile.waao.dragger.component.DaggerTopicPostFragmentComponent;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.TopicPostConstract;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.dragger.presenter.TopicPostPresenter;
import com.mobile.waao.mvp.model.bean.PostPraise;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.ui.adapter.DiscoverAdapter;
import com.mobile.waao.mvp.ui.holder.RecyclerViewStaggeredGridHelper;
import com.mobile.waao.mvp.ui.widget.social.LikeView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class TopicPostFragment extends BaseFragment<TopicPostPresenter> implements PostPraiseContract.View, TopicPostConstract.View {

    /**
     * Bundle keys that initData reads; newInstance always writes both of them.
     */
    public static final String POST_TYPE_KEY = "TopicPostFragment.TOPIC_POST_TYPE";
    public static final String TOPIC_ID_KEY = "TopicPostFragment.TOPIC_ID";
    @BindView(R.id.hbRecyclerView)
    HBRecyclerView hbRecyclerView;

    @BindView(R.id.topicHBLoading)
    HBLoadingView topicHBLoading;


    private DiscoverAdapter adapter;
    /**
     * Injected beside mPresenter by the component built in setupFragmentComponent; here it is used
     * only to send like and unlike requests.
     */
    @Inject
    PostPraisePresenter postPraisePresenter;

    /**
     * Defaults that stay in place when the arguments lack the matching key.
     */
    private int topicId = -1;
    private String postType = "hot";

    @Override
    public Activity getActivity2() {
        return super.getActivity();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The fragment is registered as both the topic-post view and the praise view, so both
        // presenters call back into this class; initData uses mPresenter, so injection must
        // already have run by then.
        DaggerTopicPostFragmentComponent.builder()
                .appComponent(appComponent)
                .topicPostView(this)
                .postPraiseView(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_topic_post, parent, false);
    }

    public static TopicPostFragment newInstance(String postType, int topicId) {
        TopicPostFragment fragment = new TopicPostFragment();
        Bundle args = new Bundle();
        args.putString(POST_TYPE_KEY, postType);
        args.putInt(TOPIC_ID_KEY, topicId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment must carry arguments, as
        // newInstance gives it.
        if (getArguments().containsKey(POST_TYPE_KEY)) {
            // The "hot" default applies only when the key is present but its value is null, for
            // example newInstance(null, 5); a missing key skips this block entirely.
            postType = getArguments().getString(POST_TYPE_KEY, "hot");
            mPresenter.setSortType(postType);
        }
        if (getArguments().containsKey(TOPIC_ID_KEY)) {
            topicId = getArguments().getInt(TOPIC_ID_KEY, -1);
            mPresenter.setPage(topicId);
        }

        initAdapter();
    }

    public void initAdapter() {
        ArrayList<RecommendItem> list = new ArrayList<>();
        // The trailing argument is built from the sort type after initData set it, for example
        // "hot_".
        adapter = new DiscoverAdapter(getActivity(), list, new DiscoverAdapter.SampleAction() {
            @Override
            public void onItemClick(View view, int position) {
                Object itemObject = adapter.getItem(position);
                ImageView imgPhoto = view.findViewById(R.id.imgPhoto);
                if (itemObject instanceof RecommendItem) {
                    RecommendItem item = (RecommendItem) itemObject;
                    // The tracking label depends only on the sort type: "hot" gives the
                    // hottest-topic label, and any other value gives the newest-topic label.
                    ZhugeUtil.getInstance().trackImageOrVideoDetail(item.getPostType(), "hot".equals(postType) ? "话题最热" : "话题最新");
                    if ("hot".equals(postType)) {
                        // The source tag follows the same split, so every non-"hot" sort type
                        // opens detail as "topic_time".
                        ARouterUtils.openPostDetailFromData(requireActivity(), "topic_hot", item, imgPhoto);
                    } else {
                        ARouterUtils.openPostDetailFromData(requireActivity(), "topic_time", item, imgPhoto);
                    }

                    // Only image posts get the recycler view prepared with the tapped photo view.
                    if (item.isPostImage()) {
                        ViewUtils.prepareRecyclerView(requireActivity(), hbRecyclerView, imgPhoto);
                    }
                }
            }

            @Override
            public void onLikeClick(int position, LikeView likeView) {
                // When login is required and not granted, the tap does nothing.
                if (LoginAccount.requireLogin()) {
                    Object itemObject = adapter.getItem(position);
                    if (itemObject instanceof RecommendItem) {
                        RecommendItem item = (RecommendItem) itemObject;
                        // The like view is reset only when moving to liked. For example, pddLiked
                        // false resets the view, flips it to true, rebinds, and then calls
                        // praisePost(id, true), so the request always carries the state after the
                        // toggle.
                        if (!item.pddLiked) {
                            likeView.reset();
                        }
                        item.updataLikeStatus(!item.pddLiked);
                        likeView.bindItem(item);

                        int postId = adapter.getPostIdAt(position);
                        postPraisePresenter.praisePost(postId, item.pddLiked);
                    }
                }
            }
        }, mPresenter.getSortType() + "_");

        RecyclerViewStaggeredGridHelper.setupStaggeredGrid(hbRecyclerView);
        // Pull to refresh is off; a full reload comes only from onLazyLoad() or a matching
        // PageRefreshEvent.
        hbRecyclerView.setPullRefreshEnabled(false);
        hbRecyclerView.setAdapter(adapter);
        hbRecyclerView.setLimitNumberToCallLoadMore(5);
        hbRecyclerView.setLoadingMoreEnabled(true);
        // Each load-more call goes through loadMore, which pages with the stored cursor.
        hbRecyclerView.setOnLoadMoreListener(() -> loadMore());
    }

    private void loadMore() {
        // The keyword is the cursor that showTopicPosts saved from the previous page.
        mPresenter.loadData(false, adapter.getKeyword());
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The spinner shows only on an empty list, so a reload does not cover posts already on
        // screen.
        if (adapter.getItemCount() == 0) {
            topicHBLoading.showLoading();
        }
        // true with an empty cursor asks for the first page, which replaces the items.
        mPresenter.loadData(true, "");
    }

    @Override
    public void showTopicPosts(boolean isRefresh, ArrayList<RecommendItem> items, String curPokey) {
        topicHBLoading.hideLoading();
        hbRecyclerView.loadMoreComplete();
        // No-more is cleared first and set again at the end from the new cursor, so a refresh can
        // reopen paging that an earlier last page closed.
        hbRecyclerView.setNoMoreData(false);
        // An empty curPokey marks the last page. With "" the third argument is true and no-more is
        // set to true below; with a non-empty cursor both are false.
        adapter.updateItems(isRefresh, items, TextUtils.isEmpty(curPokey), true);
        // Saved here so the next loadMore can send it.
        adapter.setKeyword(curPokey);
        hbRecyclerView.setNoMoreData(TextUtils.isEmpty(curPokey));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        topicHBLoading.hideLoading();
        // Runs after any load ends; if still nothing is shown, the empty message with a publish
        // button replaces the spinner.
        if (adapter.getItemCount() == 0) {
            topicHBLoading.showMessage("还没有人发现这里，快去发布作品吧~", R.drawable.bj_blank_message_follow, "发布作品", R.color.emptyDataNegativeBtnColor, R.drawable.empty_data_negative_btn_background, (view) -> onPublishClick(view));
        }
    }

    private void onPublishClick(View view) {
        Tracker.onClick(view);
        // Opens the publish flow, passing whether the app has a restart pending.
        PublishUtils.publish(requireActivity(), App.getInstance().isRestartPending(), false, null);
    }

    @Override
    public void showPostPraise(PostPraise postPraise) {

    }

    @Subscriber
    public void onPageRefreshEvent(PageRefreshEvent event) {
        // Only events carrying this page's id count, and a matching event that arrives while the
        // fragment is not resumed is dropped, not deferred.
        if (TextUtils.equals(getPageUniqueId(), event.getPageUniqueId())) {
            if (isResumed()) {
                mPresenter.loadData(true, "");
            }
        }
    }

    public void onResult(Object data) {
    }

}

/*
 * Shows one account's posts in a two-column staggered grid with pull-to-refresh and load-more,
 * handing list loading to the injected presenter c_3 and likes to praisePresenter. The list type
 * given to newInstance is copied into c_3 when the view is set up. The adapter keeps the paging
 * cursor: a refresh asks for a page with an empty cursor, load-more passes the stored one, and
 * showRecommendList stores the next cursor and disables load-more when it is null or empty.
 * Tapping an item opens a video list or an image detail page, and event-bus messages or a tap on
 * the empty-state image reload the list.
 */
package com.mobile.waao.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.e.v;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mobile.waao.R;
import com.mobile.waao.app.event.EventMessage;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.DensityUtils;
import com.mobile.waao.di.component.fragment.PostComponent;
import com.mobile.waao.mvp.contract.MinePostCreateContract;
import com.mobile.waao.mvp.contract.PostPraiseContract;
import com.mobile.waao.mvp.model.bean.PostPraise;
import com.mobile.waao.mvp.model.entity.aliyunvideo.RecommendItem;
import com.mobile.waao.mvp.presenter.fragment.MinePostCreatePresenter;
import com.mobile.waao.mvp.presenter.fragment.PostPraisePresenter;
import com.mobile.waao.mvp.ui.activity.VideoListActivity;
import com.mobile.waao.mvp.ui.adapter.DiscoverAdapter;
import com.mobile.waao.mvp.ui.widget.recyclerView.GridSpacingDecoration;
import com.mobile.waao.mvp.ui.widget.social.LikeView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class MinePostCreateFragment extends com.jess.arms.a.e<MinePostCreatePresenter>
        implements com.aspsine.swipetoloadlayout.a_2, com.aspsine.swipetoloadlayout.b,
        MinePostCreateContract.MinePostCreateView, PostPraiseContract.PostPraiseView {
    @BindView(R.id.imgEmpty)
    ImageView imgEmpty;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    /**
     * Created in initRecyclerView; it holds both the items and the paging cursor, so it has to
     * exist before any page result arrives.
     */
    DiscoverAdapter adapter;
    @Inject
    PostPraisePresenter praisePresenter;

    /**
     * List type handed to c_3 during setup; the value 0 also makes this instance react to type 4
     * event messages.
     */
    int postType = 0;

    /**
     * postType stays 0 on instances created any other way.
     */
    public static MinePostCreateFragment newInstance(int postType) {
        MinePostCreateFragment fragment = new MinePostCreateFragment();
        fragment.postType = postType;
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_post_create, container, false);
    }

    // load more
    @Override
    public void a() {
        // Continues from the cursor the adapter stored with the previous page.
        c_3.loadPosts(false, adapter.getCursor());
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Setup runs only once the presenter is present; without it the swipe layout and list stay
        // unconfigured.
        if (c_3 != null) {
            c_3.listType = postType;
            initSwipeLayout();
            initRecyclerView();
        }
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        // The fragment is registered as both the post-list view and the praise view, so one
        // component injects c_3 and praisePresenter.
        PostComponent.builder().appComponent(appComponent).view((MinePostCreateContract.MinePostCreateView) this)
                .praiseView((PostPraiseContract.PostPraiseView) this).build().inject(this);
    }

    /**
     * Left empty because onLikeClick already updates the item and the like view before the request
     * is made.
     */
    @Override
    public void onPraised(PostPraise praise) {
    }

    public void setRefreshEnabled(boolean enable) {
        if (swipeToLoadLayout != null) {
            // Disabling refresh also stops a spinner that is already showing, so it cannot stay on
            // screen.
            if (!enable) {
                swipeToLoadLayout.setRefreshing(false);
            }
            swipeToLoadLayout.setRefreshEnabled(enable);
        }
    }

    @Override
    public void showRecommendList(boolean isRefresh, ArrayList<RecommendItem> itemList, String cursor) {
        if (swipeToLoadLayout != null) {
            // Both spinners are stopped whichever gesture requested the page.
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
        // A null or empty cursor marks the last page: for example a refresh returning 10 items
        // with no cursor replaces the list, tells the adapter nothing follows, and turns load-more
        // off below.
        adapter.updateItems(isRefresh, itemList, TextUtils.isEmpty(cursor));
        adapter.setCursor(cursor);
        swipeToLoadLayout.setLoadMoreEnabled(!TextUtils.isEmpty(cursor));
        // The empty image appears only when a refresh returns no items; an empty load-more page
        // keeps the items already shown.
        if (isRefresh && itemList.size() == 0) {
            setEmptyVisible(true);
        } else {
            setEmptyVisible(false);
        }
    }

    // refresh
    @Override
    public void b() {
        // Same call as d(): true with an empty cursor, so a pull reloads the list the same way the
        // first load does.
        c_3.loadPosts(true, "");
    }

    public void setEmptyVisible(boolean visible) {
        if (imgEmpty != null) {
            imgEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void d() {
        super.d();
        // The first load happens here, after super.d(), rather than in a(Bundle) where the views
        // are set up.
        c_3.loadPosts(true, "");
    }

    @Override
    public void g() {
        super.g();
        // Clears both spinners so neither is left showing after this hook.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    public void initSwipeLayout() {
        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipeToLoadLayout.setRefreshEnabled(true);
        // The fragment itself is the refresh and load-more listener, so pulls reach b() and a().
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    public void initRecyclerView() {
        ArrayList items = new ArrayList<>();
        adapter = new DiscoverAdapter<>(getActivity(), items, new DiscoverAdapter.DiscoverItemListener() {
            @Override
            public void onItemClick(int Position) {
                // For a video, every RecommendItem the adapter returns for that position
                // contributes its riID to a space-separated list; ids 5, 9 and 12 give "5 9 12 ",
                // trimmed to "5 9 12" before being passed to VideoListActivity.
                if (adapter.isVideoItem(Position)) {
                    a("Position=" + Position);
                    ArrayList items = adapter.getVideoItems(Position);
                    String riIdLists = "";
                    for (int i = 0; i < items.size(); ++i) {
                        if (items.get(i) instanceof RecommendItem) {
                            RecommendItem curItem = (RecommendItem) items.get(i);
                            riIdLists += curItem.riID + " ";
                        }
                    }
                    if (riIdLists.endsWith(" ")) {
                        riIdLists = riIdLists.substring(0, riIdLists.length() - 1);
                    }
                    VideoListActivity.start(getActivity(), riIdLists);
                } else if (adapter.isImageItem(Position)) {
                    // Image posts open the detail route with the post id as an int extra.
                    ARouter.getInstance().build("/post/image/detail")
                            .withInt("intent_param_post_id", adapter.getPostId(Position)).navigation();
                }
            }

            @Override
            public void onLikeClick(int position, LikeView likeView) {
                // Taps on like do nothing unless the account is really logged in.
                if (LoginAccount.isRealLogined()) {
                    Object item = adapter.getItem(position);
                    if (item instanceof RecommendItem) {
                        RecommendItem recommendItem = (RecommendItem) item;
                        // The toggle is applied to the item and the view first, then the new state
                        // is passed to praisePresenter, so the screen does not wait for the
                        // request.
                        recommendItem.updataLikeStatus(!recommendItem.riLiked);
                        likeView.setLikeState(recommendItem.riLiked, recommendItem.riLikeNum);
                        likeView.playLikeAnimation();
                        int postID = adapter.getPostId(position);
                        praisePresenter.praisePost(postID, recommendItem.riLiked);
                    }
                }
            }
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.c(0);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setLayoutManager(layoutManager);

        // 8dp converted to pixels for the current screen density, used as the gap between the two
        // columns.
        GridSpacingDecoration decoration =
                new GridSpacingDecoration(2, DensityUtils.dpToPx(getContext(), 8.0F), true).setOffsets(0, 0);
        recyclerView.addItemDecoration(decoration);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling settles and both checks below pass, load-more is started by hand,
                // so the next page can load without a pull gesture.
                if (swipeToLoadLayout != null && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    if (swipeToLoadLayout.b()) {
                        if (!v.a(recyclerView, 3)) {
                            swipeToLoadLayout.setLoadingMore(true);
                        }
                    }
                }
            }
        });
    }

    @Subscriber
    public void onAccountLogout(EventMessage message) {
        // Type 2 messages reload every instance; type 4 reloads only the instance whose postType
        // is 0.
        if (message.type == 2 ||
                (message.type == 4 && postType == 0)) {
            c_3.refresh();
        }
    }

    @OnClick({R.id.imgEmpty})
    public void onClicked(View view) {
        // Only the empty-state image is bound to this handler; tapping it reloads the list through
        // c_3.refresh().
        switch (view.getId()) {
            case R.id.imgEmpty: {
                c_3.refresh();
            }
            break;
        }
    }
}

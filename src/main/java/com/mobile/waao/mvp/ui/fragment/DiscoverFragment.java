/*
 * Shows a two-column staggered feed of posts with pull-to-refresh and load-more, and routes taps
 * and likes. d() sets up the swipe layout and then the list, whose adapter starts empty before
 * c_3.loadCachedData and c_3.loadData are called. a(boolean, ArrayList) passes each batch on to
 * adapter.updateItems. A like tap changes the item and its view at once and then calls
 * postPraisePresenter, while PostPraiseEvent messages bring like changes from elsewhere back into
 * the list. g() hides the spinner and shows imgEmpty when adapter.isEmpty() is true.
 */
package com.mobile.waao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.e.v;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.mobile.waao.R;
import com.mobile.waao.app.event.EventMessage;
import com.mobile.waao.app.event.PostPraiseEvent;
import com.mobile.waao.app.localData.DataSender;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.DensityUtils;
import com.mobile.waao.di.component.fragment.DaggerDiscoverPresenterComponent;
import com.mobile.waao.mvp.contract.DiscoverContract;
import com.mobile.waao.mvp.contract.PostPraiseContract;
import com.mobile.waao.mvp.model.bean.PostPraise;
import com.mobile.waao.mvp.model.entity.aliyunvideo.RecommendItem;
import com.mobile.waao.mvp.presenter.fragment.DiscoverPresenter;
import com.mobile.waao.mvp.presenter.fragment.PostPraisePresenter;
import com.mobile.waao.mvp.ui.activity.VideoListActivity;
import com.mobile.waao.mvp.ui.adapter.DiscoverAdapter;
import com.mobile.waao.mvp.ui.widget.recyclerView.GridSpacingDecoration;
import com.mobile.waao.mvp.ui.widget.social.LikeView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 界面1 发现
 *
 */
public class DiscoverFragment extends com.jess.arms.a.e<DiscoverPresenter> implements com.aspsine.swipetoloadlayout.a_2, com.aspsine.swipetoloadlayout.b, DiscoverContract.DiscoverView, PostPraiseContract.PostPraiseView {
    /**
     * Created in setupRecyclerView, so g(), onPostPraiseEvent and the click handlers need d() to
     * have run first.
     */
    DiscoverAdapter adapter;
    @BindView(R.id.imgEmpty)
    ImageView imgEmpty;
    @BindView(R.id.imgWaao)
    ImageView imgWaao; //吼一嗓子
    @BindView(R.id.progressView)
    ProgressBar progressView;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    boolean isFirstLoad = true;

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    StaggeredGridLayoutManager layoutManager;

    int currentPage = 0;

    /**
     * Filled by the Dagger injection in a(com.jess.arms.b.a.a_2); onLikeClick uses it to send each
     * like change.
     */
    @Inject
    PostPraisePresenter postPraisePresenter;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover, container, false);
    }

    @OnClick({R.id.imgEmpty,R.id.imgWaao})
    public void OnClicked(View v) {
        switch (v.getId()) {
            case R.id.imgEmpty://刷新
                // Reloads with refresh set. The spinner comes back and the empty image goes away
                // until g() sets them again.
                c_3.loadData(true);
                progressView.setVisibility(View.VISIBLE);
                imgEmpty.setVisibility(View.GONE);
                break;
            case R.id.imgWaao:
                onWaaoClicked(); //吼一嗓子
                break;
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        // Registers this fragment both as DiscoverView and as PostPraiseView, then inject fills
        // the @Inject fields such as postPraisePresenter.
        DaggerDiscoverPresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view((DiscoverContract.DiscoverView) this)
                .view((PostPraiseContract.PostPraiseView) this)
                .build()
                .inject(this);
    }

    @Override
    public void a(String message) {
    }

    @Override
    public void a(boolean isRefresh, ArrayList<RecommendItem> items) {
        if(isFirstLoad){//首次加载处理事项
            isFirstLoad=false;
        }

        // A null batch is ignored, even on refresh, so the items already shown stay in place.
        if (null == adapter || null == items)
            return;
        adapter.updateItems(isRefresh, items);
    }

    @Override
    protected void d() {
        super.d();
        // The swipe listeners are set before setupRecyclerView, which makes the first load calls.
        setupSwipeLayout();
        setupRecyclerView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets the status bar to dark text on a transparent bar. MineFragment sets
        // light text in its own onResume, so the fragment that resumes last decides.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
    }

    @Override
    public void g() {
        super.g();
        progressView.setVisibility(View.GONE);
        // With no items, imgEmpty becomes visible, and tapping it reloads through OnClicked.
        imgEmpty.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setupSwipeLayout() {
        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    public void setupRecyclerView() {
        ArrayList items = new ArrayList<>();
        adapter = new DiscoverAdapter<>(getActivity(), items, new DiscoverAdapter.DiscoverItemListener() {

            @Override
            public void onItemClick(int position) {
                // Video posts open a list screen with the ids of every RecommendItem from
                // adapter.getVideoList(position). Image posts open the single-post image route.
                if (adapter.isVideoPost(position)) {
                    a("Position=" + position);
                    //查看点赞详情
                    ArrayList list = adapter.getVideoList(position);
                        String postId="";
                        // Ids are joined with a trailing space that is cut off after the loop: ids
                        // 5 and 9 give "5 9 " and then "5 9". Only index 0 is reported through
                        // DataSender, and only if it is a RecommendItem.
                        for (int i=0;i<list.size();i++){
                            if(list.get(i) instanceof RecommendItem){
                                postId+=( (RecommendItem) list.get(i)).riID+" ";

                                if(i==0){ //大数据 - 有内容的第一条会被打上标签 并由此做数据
                                    DataSender.sendDAPostView(String.valueOf(((RecommendItem)list.get(i)).riID));
                                }
                            }
                        }
                    String sub_mediaId=postId.endsWith(" ")?postId.substring(0,postId.length()-1):postId;
                        VideoListActivity.start(getActivity(),sub_mediaId);
                    } else if (adapter.isImagePost(position)) { //查看大图
                        // post_id comes from the adapter, not from the item object, and it is used
                        // both as the route parameter and as the id reported.
                        int post_id=adapter.getPostId(position);
                        //查看单帖的大图
                        ARouter.getInstance().build("/post/image/detail")
                                .withInt("intent_param_post_id",post_id)
                                .navigation();
                        //大数据 - 有内容的第一条会被打上标签 并由此做数据
                        DataSender.sendDAPostView(String.valueOf(post_id));
                    }


            }

            @Override
            public void onLikeClick(int position, LikeView likeView) {
                // When isRealLogined(true) returns false, nothing changes on screen and nothing is
                // sent.
                if (LoginAccount.isRealLogined(true)) {
                    Object obj = adapter.getItem(position);
                    if (obj instanceof RecommendItem) {
                        RecommendItem item = (RecommendItem) obj;
                        //点赞更新界面
                        item.updataLikeStatus(!item.riLiked);
                        // riLiked was flipped just above, so this view and praisePost both read
                        // the new state: a post that was not liked is shown liked and sent with
                        // true.
                        likeView.setLikeStatus(item.riLiked, item.riLikeNum);
                        likeView.playLikeAnimation();
                        //点赞查询数据存储
                        int post_id=adapter.getPostId(position);
                        postPraisePresenter.praisePost(post_id,item.riLiked);
                    }
                }
            }
        });
        //创建2Span的网格
        layoutManager = new StaggeredGridLayoutManager(2,  StaggeredGridLayoutManager.VERTICAL);
        layoutManager.c(0);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        //增加装饰，画边距
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(2, DensityUtils.dip2px(getContext(), 8.0F), true).setExtraSpacing(0,0);
        // Uses 8dp spacing over 2 columns, the same span count as the layout manager above.
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        recyclerView.setHasFixedSize(true);

        //滑动监听
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // DiscoverFragment_ViewBinding.unbind sets swipeToLoadLayout to null, so this
                // check keeps late scroll events away from a released view.
                if (swipeToLoadLayout != null) {
                    // 停止滑动时触发加载更多
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            swipeToLoadLayout.b() &&
                            !v.a(recyclerView, 3)) {
                        // Once scrolling stops and both checks pass, load-more is started from
                        // code.
                        swipeToLoadLayout.setLoadingMore(true);
                    }
                }
            }
        });

        c_3.loadCachedData();//先加载缓存数据再拉正式数据
        c_3.loadData(true);
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * 吼一嗓子
     */
    public void onWaaoClicked() {

    }

    //EventBus：用户登录
    @Subscriber
    public void onAccountLogin(EventMessage msg) {
        if (msg.type == 2) {
            // Only messages of type 2 reload the feed; other types are ignored here.
            c_3.loadData(true);
        }
    }

    //更新点赞液界面
    @Subscriber
    public void onPostPraiseEvent(PostPraiseEvent event) {
        // Scans up to the first position with the event's post id and stops there. index stays -1
        // when no item matches, when that item is not a RecommendItem, or when its like state
        // already equals the event's, and then no row is redrawn.
        int index=-1;
        for (int i=0;i<adapter.getItemCount();i++){
            if(event.getPostId()==adapter.getPostId(i)){
                Object obj=adapter.getItem(i);
                if (obj instanceof RecommendItem) {
                    RecommendItem item= (RecommendItem) obj;
                    if(item.riLiked != event.isLiked()){
                        item.updataLikeStatus(event.isLiked());
                        index=i;
                    }
                }
                break;
            }
        }
        // With a payload, RecyclerView hands "PostPraiseChangeEvent" to the adapter's payload
        // bind, so the row can be updated in part instead of being fully rebound.
        if(index>=0)adapter.notifyItemChanged(index,"PostPraiseChangeEvent");
    }

    @Override
    public void a() {
        // After 500 ms the load-more state ends and c_3.refresh() runs. The null check covers a
        // view released during the delay.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setLoadingMore(false);
                    c_3.refresh();
                }
            }
        }, 500);
    }

    @Override
    public void b() {
        // After 1000 ms the refresh state ends and the feed reloads with refresh set. The same
        // null check covers a view released during the wait.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(false);
                    c_3.loadData(true);
                }
            }
        }, 1000);
    }

    /**
     * 获取点赞数据
     */
    @Override
    public void a(PostPraise postPraise) {

    }
}

/*
 * Hosts a full-screen paged video list with a thin loading bar along its bottom edge, and relays
 * what the list reports to listeners set by its owner. The constructor builds both children at
 * once: first the list and its adapter, then the loading bar, which therefore draws above the
 * list. Item button events from MyVideoListAdapter pass through an inner listener to the outer
 * ActionListener. Refresh and load-more requests go to the RefreshListener, and the player's
 * buffering callbacks start and stop the bar. Owners feed data with setVideoData or addVideoData
 * and forward lifecycle with onResume, onPause and stopPlayer.
 */
package com.mobile.waao.mvp.ui.widget.aliyun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.aliyun.apsara.alivclittlevideo.view.video.BaseVideoSourceModel;
import com.aliyun.apsara.alivclittlevideo.view.video.LoadingView;
import com.aliyun.apsara.alivclittlevideo.view.video.videolist.IVideoSourceModel;
import com.aliyun.apsara.alivclittlevideo.view.video.videolist.PagerLayoutManager;
import com.aliyun.common.utils.DensityUtil;
import com.aliyun.player.IPlayer;

import java.util.ArrayList;
import java.util.List;

import a.a.a_2;

public class MyAlivcVideoPlayView extends FrameLayout{

    private MyVideoListAdapter videoAdapter;
    private VideoListView videoListView;
    private Context context;
    private LoadingView loadingView;
    /**
     * Position of the item whose button was last tapped; every forwarding callback except
     * onFollowClick records it before calling out.
     */
    private int currentPosition;
    /**
     * Owner's callbacks, null until setOnActionListener is called; while null, item events are
     * dropped by the null checks in the bridge below.
     */
    private ActionListener actionListener;
    /**
     * Owner's refresh callbacks; same null rule as actionListener, checked each time an event
     * arrives.
     */
    private RefreshListener refreshListener;
    private FragmentActivity activity;

    public MyAlivcVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Builds the children here so the view is complete as soon as it is inflated, with no
        // separate setup call needed.
        initViews();
    }

    private void addChild(View child) {
        LayoutParams videoListParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(child, videoListParams);
    }

    private void initViews() {
        // Order matters: the list is added first so the loading bar, added second, is drawn on top
        // of it in this FrameLayout, and the loading callbacks set up in initVideoList touch
        // loadingView, which only exists once initLoadingView has run.
        initVideoList();
        initLoadingView();
    }

    private void initVideoList() {
        videoListView = new VideoListView(context);
        videoAdapter = new MyVideoListAdapter(context);
        // Bridges adapter events to actionListener, reading the field at event time so an owner
        // can register or replace its listener after construction.
        videoAdapter.setActionListener(new MyVideoListAdapter.VideoActionListener() {
            @Override
            public void onBackClick(int position) {
                MyAlivcVideoPlayView.this.currentPosition = position;
                if (actionListener != null) {
                    actionListener.onBackClick(position);
                }
            }

            @Override
            public void onFollowClick(int position, boolean followed) {
                if (actionListener != null) {
                    actionListener.onFollowClick(position, followed);
                }
            }

            @Override
            public void onWaaoInput(int position) {
                MyAlivcVideoPlayView.this.currentPosition = position;
                if (actionListener != null) {
                    actionListener.onWaaoInput(position);
                }
            }

            @Override
            public void onWaaoLike(int position) {
                MyAlivcVideoPlayView.this.currentPosition = position;
                if (actionListener != null) {
                    actionListener.onWaaoLike(position);
                }
            }


            @Override
            public void onWaaoComment(int position) {
                MyAlivcVideoPlayView.this.currentPosition = position;
                if (actionListener != null) {
                    actionListener.onWaaoComment(position);
                }
            }

            @Override
            public void onWaaoShare(int position) {
                MyAlivcVideoPlayView.this.currentPosition = position;
                if (actionListener != null) {
                    actionListener.onWaaoShare(position);
                }
            }

            @Override
            public void onMoreClick(int position) {
                MyAlivcVideoPlayView.this.currentPosition = position;
                if (actionListener != null) {
                    actionListener.onAccountClick(position);
                }
            }

            @Override
            public void onAccountClick(int position) {
                a_2.a("跳转到用户详情主页");
                MyAlivcVideoPlayView.this.currentPosition = position;
                if (actionListener != null) {
                    actionListener.onMoreClick(position);
                }
            }
        });
        videoListView.setAdapter(videoAdapter);

        videoListView.setVisibility(View.VISIBLE);
        videoListView.setPlayerCount(1);
        // Wraps refreshListener instead of passing it straight to the list, so the owner may set
        // or swap it at any time and the list keeps this single bridge.
        videoListView.setOnRefreshDataListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }

            @Override
            public void onLoadMore() {
                if (refreshListener != null) {
                    refreshListener.onLoadMore();
                }
            }
        });


        // The player's buffering state drives the bottom bar: it starts when loading begins and is
        // cancelled when loading ends; progress updates do not touch the bar.
        videoListView.setLoadingListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                loadingView.start();
                a_2.a("VideoPlayer: onLoadingBegin");
            }

            @Override
            public void onLoadingEnd() {
                loadingView.cancle();
                a_2.a("VideoPlayer: onLoadingEnd");
            }

            @Override
            public void onLoadingProgress(int percent, float speed) {
                a_2.a("VideoPlayer: onLoadingProgress: var1" + percent + " var2=" + speed);
            }
        });

        addChild(videoListView);
    }

    private void initLoadingView() {
        loadingView = new LoadingView(context);
        // Height is 4 raw pixels, because LayoutParams takes pixels, while the bottom margin is 4
        // dp converted with DensityUtil; on a density-3 screen the bar is 4 px tall and sits 12 px
        // above the bottom edge.
        int height = 4;
        LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
        lp.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 4));
        lp.gravity = Gravity.BOTTOM;

        addView(loadingView, lp);
    }

    private FragmentManager getFragmentManager() {
        FragmentActivity fragmentActivity = null;
        if (this.activity != null)
        {
            fragmentActivity = this.activity;
        }else
        {
            Context context = getContext();

            if (context instanceof FragmentActivity) {
                fragmentActivity = (FragmentActivity) context;
            } else {
                return null;
            }
        }



        return fragmentActivity.getSupportFragmentManager();
    }

    /**
     * Clears the background flag that onPause sets on the list.
     */
    public void onResume() {
        videoListView.setOnBackground(false);
    }

    /**
     * Redraws one item with a payload only if it lies within the layout manager's visible range;
     * for example, with first and last visible both 3, a call for position 5 returns without
     * notifying the adapter.
     */
    public void refreshItem(int position, Object playLoad) {
        PagerLayoutManager layoutManager = videoListView.getPagerLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        BaseVideoListAdapter videoListAdapter = videoListView.getMyBaseVideoListAdapter();
        if (position < firstVisibleItemPosition || position > lastVisibleItemPosition) {
            return;
        }
        videoListAdapter.notifyItemChanged(position, playLoad);
    }

    /**
     * The copy into a List<IVideoSourceModel> is needed because a List<? extends
     * BaseVideoSourceModel> cannot be passed where that type is expected; addAll copies
     * references, so the models themselves are shared. The loading bar is cancelled once data
     * arrives.
     */
    public void setVideoData(List<? extends BaseVideoSourceModel> videoModels) {
        List<IVideoSourceModel> videoModelList = new ArrayList<IVideoSourceModel>();
        videoModelList.addAll(videoModels);
        videoListView.setVideoData(videoModelList);
        loadingView.cancle();
    }

    /**
     * Cancels the bar before flagging the list as in the background, so no buffering indicator
     * stays on screen while paused.
     */
    public void onPause() {
        loadingView.cancle();
        videoListView.setOnBackground(true);
    }

    /**
     * Same conversion and bar cancel as setVideoData, but handed to the list's addVideoData.
     */
    public void addVideoData(List<? extends BaseVideoSourceModel> videoModels) {
        List<IVideoSourceModel> videoModelList = new ArrayList<IVideoSourceModel>();
        videoModelList.addAll(videoModels);
        videoListView.addVideoData(videoModelList);
        loadingView.cancle();
    }

    /**
     * Only drops the stored context; the children and listeners stay attached.
     */
    public void release() {
        context = null;
    }

    /**
     * Cancels the bar first so it does not remain visible after playback is stopped.
     */
    public void stopPlayer() {
        loadingView.cancle();
        videoListView.stopPlayer();
    }


    /**
     * Returns the list's data as a raw List, or null when there is no list view.
     */
    public List getAllData() {
        if (videoListView == null)
            return null;
        return videoListView.getAllData();
    }

    public MyVideoListAdapter getVideoAdapter() {return videoAdapter;}

    /**
     * Callbacks the owner receives, each carrying the adapter position of the tapped item.
     */
    public interface ActionListener {
        //播放控制——例如退出播放界面
        void onBackClick(int currentPosition);

        //帖子关注按钮点击
        void onFollowClick(int currentPosition, boolean followed);

        //页面输入点击
        void onWaaoInput(int currentPosition);

        //页面点赞点击
        void onWaaoLike(int currentPosition);

        //页面评论点击
        void onWaaoComment(int currentPosition);

        //页面分享点击
        void onWaaoShare(int currentPosition);

        //页面更多点击
        void onMoreClick(int currentPosition);

        //页面账户点击
        void onAccountClick(int currentPosition);
    }

    /**
     * Refresh and load-more requests from the list, relayed to the owner unchanged.
     */
    public interface RefreshListener
    {
        void onRefresh();

        void onLoadMore();
    }

    public void setOnActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnRefreshDataListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

}

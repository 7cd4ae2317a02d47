/*
 * Shows posts in a video player view, starting from a space-separated string of post ids passed in
 * the intent. Setup in b(Bundle) splits the ids, passes them to requestPlayList on b, and wires
 * two listeners into MyAlivcVideoPlayView. Each post that reaches showPostDetail becomes a
 * PostDetailVideoSource, which either replaces or extends the player's data. The listeners reach
 * back into the activity through weak references, look up the post at the player's current index
 * with getPostDetail, and open routes, dialogs or the praise request. A matching PostReplyEvent
 * bumps a post's comment count in place.
 */
package com.mobile.waao.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.apsara.alivclittlevideo.view.video.BaseVideoSourceModel;
import com.aliyun.svideo.common.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mobile.waao.R;
import com.mobile.waao.app.event.FollowChangeEvent;
import com.mobile.waao.app.event.PostReplyEvent;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.di.component.activity.DaggerVideoListComponent;
import com.mobile.waao.mvp.contract.PostPraiseContract;
import com.mobile.waao.mvp.contract.VideoListContract;
import com.mobile.waao.mvp.model.bean.PostPraise;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.model.bean.aliyun.PostDetailVideoSource;
import com.mobile.waao.mvp.model.entity.aliyunvideo.PostDetailData;
import com.mobile.waao.mvp.model.entity.aliyunvideo.RecommendUser;
import com.mobile.waao.mvp.presenter.activity.VideoListPresenter;
import com.mobile.waao.mvp.presenter.fragment.PostPraisePresenter;
import com.mobile.waao.mvp.ui.fragment.BottomSheetListener;
import com.mobile.waao.mvp.ui.widget.aliyun.MyAlivcVideoPlayView;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the view for both VideoListContract and PostPraiseContract, and the Dagger component
 * built in a(appComponent) receives this one instance in both roles.
 */
public class VideoListActivity extends com.jess.arms.a.c<VideoListPresenter> implements VideoListContract.View, PostPraiseContract.View, BottomSheetListener {

    /**
     * Filled in by inject(this) in a(appComponent) and used only by togglePraise, so it is null
     * until that injection has run.
     */
    @Inject
    PostPraisePresenter postPraisePresenter;
    @BindView(R.id.flContent)
    FrameLayout mContentView;
    @BindView(R.id.alivcVideoPlayView)
    MyAlivcVideoPlayView videoPlayView;

    /**
     * Starts at -1, and onRefresh is the only place that sets it, back to -1, so refreshPlayer is
     * always called with -1 or the current value.
     */
    private int selectedIndex = -1;//选择的是哪一个
    private boolean isPaused = false;
    /**
     * Decides whether showPostDetail replaces the player's data (first post) or appends to it
     * (every later post).
     */
    boolean firstLoad = true;

    /**
     * The ids are joined by single spaces, for example "12 34", because b(Bundle) splits the extra
     * on " " into {"12", "34"}.
     */
    public static void start(Context context,String postIds) {
        Intent starter = new Intent(context, VideoListActivity.class);
        starter.putExtra("isInitToolbar", false);
        starter.putExtra("intent_param_post_id",postIds);
        context.startActivity(starter);
    }

    /**
     * Held by the player view, and its weak reference lets the activity be collected even while
     * the view still holds this listener.
     */
    private static class RefreshDataListener implements MyAlivcVideoPlayView.RefreshListener {
        WeakReference<VideoListActivity> activityRef;

        RefreshDataListener(VideoListActivity ref) {
            activityRef = new WeakReference<>(ref);
        }

        @Override
        public void onRefresh() {
            VideoListActivity activity = activityRef.get();
            if (activity != null) {
                // A pull to refresh resets the index to -1 before reloading, whereas onLoadMore
                // below keeps the current index.
                activity.isPaused = false;
                activity.selectedIndex = -1;
                activity.refreshPlayer(activity.selectedIndex);
            }
        }

        @Override
        public void onLoadMore() {
            VideoListActivity activity = activityRef.get();
            if (activity != null) {
                activity.isPaused = true;
                activity.refreshPlayer(activity.selectedIndex);
            }
        }
    }

    private static class ViewActionListener implements MyAlivcVideoPlayView.ActionListener {

        WeakReference<VideoListActivity> activityRef;

        ViewActionListener(VideoListActivity ref) {
            activityRef = new WeakReference<>(ref);
        }


        /**
         * Any sheet already shown under the same tag is removed first, so only one comment sheet
         * is attached at a time.
         */
        private void showPostReplyDialog(FragmentManager fragmentManager,int postId,int postAuthorId){
            final String tag="PostReplayBottomSheetFragment";
            Fragment oldFragment=fragmentManager.findFragmentByTag(tag);
            if(oldFragment!=null&&oldFragment.isAdded()){
                fragmentManager.beginTransaction().remove(oldFragment).commit();
            }
            // ARouter's navigation() returns a new fragment instance for a fragment route, and the
            // cast means this route must resolve to a BottomSheetDialogFragment.
            BottomSheetDialogFragment dialogFragment= (BottomSheetDialogFragment) ARouter.getInstance().build("/post/comment/bottom/sheet/dialog")
                    .withString("intent_param_router", "/post/comment/list")
                    .withInt("intent_param_post_author_id",postAuthorId)
                    .withInt("intent_param_post_id",postId).navigation();
            dialogFragment.show(fragmentManager,tag);
        }

        @Override
        public void onBackClick(int currentIndex) {
            VideoListActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onFollowClick(int currentIndex, boolean followed) {
            VideoListActivity activity = activityRef.get();
            if (activity != null) {
                PostDetailData postDetail = activity.getPostDetail(currentIndex);
                if (postDetail != null) {
                    a.a.a_2.a("request Followed:" + postDetail.pddUser.ruID + " isFollowd" + followed, new Object[0]);
                }
            }
        }

        @Override
        public void onWaaoInput(int currentIndex) {
            // Users who are not really logged in get no response at all: no route opens and
            // nothing is logged.
            if(LoginAccount.isRealLogined()) {
                VideoListActivity activity = activityRef.get();
                if (activity != null) {
                    PostDetailData postDetail = activity.getPostDetail(currentIndex);
                    if (postDetail != null) {
                        a.a.a_2.a("onWaaoViewWaao postID=" + postDetail.pddID, new Object[0]);
                        ARouter.getInstance().build("/crete/post/replay")
                                .withInt("intent_param_post_id", postDetail.pddID).navigation();
                    }
                }
            }
        }

        @Override
        public void onWaaoLike(int currentIndex) {
            VideoListActivity activity = activityRef.get();
            if (activity != null) {
                PostDetailData postDetail = activity.getPostDetail(currentIndex);
                if (postDetail != null) {
                    a.a.a_2.a("onWaaoViewWaao postID=" + postDetail.pddID, new Object[0]);
                    activity.togglePraise(postDetail);
                }
            }
        }

        @Override
        public void onWaaoComment(int currentIndex) {
            showPostCommentDialog(currentIndex);
        }

        private void showPostCommentDialog(int currentIndex){
            VideoListActivity activity = activityRef.get();
            if (activity != null) {
                PostDetailData postDetail = activity.getPostDetail(currentIndex);
                if (postDetail != null) {
                    a.a.a_2.a("onWaaoViewWaao postID=" + postDetail.pddID, new Object[0]);
                    FragmentManager fragmentManager=activity.getSupportFragmentManager();
                    showPostReplyDialog(fragmentManager,postDetail.pddID,postDetail.pddUser.ruID);
                }
            }
        }


        @Override
        public void onWaaoShare(int currentIndex) {
            VideoListActivity activity = activityRef.get();
            if (activity != null) {
                PostDetailData postDetail = activity.getPostDetail(currentIndex);
                if (postDetail != null) {
                    a.a.a_2.a("onWaaoViewWaao Share postID=" + postDetail.pddID, new Object[0]);
                }
            }
        }

        @Override
        public void onMoreClick(int currentIndex) {
            VideoListActivity activity = activityRef.get();
            if (activity != null) {
                PostDetailData postDetail = activity.getPostDetail(currentIndex);
                if (postDetail != null) {
                    RecommendUser user=postDetail.pddUser;
                }
            }
        }

        @Override
        public void onAccountClick(int currentIndex) {
            VideoListActivity activity = activityRef.get();
            // Post data stays empty when no account is stored, but the web page is still opened
            // below.
            final Account account = LoginAccount.getInstance().getAccount();
            String postData = "";
            if (account != null) {
                try {
                    StringBuffer open_id_param = new StringBuffer();
                    // An account id of 42, for example, gives openid=waao:42; this part is not
                    // URL-encoded, unlike nickname and avatar.
                    open_id_param.append("waao:").append(account.getAccountID());
                    // String.valueOf turns a null name or avatar into the text "null" before
                    // encoding.
                    postData = "nickname=" + URLEncoder.encode(String.valueOf(account.getAccountProfile().apName), "UTF-8") +
                            "&avatar=" + URLEncoder.encode(String.valueOf(account.getAccountProfile().apAvatar), "UTF-8") +
                            "&openid=" +open_id_param.toString();
                } catch (Exception e) {
                    // Any failure while building the form, such as a null profile, falls back to
                    // sending no post data.
                    postData = "";
                }
            }
            if (activity != null) {
                ARouter.getInstance().build("/webview/router")
                        .withBoolean("isInitToolbar", true)
                        .withString("intent_param_webview_title", activity.getString(R.string.app_name))
                        .withString("intent_param_webview_url", "https://support.qq.com/products/PRODUCT_ID")
                        .withString("intent_param_webview_post_data", postData)
                        .navigation();
            }
        }

    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_videolist;
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        // The same activity is passed as both views before inject(this) fills the @Inject fields.
        DaggerVideoListComponent
                .builder()
                .appComponent(appComponent)
                .view((VideoListContract.View) this)
                .postPraiseView((PostPraiseContract.View) this)
                .build()
                .inject(this);
    }

    @Override
    public void onPostPraise(PostPraise praise) {
        a.a.a_2.a("PostPraise"+praise.toString(), new Object[0]);
    }

    @Override
    public void a() {

    }

    @Override
    public void j() {

    }

    @Override
    public void showPostDetail(PostDetailData data) {
        // A null result is ignored, so firstLoad stays unchanged and the player keeps its current
        // data.
        if (data == null) {
            return;
        }
        // Each call wraps the single post in a one-item list, which is marked "success" so the
        // player treats it as loaded.
        List<BaseVideoSourceModel> models = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            PostDetailVideoSource videoDetail = new PostDetailVideoSource(data);
            videoDetail.setState("success");
            models.add(videoDetail);
        }
        if (firstLoad) {
            firstLoad = false;
            videoPlayView.setVideoData(models);
        } else {
            videoPlayView.addVideoData(models);
        }
    }

    @Override
    public void a(String message) {
    }

    /**
     * Returns null when position is not below the player's data size or when the item there is not
     * a PostDetailVideoSource, so callers must check for null.
     */
    public PostDetailData getPostDetail(int position) {
        PostDetailData postDetailData = null;
        List<BaseVideoSourceModel> videoDetails = videoPlayView.getAllData();
        if (videoDetails != null && videoDetails.size() > position) {
            BaseVideoSourceModel model = videoDetails.get(position);
            if (model instanceof PostDetailVideoSource) {
                postDetailData = ((PostDetailVideoSource) model).getDetail();
            }
        }
        return postDetailData;
    }

    @Override
    public void k() {

    }

    @Override
    public boolean l_() {
        return false;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // Ids are split on single spaces, so an extra of "12 34" requests two posts; initView then
        // triggers the first loadPlayList through refreshPlayer.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        String postIds=getIntent().getStringExtra("intent_param_post_id");
        String[] postIdArray=postIds.split(" ");
        b.requestPlayList(postIdArray);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != videoPlayView) {
            videoPlayView.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != videoPlayView) {
            videoPlayView.onResume();
        }
    }

    /**
     * The player pauses only in onStop, not in onPause, so playback continues while the activity
     * is just partly covered.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (null != videoPlayView) {
            videoPlayView.onPause();
        }
    }

    /**
     * The FollowChangeEvent and the praise request both read pddLiked after
     * updataLikeStatus(!pddLiked) has run, so swapping these lines would send the old state.
     */
    public void togglePraise(PostDetailData data){
        data.updataLikeStatus(!data.pddLiked);
        com.jess.arms.c.f.a().c(new FollowChangeEvent(data.pddID, data.pddLiked));
        postPraisePresenter.praisePost(data.pddID,data.pddLiked);
    }

    /**
     * loadPlayList on b is called with the given index, and then the current playback is stopped.
     */
    public void refreshPlayer(int currentIndex) {
        b.loadPlayList(currentIndex);
        videoPlayView.stopPlayer();
    }

    public void initView() {

        getWindow().setNavigationBarColor(Color.parseColor("#000000"));

        videoPlayView.setOnRefreshDataListener(new RefreshDataListener(this));
        videoPlayView.setOnActionListener(new ViewActionListener(this));
        float screenWidth = ScreenUtils.getWidth(this);
        float screenHeight = ScreenUtils.getHeight(this);
        // A 1080x2340 screen gives about 2.17, so the player is stretched to full height; a
        // 1080x1920 screen gives about 1.78, so its layout is left unchanged.
        float ratio = screenHeight / screenWidth;

        // On tall screens the player takes the full screen height
        if (ratio > 2.0f) {
            ViewGroup.LayoutParams layoutParams = videoPlayView.getLayoutParams();
            layoutParams.height = (int) screenHeight;
            videoPlayView.setLayoutParams(layoutParams);
        }
        // selectedIndex is still -1 here, so the first load always starts from that value.
        refreshPlayer(selectedIndex);
    }

    @Subscriber
    public void onPostReplayEvent(PostReplyEvent event) {
        // Only events with state 0 and a reply id of -1 pass; all others leave the counts
        // unchanged.
        if(event.getState() != 0){
            return;
        }
        if(event.getReplyId().intValue() != -1){
            return;
        }
        refreshCommentCount(event.getPostId());
    }

    // Increments the comment count of the shown post with the given id and refreshes its item
    private void refreshCommentCount(int postCommentChange){
        // -1 means no item in the adapter matches this post id, so nothing is changed.
        int index = videoPlayView.getVideoAdapter().findPositionByPostId(postCommentChange);
        if(index==-1){
            return;
        }
        BaseVideoSourceModel videoModel = videoPlayView.getVideoAdapter().getItem(index);
        if(videoModel instanceof PostDetailVideoSource){
            PostDetailVideoSource postModel = (PostDetailVideoSource) videoModel;
            PostDetailData post = postModel.getDetail();
            // The count is changed on the shared PostDetailData object itself, so getPostDetail
            // sees the new value at once.
            post.pddCommentNum++;
            Bundle payloads = new Bundle();
            // The new total goes under the key "PostCommentChange" in a payload bundle, so
            // refreshItem receives only this change for that position.
            payloads.putInt("PostCommentChange",post.pddCommentNum);
            videoPlayView.refreshItem(index,payloads);
        }
    }
}

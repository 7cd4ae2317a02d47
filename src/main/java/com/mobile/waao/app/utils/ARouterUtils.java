/*
 * Static navigation helpers that build ARouter postcards for app routes such as conversation,
 * topic, user homepage, follow list, post detail and the comment sheet. Objects too large or
 * complex for intent extras are stored in IntentLargeDataCache under a generated key, and only
 * that key is passed as an extra for the target screen to read back. All the post-list openers
 * create a PostListConfig and end in openPostDetail, and the three reply-sheet methods differ only
 * in which item fields and source value they send.
 */
package com.mobile.waao.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.waao.app.launcher.IntentLargeDataCache;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.model.entity.PostItem;
import com.mobile.waao.mvp.model.entity.RecommendUser;
import com.mobile.waao.mvp.model.entity.SalePostItem;
import com.mobile.waao.mvp.ui.fragment.post.PostReplayBottomSheetFragment;
import com.mobile.waao.mvp.ui.widget.aliyun.PostListBackMode;
import com.mobile.waao.mvp.ui.widget.aliyun.PostListConfig;
import com.mobile.waao.mvp.ui.widget.aliyun.PostListRequestParams;
import com.mobile.waao.mvp.ui.widget.aliyun.PostListSourceModule;

import java.util.ArrayList;

public class ARouterUtils {
    /**
     * Starts an implicit ACTION_VIEW intent for the URI; an empty string does nothing, and any
     * exception, including no app to handle the URI, is printed and swallowed.
     */
    public static void openUri(Context context, String uri) {
        try {
            if (TextUtils.isEmpty(uri)) return;
            Uri data = Uri.parse(uri);
            Intent gotoIntent = new Intent();
            gotoIntent.setAction(Intent.ACTION_VIEW);
            gotoIntent.setData(data);
            context.startActivity(gotoIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openConversationForUser(Context context, AccountProfile account) {
        try {
            // The cache key is derived from "im_toUser" plus the account id; the conversation id
            // is passed empty, so the target screen gets only the cached account.
            String key = IntentLargeDataCache.INSTANCE.buildKey("im_toUser" + account.apID);
            IntentLargeDataCache.INSTANCE.put2(key, account);
            openConversation(context, "", key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openConversation(Context context, String id, String userInfoKey) {
        // Passes type -1, which is not positive, so no share-type extra is added.
        openConversationDetail(context, id, userInfoKey, -1);
    }

    /**
     * Each extra is added only when present: the cache key and conversation id when non-empty, the
     * share type only when greater than zero.
     */
    public static void openConversationDetail(Context context, String id, String userInfoKey, int type) {
        Postcard postcard = ARouter.getInstance().build("/activity/conversation/detail");
        if (!TextUtils.isEmpty(userInfoKey)) {
            postcard.withString("intent_params_large_cache_key", userInfoKey);
        }
        if (!TextUtils.isEmpty(id)) {
            postcard.withString("intent_param_conversation_id", id);
        }
        if (type > 0) {
            postcard.withInt("intent_params_in_app_share_type_key", type);
        }
        postcard.navigation(context);
    }

    public static void openConversationWithReport(Context context, Bundle argsBundle, String reportReason) {
        Postcard postcard = ARouter.getInstance().build("/activity/conversation/detail");
        // Copies every extra from argsBundle onto the route before adding the report reason.
        postcard.with(argsBundle);
        postcard.withString("intent_params_in_app_report_reason_key", reportReason);
        postcard.navigation(context);
    }

    /**
     * 打开话题列表
     *
     * @param context 执行上下文
     * @param topicId 话题ID
     */
    public static void openTopic(Context context, int topicId, String topicName) {
        // The topic id is always sent; the name only when it is non-empty.
        Postcard postcard = ARouter.getInstance().build("/main/topic");
        postcard.withInt("intent_param_topic_id", topicId);
        if (!TextUtils.isEmpty(topicName)) {
            postcard.withString("intent_param_topic_name", topicName);
        }
        postcard.navigation(context);
    }

    /**
     * 打开话题列表
     *
     * @param context 执行上下文
     * @param topic   话题
     */
    public static void openTopicItem(Context context, Topic topic) {
        openTopic(context, topic.topicID, topic.topicName);
    }

    /**
     * 打开用户页
     *
     * @param context 执行上下文
     * @param userId  用户ID
     */
    public static void openUserHomepage(Context context, String userId) {
        if (TextUtils.isEmpty(userId)) return;
        Postcard postcard = ARouter.getInstance().build("/user/homepage");
        // The string id is parsed to an int; a non-numeric value such as "12a" throws
        // NumberFormatException to the caller.
        postcard.withInt("intent_param_user_id", Integer.parseInt(userId));
        postcard.navigation(context);
    }

    /**
     * 打开用户页
     *
     * @param context       执行上下文
     * @param recommendUser 推荐用户
     */
    public static void openRecommendUserHome(Context context, RecommendUser recommendUser) {
        if (recommendUser == null) return;
        // Copies six fields of the RecommendUser into a new AccountProfile and caches it, so the
        // homepage can show the profile from the cached object; the id is also sent as an int
        // extra.
        String infoKey = IntentLargeDataCache.INSTANCE.buildKey("user_home_");
        AccountProfile accountProfile = new AccountProfile();
        accountProfile.apName = recommendUser.apName;
        accountProfile.apID = recommendUser.apID;
        accountProfile.accountCanceled = recommendUser.accountCanceled;
        accountProfile.setDescription(recommendUser.apDescrition);
        accountProfile.apAvatar = recommendUser.apAvatar;
        accountProfile.followState = recommendUser.followState;
        IntentLargeDataCache.INSTANCE.put2(infoKey, accountProfile);
        Postcard postcard = ARouter.getInstance().build("/user/homepage");
        postcard.withInt("intent_param_user_id", recommendUser.apID);
        postcard.withString("intent_params_large_cache_key", infoKey);
        postcard.navigation(context);
    }

    /**
     * 打开关注列表
     *
     * @param context 执行上下文
     */
    public static void openFollowList(Activity context, AccountProfile accountProfile, int fromType) {
        // A null profile does nothing; fromType is passed on as the follow tab type.
        if (accountProfile == null) return;
        String infoKey = IntentLargeDataCache.INSTANCE.buildKey("user_follow_");
        IntentLargeDataCache.INSTANCE.put2(infoKey, accountProfile);
        Postcard postcard = ARouter.getInstance().build("/account/follow");
        postcard.withInt("intent_param_user_id", accountProfile.apID);
        postcard.withInt("intent_param_follow_tab_type", fromType);
        postcard.withString("intent_params_large_cache_key", infoKey);
        postcard.navigation(context);
    }

    /**
     * @param context           执行上下文
     * @param config            点击贴子进入贴子详情时的配置数据
     * @param transView         起始动画View
     * @param transactionBundle 执行过渡动画时用的 transactionBundle
     */
    public static void openPostDetail(Context context, PostListConfig config, ImageView transView, Bundle transactionBundle) {
        // Navigates only when config.enable() is true; otherwise the call has no effect. The
        // transition bundle, when given, is merged before the cache key extra is added.
        if (config == null) return;
        if (config.enable()) {
            String infoKey = IntentLargeDataCache.INSTANCE.buildKey("postDetail_");
            IntentLargeDataCache.INSTANCE.put2(infoKey, config);
            Postcard postcard = ARouter.getInstance().build("/poster/detail");
            if (transactionBundle != null) {
                postcard.with(transactionBundle);
            }
            postcard.withString("intent_params_large_cache_key", infoKey);
            postcard.navigation(context);
        }
    }

    /**
     * 打开贴子详情列表
     *
     * @param context       执行上下文
     * @param sourceModule  列表所在业务模块
     * @param position      播放贴子的视频position
     * @param postVideo     当前播放的贴子
     * @param params        列表分页参数
     * @param transView     需要执行过渡动画的View
     * @param backMode      设置 back 或 返回键 的行为
     * @param transactionBundle Activity跳转执行过渡动画时用的Bundle
     */
    public static void openPostListWithBackMode(Context context, @PostListSourceModule String sourceModule,
                                                int position, ArrayList<PostDetailData> postVideo,
                                                PostListRequestParams params, ImageView transView,
                                                @PostListBackMode int backMode, Bundle transactionBundle) {
        // 列表来自哪个频道
        PostListConfig config = new PostListConfig(sourceModule, backMode);
        // 设置配置参数
        config.setPostVideoList(position, postVideo, params, 0);
        // Same as openPostList except that the config is built with the given back mode.
        openPostDetail(context, config, transView, transactionBundle);
    }

    /**
     * 打开贴子详情列表
     *
     * @param context       执行上下文
     * @param sourceModule  列表所在业务模块
     * @param position      播放贴子的视频position
     * @param postVideo     当前播放的贴子
     * @param params        列表分页参数
     * @param transView     需要执行过渡动画的View
     * @param transactionBundle Activity跳转执行过渡动画时用的Bundle
     */
    public static void openPostList(Context context, @PostListSourceModule String sourceModule,
                                    int position, ArrayList<PostDetailData> postVideo,
                                    PostListRequestParams params, ImageView transView, Bundle transactionBundle) {
        // 列表来自哪个频道
        PostListConfig config = new PostListConfig(sourceModule);
        // 设置配置参数
        config.setPostVideoList(position, postVideo, params, 0);
        // Stores the position, the loaded posts and the paging parameters in a new config; the
        // trailing 0 is passed to setPostVideoList as given.
        openPostDetail(context, config, transView, transactionBundle);
    }

    /**
     * 打开贴子详情列表
     *
     * @param context      执行上下文
     * @param sourceModule 列表所在业务模块
     * @param position     播放贴子的视频position
     * @param posterList   当前加载过的贴子
     * @param params       列表分页参数
     * @param transView    需要执行过渡动画的View
     */
    public static void openPostListDefault(Context context, @PostListSourceModule String sourceModule,
                                           int position, ArrayList<PostDetailData> posterList,
                                           PostListRequestParams params, ImageView transView) {
        // Convenience overload with no transition bundle.
        openPostList(context, sourceModule, position, posterList, params, transView, null);
    }

    /**
     * 打开贴子详情列表
     *
     * @param context   执行上下文
     * @param poster    播放的单个贴子
     * @param transView 需要执行过渡动画的View
     */
    public static void openPostDetailFromData(Context context, @PostListSourceModule String sourceModule,
                                              PostDetailData poster, ImageView transView) {
        PostListConfig config = new PostListConfig(sourceModule);
        // Configures the detail screen for a single post object instead of a list.
        config.setPost(poster, 0);
        openPostDetail(context, config, transView, null);
    }

    /**
     * 根据贴子ID进入贴子详情
     *
     * @param context{@link Context}
     * @param pddID       贴子ID
     * @param pddType     要查看贴子的详情类型
     */
    public static void openPostDetailById(Context context, int pddID, int pddType) {
        PostDetailData data = new PostDetailData();
        data.pddID = pddID;
        data.pddType = pddType;
        PostListConfig config = new PostListConfig();
        // The config is built from the id and type alone, with no transition view or bundle.
        config.setPost(pddID, pddType, 0);
        openPostDetail(context, config, null, null);
    }

    /**
     * Returns the view's bounds in window coordinates, or null for a null view. For example, a
     * view at location (10, 20) with size 100 by 50 gives left 10, top 20, right 110, bottom 70.
     */
    private static RectF getViewRect(View view) {
        if (view == null) return null;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        RectF rectF = new RectF();
        rectF.left = location[0];
        rectF.top = location[1];
        rectF.right = rectF.left + view.getWidth();
        rectF.bottom = rectF.top + view.getHeight();
        return rectF;
    }

    /**
     * 通过路由方式，显示评论列表
     *
     * @param supportFragmentManager 用于显示评论弹窗的 FragmentManager
     * @param posterItem             贴子详情
     */
    public static void showReplyBottomSheet(FragmentManager supportFragmentManager, PostDetailData posterItem) {
        // Any already-added sheet with the same tag is removed first, so a new sheet replaces the
        // old one instead of stacking on it.
        Fragment replyFragment = supportFragmentManager.findFragmentByTag("PostReplayBottomSheetFragment");
        if (replyFragment != null && replyFragment.isAdded()) {
            supportFragmentManager.beginTransaction().remove(replyFragment).commit();
        }
        // navigation() without a context returns the object the route resolves to, which is cast
        // to the sheet fragment. pddUser must be non-null because its id is read as the author id.
        PostReplayBottomSheetFragment postReplayFragment = (PostReplayBottomSheetFragment) ARouter.getInstance()
                .build("/post/comment/bottom/sheet/dialog")
                .withString("intent_param_router", "/post/comment/list")
                .withInt("intent_param_post_author_id", posterItem.pddUser.apID)
                .withInt("intent_param_post_id", posterItem.pddID)
                .withInt("intent_param_post_source", 0)
                .navigation();
        postReplayFragment.show(supportFragmentManager, "PostReplayBottomSheetFragment");
    }

    /**
     * 通过路由方式，显示评论列表
     *
     * @param supportFragmentManager 用于显示评论弹窗的 FragmentManager
     * @param posterItem             贴子详情
     */
    public static void showReplyBottomSheetForPost(FragmentManager supportFragmentManager, PostItem posterItem) {
        Fragment replyFragment = supportFragmentManager.findFragmentByTag("PostReplayBottomSheetFragment");
        if (replyFragment != null && replyFragment.isAdded()) {
            supportFragmentManager.beginTransaction().remove(replyFragment).commit();
        }
        // Same flow as showReplyBottomSheet, reading the author and post id from a PostItem.
        PostReplayBottomSheetFragment postReplayFragment = (PostReplayBottomSheetFragment) ARouter.getInstance()
                .build("/post/comment/bottom/sheet/dialog")
                .withString("intent_param_router", "/post/comment/list")
                .withInt("intent_param_post_author_id", posterItem.pddUser.apID)
                .withInt("intent_param_post_id", posterItem.pddID)
                .withInt("intent_param_post_source", 0)
                .navigation();
        postReplayFragment.show(supportFragmentManager, "PostReplayBottomSheetFragment");
    }

    /**
     * 通过路由方式，显示评论列表
     *
     * @param supportFragmentManager 用于显示评论弹窗的 FragmentManager
     * @param posterItem             贴子详情
     */
    public static void showReplyBottomSheetForSale(FragmentManager supportFragmentManager, SalePostItem posterItem) {
        Fragment replyFragment = supportFragmentManager.findFragmentByTag("PostReplayBottomSheetFragment");
        if (replyFragment != null && replyFragment.isAdded()) {
            supportFragmentManager.beginTransaction().remove(replyFragment).commit();
        }
        // For sale items the goods id is sent as the post id, no author id is sent, and the post
        // source is 1 instead of 0.
        PostReplayBottomSheetFragment postReplayFragment = (PostReplayBottomSheetFragment) ARouter.getInstance()
                .build("/post/comment/bottom/sheet/dialog")
                .withString("intent_param_router", "/post/comment/list")
                .withInt("intent_param_post_id", posterItem.goodsID)
                .withInt("intent_param_post_source", 1)
                .navigation();
        postReplayFragment.show(supportFragmentManager, "PostReplayBottomSheetFragment");
    }
}

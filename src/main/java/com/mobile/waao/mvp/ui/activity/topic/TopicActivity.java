/*
 * Shows one topic's page: a collapsing header with cover, avatar, banner, counts and description,
 * two tabbed lists, and follow and publish actions. The id and name arrive from the intent, and
 * the name is shown at once. initData asks TopicPresenter for the detail, and showTopicDetail
 * fills the header with it and stores it in mPresenter.topic for later follow handling. Follow
 * changes go out as TopicFollowEvent posts and are handled by onTopicFollowedEvent. The app bar
 * offset fades the toolbar and turns refresh on or off, while pulling the refresh header down
 * stretches the cover. The static currentTopic hands the chosen topic onward when publishWithTopic
 * starts image picking.
 */
package com.mobile.waao.mvp.ui.activity.topic;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.google.android.material.appbar.AppBarLayout;
import com.hebo.waao.wxapi.WXEntryActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideImageLoader;
import com.jess.arms.http.imageloader.glide.RoundedCornersTransform;
import com.jess.arms.integration.EventBusManager;
import com.mobile.hebo.widget.HBCollapsingToolbarLayout;
import com.mobile.hebo.widget.HBExpendableTextView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.hebo.widget.refreshlayout.OnSwipeRefreshListener;
import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.eventbus.PageRefreshEvent;
import com.mobile.waao.app.eventbus.TopicFollowEvent;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.launcher.AppLauncherSchemeHelper;
import com.mobile.waao.app.localData.DataCache;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.localData.LoginPendingData;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.app.utils.PublishUtils;
import com.mobile.waao.app.utils.ScreenUtils;
import com.mobile.waao.app.utils.VersionUtils;
import com.mobile.waao.dragger.component.DaggerTopicComponent;
import com.mobile.waao.dragger.contract.TopicContract;
import com.mobile.waao.dragger.presenter.TopicPresenter;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.ui.adapter.TopicPagerAdapter;
import com.mobile.waao.mvp.ui.widget.AppTabLayout;
import com.mobile.waao.mvp.ui.widget.social.TopicFollowButton;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import org.simple.eventbus.Subscriber;

public class TopicActivity extends BaseActivity<TopicPresenter> implements AppBarLayout.OnOffsetChangedListener, OnSwipeRefreshListener, TopicContract.View {


    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.swipeRefreshLayout)
    HBSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tabLayout)
    AppTabLayout tabLayout;
    @BindView(R.id.collapsingToolbarLayout)
    HBCollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.topPanelImage)
    AppCompatImageView topPanelImage;
    @BindView(R.id.topicToolbar)
    Toolbar topicToolbar;
    @BindView(R.id.hbStatusBarView)
    HBStatusBarView hbStatusBarView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.activityBackBtn)
    AppCompatImageView activityBackBtn;
    @BindView(R.id.topicTitle)
    TextView topicTitle;
    @BindView(R.id.tvTopicName)
    TextView tvTopicName;
    @BindView(R.id.tvPublishWithTopic)
    TextView tvPublishWithTopic;
    @BindView(R.id.tvTopicCount)
    TextView tvTopicCount;
    @BindView(R.id.tvTopicViewCount)
    TextView tvTopicViewCount;
    @BindView(R.id.followButton)
    TopicFollowButton followButton;
    @BindView(R.id.followButtonToolBar)
    TopicFollowButton followButtonToolBar;
    @BindView(R.id.hbLoadingView)
    HBLoadingView hbLoadingView;
    @BindView(R.id.tvDescriptionTitle)
    TextView tvDescriptionTitle;
    @BindView(R.id.tvTopicDescription)
    HBExpendableTextView tvTopicDescription;
    @BindView(R.id.imgTopicAvatar)
    ImageView imgTopicAvatar;
    @BindView(R.id.imgTopicBanner)
    ImageView imgTopicBanner;

    private TopicPagerAdapter pagerAdapter;
    /**
     * Two tab titles, written by initTabTitles before setupViewPager hands the array to
     * TopicPagerAdapter; the array reference is final but its slots are filled later.
     */
    private final String[] tabTitles = new String[2];

    /**
     * Set from the intent extra by the ARouter injector; it stays 0 when the extra is missing,
     * since the field's own value is passed as the fallback.
     */
    public int topicId;

    /**
     * Name from the intent, shown in both titles until the loaded detail replaces it; when no name
     * extra was sent it stays null and the titles read "#null".
     */
    public String topicName;

    /**
     * Top layout bound from rlTopLayout, which onHeaderMoving shifts while the refresh header is
     * pulled.
     */
    @BindView(R.id.rlTopLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.topPanelImageSPace)
    Space topPanelImageSPace;


    /**
     * Static, so it outlives this activity: publishWithTopic sets it, and it keeps that value
     * until clearCurrentTopic or another set; other code reads it through getCurrentTopic.
     */
    public static Topic currentTopic;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with the app component and this activity as the contract
        // view, then injects this activity's members, which sets mPresenter.
        DaggerTopicComponent.builder()
                .appComponent(appComponent)
                .topicView(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Copies the intent extras into topicId and topicName before super.onCreate, so they are
        // already set when the base class runs initData, which reads both.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        ActivityExtensionsKt.setTransparentStatusBarColor(this, true);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_topic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // From here on every app bar move calls onOffsetChanged, which also decides whether
        // pull-to-refresh is allowed.
        appBarLayout.addOnOffsetChangedListener(this);
        // The intent name fills both titles until showTopicDetail overwrites them with the loaded
        // name.
        topicTitle.setText("#" + topicName);
        tvTopicName.setText("#" + topicName);

        setupViewPager();
        setupSwipeRefresh();
        setupRefreshListener();

        mPresenter.loadTopicDetail(topicId);
        ZhugeUtil.getInstance().trackPostEnter("话题聚合页");
        // Runs after the load request and the tracking call, so both are already issued even when
        // the page then redirects and finishes.
        redirectToWxEntry();

    }


    // Topics with these ids open WXEntryActivity and close this page.
    private void redirectToWxEntry() {
        if (VersionUtils.isDevOrInternal()) {
            if (topicId == 99 || topicId == 100) {
                WXEntryActivity.launch(this);
                // finish() follows the launch, so this page is closed rather than left underneath
                // WXEntryActivity.
                finish();
            }
        } else {
            if (topicId == 256) {
                WXEntryActivity.launch(this);
                finish();
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showTopicDetail(Topic topic) {
        // Stops the refresh indicator before the null check, so a null result from the first load
        // or from a swipe refresh still ends the spinner.
        swipeRefreshLayout.finishRefresh();
        if (topic == null) {
            return;
        }
        // Later handlers read mPresenter.topic (showFollowState, onTopicFollowedEvent), so they depend on
        // this line having run.
        mPresenter.topic = topic;
        topicTitle.setText("#" + topic.topicName);
        tvTopicName.setText("#" + topic.topicName);
        tvTopicCount.setText(topic.getTopicCountShow());
        tvTopicViewCount.setText(topic.getTopicViewCountShow());

        // The header and toolbar buttons get the same follow state; each action callback ignores
        // its boolean and calls toggleFollow.
        followButton.updateFollowState(topic.topicID, topic.isFollowed());
        followButton.setActionInterface(this::onFollowButtonAction);

        followButtonToolBar.updateFollowState(topicId, topic.isFollowed());
        followButtonToolBar.setActionInterface(this::onFollowToolbarAction);
        // The toolbar button is hidden while the topic is followed; INVISIBLE keeps its space in
        // the toolbar layout.
        followButtonToolBar.setVisibility(topic.isFollowed() ? View.INVISIBLE : View.VISIBLE);

        // The description title and text, the banner and the avatar are each set to GONE when the
        // topic lacks that field, so the header shrinks instead of leaving gaps.
        tvDescriptionTitle.setVisibility(topic.hasDescription() ? View.VISIBLE : View.GONE);
        tvTopicDescription.setVisibility(topic.hasDescription() ? View.VISIBLE : View.GONE);
        imgTopicBanner.setVisibility(topic.hasBannerUrl() ? View.VISIBLE : View.GONE);
        tvTopicDescription.setText(topic.getTopicDescription());
        // The listener captures this topic, so each refresh installs a new listener bound to the
        // newly loaded topic.
        imgTopicBanner.setOnClickListener(view -> openTopicBanner(topic, view));
        // Avatar corners are rounded by 2dp on all sides; topic_default is both the placeholder
        // and the error image.
        GlideImageLoader.loadRoundRectangleImage(getHostActivity(),imgTopicAvatar, topic.topicAvatarUrl, ScreenUtils.dp2px(this, 2f), 0, RoundedCornersTransform.CornerType.ALL, R.drawable.topic_default, R.drawable.topic_default);
        imgTopicAvatar.setVisibility(topic.hasAvatarUrl() ? View.VISIBLE : View.GONE);

        if (topic.hasBannerUrl()) {
            // The banner spans the screen minus 32dp; e.g. on a 1080px screen at density 3, width
            // = 1080 - 96 = 984 and height = (int)(984 × 0.33236152) = 327.
            int width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 32f);
            int height = (int) (width * 0.33236152f);
            GlideImageLoader.loadImage(getHostActivity(),imgTopicBanner, topic.topicBannerUrl, R.drawable.transparent, R.drawable.transparent, width, height);
        }

        if (topic.hasCoverUrl()) {
            // The cover is as wide as the screen and 0.41066667 of that tall, e.g. 1080px gives
            // (int)443.52 = 443; without a cover URL the image and the Space that reserves its
            // room are both hidden.
            GlideImageLoader.loadImage(getHostActivity(),topPanelImage, topic.topicCoverUrl, R.drawable.bg_me, R.drawable.bg_me, ScreenUtils.getScreenWidth(this), (int) (ScreenUtils.getScreenWidth(this) * 0.41066667f));
        } else {
            topPanelImage.setVisibility(View.GONE);
            topPanelImageSPace.setVisibility(View.GONE);
        }
    }

    /**
     * The button's boolean is ignored; toggling is left to the presenter.
     */
    private void onFollowButtonAction(boolean result) {
        mPresenter.toggleFollow();
    }

    /**
     * Same as onFollowButtonAction, for the toolbar copy of the button.
     */
    private void onFollowToolbarAction(boolean result) {
        mPresenter.toggleFollow();
    }

    /**
     * Static and given the topic explicitly, so the click uses the topic the listener was built
     * with; Tracker.onClick records the click before the topicActivityUrl scheme is launched.
     */
    private static void openTopicBanner(Topic topic, View view) {
        Tracker.onClick(view);
        AppLauncherSchemeHelper.launchScheme(topic.topicActivityUrl, true, false);
    }

    @Override
    public void showFollowState(boolean isFollow) {
        // Dereferences mPresenter.topic, so this must only run after showTopicDetail has set it.
        TopicFollowEvent.postTopicFollow(mPresenter.topic.topicID, mPresenter.topic.topicName, isFollow);
    }

    @Subscriber
    public void onTopicFollowedEvent(TopicFollowEvent event) {
        // Events can arrive before the detail has loaded; they are dropped until mPresenter.topic is set.
        if (mPresenter.topic == null) {
            return;
        }
        // Events for other topics are ignored; for this one the local isFollow is kept in sync and
        // only the toolbar button's visibility changes.
        if (event.getTopicId() == mPresenter.topic.topicID) {
            mPresenter.topic.isFollow = event.isFollow();
            followButtonToolBar.setVisibility(mPresenter.topic.isFollow ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @OnClick({R.id.activityBackBtn, R.id.tvPublishWithTopic, R.id.followButton})
    public void OnClick(View view) {
        // Back goes through onBackPressed; publish goes through the login, restart and phone
        // checks in publishWithTopic.
        switch (view.getId()) {
            case R.id.activityBackBtn:
                onBackPressed();
                break;
            case R.id.tvPublishWithTopic:
                this.publishWithTopic();
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Returns early once the activity is destroyed, so late offset callbacks touch none of its
        // views.
        if (this.isDestroyed()) {
            return;
        }
        // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses, so
        // pull-to-refresh is enabled only at the very top.
        swipeRefreshLayout.setRefreshEnabled((verticalOffset >= 0));
        // Shifts the cover up by as many pixels as the bar has collapsed, keeping it in step with
        // the app bar.
        topPanelImage.setTranslationY(verticalOffset);
        updateToolbarAlpha(verticalOffset);
    }

    /**
     * Fades the toolbar and status bar from transparent to opaque white over the first 50dp of
     * collapse, then fades in the toolbar title and follow button over the next 50dp. Example with
     * toolbarHeight 150px: offset -75 gives alpha (int)127.5 = 127 and a hidden title; offset -225
     * gives full white and title alpha (225 - 150) / 150 = 0.5; beyond -300 the title stays at 1.
     */
    private void updateToolbarAlpha(int verticalOffset) {
        final int toolbarHeight = ScreenUtils.dp2px(this, 50f);
        float alpha = 0f;
        if (Math.abs(verticalOffset) < toolbarHeight) {
            float alphaRatio = Math.abs(verticalOffset) / (toolbarHeight * 1.0f);
            alpha = Math.abs(alphaRatio * 255);
            // The back icon switches drawables at the same threshold where the background becomes
            // fully opaque.
            activityBackBtn.setImageResource(R.drawable.icon_24_nav_back_n);
        } else {
            alpha = 255;
            activityBackBtn.setImageResource(R.drawable.ic_icon_nav_arrow_black);
        }

        int color = Color.argb((int) alpha, 255, 255, 255);
        topicToolbar.setBackgroundColor(color);
        hbStatusBarView.setBackgroundColor(color);

        if (Math.abs(verticalOffset) < toolbarHeight) {
            topicTitle.setAlpha(0f);
            followButtonToolBar.setVisibility(View.GONE);
        } else {
            followButtonToolBar.setVisibility(View.VISIBLE);
            float floatValueTitle = (Math.abs(verticalOffset) - toolbarHeight) / (toolbarHeight * 1.0f);
            if (floatValueTitle > 1.0f) {
                topicTitle.setAlpha(1f);
                followButtonToolBar.setAlpha(1f);
            } else {
                topicTitle.setAlpha(floatValueTitle);
                followButtonToolBar.setAlpha(floatValueTitle);
            }
        }
    }

    private void setupViewPager() {
        initTabTitles();
        // tabTitles must be filled before this line, since the adapter receives the array.
        pagerAdapter = new TopicPagerAdapter(getSupportFragmentManager(), tabTitles, topicId);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    private void initTabTitles() {
        tabTitles[0] = "最热";
        tabTitles[1] = "最新";
    }




    private void setupSwipeRefresh() {
        // Offsets the refresh header by the status bar height, since onCreate makes the status bar
        // transparent.
        swipeRefreshLayout.setHeaderInsetStartPx(ActivityExtensionsKt.getStatusBarHeightNew(getHostActivity()));
        swipeRefreshLayout.setLoadingMoreEnabled(false);
        swipeRefreshLayout.setRefreshEnabled(true);
        // A pull-down from here calls onSwipeRefresh.
        swipeRefreshLayout.setOnSwipeRefreshListener(this);
    }

    @Override
    public void onSwipeRefresh() {
        // Reloads the header detail, which ends the spinner in showTopicDetail, and posts a
        // PageRefreshEvent carrying this page's unique id so subscribers can tell which page
        // refreshed.
        mPresenter.loadTopicDetail(topicId);
        EventBusManager.getInstance().post(new PageRefreshEvent(getPageUniqueId()));
    }


    public void publishWithTopic() {
        // Three gates run in order, each returning after its own action: a logged-out user gets
        // one-click login with a pending publish action, a pending restart shows a toast, and an
        // unbound phone opens SMS binding.
        if (!LoginAccount.isLoggedIn()) {
            LoginAccount.launchOneClickLoginWithPending(true , new LoginPendingData("publish_login_action"));
            return;
        }
        if (App.getInstance().isRestartPending()) {
            HintUtils.showToast(this, "发布任务正在进行中，请稍后");
            return;
        }
        if (DataCache.isPhoneUnbound(getHostActivity())) {
            LoginAccount.launchSmsWithBinding(true , true);
            return;
        }
        // Built from the intent id and name, not from the loaded detail, and stored statically
        // before image picking starts.
        TopicActivity.setCurrentTopic(new Topic(topicId, topicName));
        PublishUtils.pickImagesForPublish(this);
    }



    public static Topic getCurrentTopic() {
        return currentTopic;
    }

    /**
     * Nothing in this class calls this; resetting to null is left to callers.
     */
    public static void clearCurrentTopic() {
        currentTopic = null;
    }

    public static void setCurrentTopic(Topic topic) {
        currentTopic = topic;
    }

    private void setupRefreshListener() {
        swipeRefreshLayout.setOnMultiListener(new OnMultiListener() {
            // Stretch the cover image and move the top layout while the header is pulled down.
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The scale grows with the pull: offset 100 with headerHeight 200 gives 1.5, and
                // offset 0 gives 1, the normal size.
                float scaleValue = Math.abs(offset) / (1.0f * headerHeight) + 1.0f;
                // The null checks skip the work when unbind has already cleared these fields.
                if (topPanelImage != null) {
                    topPanelImage.setScaleX(scaleValue);
                    topPanelImage.setScaleY(scaleValue);
                }
                if (RelativeLayout != null) {
                    // offset/10 is integer division, so the layout moves one pixel per ten of
                    // pull, e.g. 95 gives 9.
                    RelativeLayout.setTranslationY(offset/10);
                }
            }

            // Load-more is disabled, so this and the remaining callbacks are left empty.
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int height, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int height, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean isDragging) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int height, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int height, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean isDragging) {

            }

            @Override
            public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {

            }

            @Override
            public void onLoadMore(RefreshLayout layout) {

            }

            @Override
            public void onRefresh(RefreshLayout layout) {

            }
        });
    }
}

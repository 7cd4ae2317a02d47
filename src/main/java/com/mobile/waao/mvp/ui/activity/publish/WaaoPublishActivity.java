/*
 * Drives the screen where a user finishes a video post. It either takes an edited video project
 * from intent extras for a new post or, when started through start with a PostDetailData, loads
 * that post in edit mode. initData runs initPage, which binds listeners, fills the fields, builds
 * the topic and product link buttons and loads the cover. Child screens opened through ARouter
 * report back in onActivityResult, adding topics, product links, a cover or an @ mention to the
 * shared lists and maps. Publishing either posts a StartPublishPostEvent carrying an Intent of
 * extras or, in edit mode, hands the edited text to the presenter.
 */
package com.mobile.waao.mvp.ui.activity.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleRegistry;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.lxj.xpopup.XPopup;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.span.ClickTextObjectSpan;
import com.mobile.hebo.span.OnSpanTextObjectCallBack;
import com.mobile.hebo.span.TextObject;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.StartPublishPostEvent;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.launcher.AppLauncherManager;
import com.mobile.waao.app.launcher.PublishFlowInterface;
import com.mobile.waao.app.utils.GPSLocationProvider;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.app.utils.LocationProviderCallback;
import com.mobile.waao.app.utils.StringUtils;
import com.mobile.waao.dragger.component.DaggerWaaoPublishComponent;
import com.mobile.waao.dragger.contract.WaaoPublishContract;
import com.mobile.waao.dragger.presenter.WaaoPublishPresenter;
import com.mobile.waao.mvp.model.bean.account.AtAccount;
import com.mobile.waao.mvp.model.bean.publish.ProductLink;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.model.entity.RecommendUser;
import com.mobile.waao.mvp.ui.activity.svideo.ChooseCoverActivity;
import com.mobile.waao.mvp.ui.activity.topic.TopicActivity;
import com.mobile.waao.mvp.ui.widget.OnRecommendTopicWidgetListener;
import com.mobile.waao.mvp.ui.widget.RecommendTopicListWidget;
import com.mobile.waao.mvp.ui.widget.social.LocationButton;
import com.mobile.waao.mvp.ui.widget.social.ProductLinkButton;
import com.mobile.waao.mvp.ui.widget.social.TopicButton;
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionItem;
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

public class WaaoPublishActivity extends BaseActivity<WaaoPublishPresenter> implements TextWatcher,
        PublishFlowInterface, LocationProviderCallback,
        WaaoPublishContract.View, OnRecommendTopicWidgetListener {
    /**
     * Extra keys shared by the result Intent built in submitPublish, the preview and cover chooser
     * launches, and the extras read back in initPage and onActivityResult.
     */
    public static final String EXTRA_SVIDEO_THUMBNAIL = "svideo_thumbnail";
    public static final String EXTRA_PROJECT_JSON_PATH = "project_json_path";
    public static final String EXTRA_SVIDEO_DESCRIBE = "svideo_describe";
    public static final String EXTRA_SVIDEO_TOPIC_NAME = "svideo_topic_name";
    public static final String EXTRA_SVIDEO_TITLE = "svideo_title";
    public static final String EXTRA_SVIDEO_TOPIC_PRODUCT_LINK = "svideo_topic_product_link";
    public static final String EXTRA_VIDEO_RATIO = "key_param_video_ratio";
    public static final String EXTRA_VIDEO_PARAM = "videoParam";
    public static final String EXTRA_GEO_LOCATION = "geo_location";

    // 被@用户列表
    public static final String EXTRA_AT_USERS = "at_users";

    /**
     * Video project state read from the launch extras in new-post mode and passed on unchanged to
     * the preview, the cover chooser and the publish Intent. In edit mode these stay unset and
     * coverPath holds the post's cover URL instead.
     */
    private String projectJsonPath;
    private AliyunVideoParam videoParam;
    private float videoRatio;
    private String coverPath;
    /**
     * Within this class these limits only drive the title counter, the overflow toast and the
     * description hint in updateBottomPanel. Both lengths are counted after trim.
     */
    private final int MAX_TITLE_LENGTH = 30;
    private final int MAX_DESCRIPTION_LENGTH = 1000;
    /**
     * Both lists stay null until initPage runs, because initTopicWidgets and restoreProductLinks
     * replace null with empty lists. Later add and remove calls therefore rely on initPage having
     * run first. In edit mode fillEditData briefly stores the post's own topic list here before
     * initTopicWidgets rebuilds it.
     */
    private ArrayList<Topic> topics = null;
    private ArrayList<ProductLink> productLinks = null;
    /**
     * Created in initTopicWidgets and written to by showTopics, so recommended topics must only
     * arrive after initData.
     */
    private RecommendTopicListWidget topicRecommendWidget = null;

    /**
     * 软键盘是否显示
     */
    private boolean keyboardShown = false;
    /**
     * 软键盘状态监听器
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Layout passes can still arrive while the activity is torn down, so the view work
            // below is skipped once it is destroyed.
            if (isDestroyed())
                return;

            //比较Activity根布局与当前布局的大小
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = r.height();
            // heightDiff is the part of the window hidden below the visible frame, which is the
            // keyboard plus the navigation bar. Example: a decor height of 2000 with the visible
            // frame at top 50 and bottom 1200 gives heightDiff 800. The panel margin then becomes
            // 800 minus the navigation bar height, so the panel sits on top of the keyboard.
            int heightDiff = getWindow().getDecorView().getHeight() - r.bottom;
            setBottomPanelMargin(heightDiff - ActivityExtensionsKt.getNavigationBarHeight(getHostActivity()));
            //大小超过一定范围则代表键盘显示，否则隐藏
            boolean keyboardShown = screenHeight / (getWindow().getDecorView().getHeight() * 1.0f) < 0.8f;
            // The keyboard counts as shown when under 80 percent of the decor height is visible:
            // 1150/2000 = 0.575 counts as shown, and 1900/2000 = 0.95 as hidden. The buttons are
            // only switched when that state flips, so repeated layout passes in the same state
            // change only the margin.
            if (keyboardShown != WaaoPublishActivity.this.keyboardShown) {
                if (keyboardShown) {
                    publishBtn.setVisibility(View.GONE);
                    // The tool panel belongs to the description field only. With the keyboard open
                    // for the title, the panel stays hidden.
                    if (tvPublishDescription.hasFocus()) {
                        publishBottomPanel.setVisibility(View.VISIBLE);
                    }
                } else {
                    publishBtn.setVisibility(View.VISIBLE);
                    publishBottomPanel.setVisibility(View.GONE);
                }
                WaaoPublishActivity.this.keyboardShown = keyboardShown;
            }
        }
    };

    @BindView(R.id.ll_choose_cover)
    LinearLayout ll_choose_cover;

    @BindView(R.id.iv_cover)
    AppCompatImageView mIvCover;

    @BindView(R.id.tv_add_cover)
    AppCompatTextView mTvAddCover;

    @BindView(R.id.rlPreview)
    RelativeLayout rlPreview;

    @BindView(R.id.publishTitle)
    public AppCompatEditText tvPublishTitle;
    @BindView(R.id.publishTitleNum)
    AppCompatTextView publishTitleNum;
    @BindView(R.id.publishDescription)
    AppCompatEditText tvPublishDescription;
    @BindView(R.id.tvCountDescription)
    TextView tvCountDescription;

    @BindView(R.id.publishBtn)
    AppCompatTextView publishBtn;

    /**
     * Filled in by setupActivityComponent and passed to GPSLocationProvider in onCreate.
     */
    @Inject
    RxPermissions rxPermissions;
    @Inject
    RxErrorHandler rxErrorHandler;

    @BindView(R.id.flexLayoutTopic)
    FlexboxLayout flexLayoutTopic;
    @BindView(R.id.llAddTopic)
    LinearLayout llAddTopic;
    @BindView(R.id.recommendTopicRecyclerView)
    HBRecyclerView recommendTopicRecyclerView;

    @BindView(R.id.llAddProductLink)
    LinearLayout llAddProductLink;
    @BindView(R.id.flexLayoutProductLink)
    FlexboxLayout flexLayoutProductLink;

    @BindView(R.id.llTopicRecommend)
    LinearLayout llTopicRecommend;

    @BindView(R.id.btnLocation)
    LocationButton btnLocation;

    @BindView(R.id.imgAtSomebody)
    ImageView imgAtSomebody;

    /********************** 键盘顶部的工具面板 *************************/
    @BindView(R.id.publishBottomPanel)
    View publishBottomPanel;
    @BindView(R.id.publishBottomPanelHint)
    AppCompatTextView publishBottomPanelHint;
    @BindView(R.id.publishBottomPanelDoneBtn)
    AppCompatTextView publishBottomPanelDoneBtn;
    /**
     * Created in onCreate and called by requestLocation. Its results arrive through
     * onLocationUpdate and onAddressResolved.
     */
    private GPSLocationProvider locationProvider = null;

    /********************** edit related fields *************************/

    // <@>内容, id<@>的id
    public HashMap<String, Integer> atUserIds = new HashMap<>();
    /**
     * The last description text that highlightAtUsers styled. The early return on an unchanged
     * text stops the loop where setText inside afterTextChanged fires afterTextChanged again with
     * the same string.
     */
    public String lastDescription = "";
    // 被@用户列表
    private ArrayList<AtAccount> atAccounts = new ArrayList<>();
    // 是否插入@符号和用户昵称，否则只插入用户昵称
    private boolean insertUserName = false;
    // 是否为编辑模式
    private boolean editMode = false;
    // 帖子修改时使用，对应正在处理的帖子
    private PostDetailData postData;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects the
        // @Inject fields, such as rxPermissions and rxErrorHandler.
        DaggerWaaoPublishComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .waaoPublishView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_waao_publish;
    }



    /**
     * Order matters here. bindListeners runs before fillEditData, so setting the loaded title and
     * description goes through the focus listeners and the text watcher, which update the counters
     * and apply @ highlighting. initTopicWidgets then turns any topics left by fillEditData into
     * buttons. loadCoverImage runs last because coverPath is only set in the branches above.
     */
    private void initPage() {
        ActivityExtensionsKt.setAppStatusBarColor(this, R.color.appPageColorSecondary);
        mToolbar.setTitle(getString(R.string.STRID_publish));

        Intent intent = getIntent();
        bindListeners();

        // Edit mode is chosen by this extra alone. If its value is not a PostDetailData, editMode
        // stays false and the video fields stay unset.
        if (intent.hasExtra("intent_params_post_data")) {
            Serializable postDataSerializable = intent.getSerializableExtra("intent_params_post_data");
            if (postDataSerializable != null && postDataSerializable instanceof PostDetailData) {
                PostDetailData data = (PostDetailData) postDataSerializable;
                fillEditData(data);
            }
        } else {
            projectJsonPath = intent.getStringExtra(EXTRA_PROJECT_JSON_PATH);
            coverPath = intent.getStringExtra(EXTRA_SVIDEO_THUMBNAIL);
            // A missing ratio reads as 0 and a missing videoParam as null. Both are passed on to
            // the preview and the cover chooser as they are.
            videoRatio = intent.getFloatExtra(EXTRA_VIDEO_RATIO, 0);
            videoParam = (AliyunVideoParam) intent.getSerializableExtra(EXTRA_VIDEO_PARAM);
        }

        initTopicWidgets();
        restoreProductLinks();

        loadCoverImage();
    }

    /**
     * 以编辑模式打开发布页
     * @param context             context
     * @param postData            帖子数据对象
     */
    public static void start(final Context context,  final PostDetailData postData) {
        // Puts the post under the key that initPage checks to enter edit mode.
        Intent intent = new Intent(context, WaaoPublishActivity.class);
        intent.putExtra("intent_params_post_data", postData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The location provider is built after super.onCreate and receives the injected
        // rxPermissions and rxErrorHandler.
        super.onCreate(savedInstanceState);
        //init location provider
        locationProvider = new GPSLocationProvider(this, this, rxPermissions, rxErrorHandler);
    }

    private void bindListeners() {
        // 当键盘弹出隐藏的时候会 调用此方法。
        FrameLayout content = getWindow().findViewById(android.R.id.content);
        // Registered on the content view and removed again in onDestroy. Each layout pass re-runs
        // the keyboard check and sets the panel margin.
        content.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        // The remaining-characters counter is only visible while the title has focus. Both focus
        // listeners end in updateBottomPanel, so the panel and counters follow whichever field is
        // active.
        tvPublishTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (hasFocus) {
                    publishTitleNum.setVisibility(View.VISIBLE);
                } else {
                    publishTitleNum.setVisibility(View.GONE);
                }
                updateBottomPanel();
            }
        });
        tvPublishDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                updateBottomPanel();
            }
        });

        ViewExtensionsKt.setOnCustomClickListener(publishBtn, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                submitPublish();
            }
        });
        // The activity is the TextWatcher for both fields, so onTextChanged and afterTextChanged
        // check which field has focus before acting on @ input.
        tvPublishTitle.addTextChangedListener(this);
        tvPublishDescription.addTextChangedListener(this);
        // Lets the multi-line description scroll its own text instead of the enclosing container
        // taking the drag.
        tvPublishDescription.setOnTouchListener((View v, MotionEvent event) ->
            disallowParentIntercept(v, event));


        ViewExtensionsKt.setOnCustomClickListener(publishBottomPanelDoneBtn, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Closes the keyboard of whichever field has focus and restores the publish button
                // at once, without waiting for the layout listener.
                if (tvPublishTitle.hasFocus())
                    ViewExtensionsKt.closeKeyBoard(tvPublishTitle);
                if (tvPublishDescription.hasFocus())
                    ViewExtensionsKt.closeKeyBoard(tvPublishDescription);
                publishBtn.setVisibility(View.VISIBLE);
                publishBottomPanel.setVisibility(View.GONE);
            }
        });

        ViewExtensionsKt.setOnCustomClickListener(imgAtSomebody, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The @ button inserts both the @ sign and the name. Typing @ instead opens the
                // picker with false, because the sign is already in the text. The panel is hidden
                // since the picker screen takes over.
                openAtUserPicker(true);
                publishBtn.setVisibility(View.VISIBLE);
                publishBottomPanel.setVisibility(View.GONE);
            }
        });
    }

    /***
     * disable event intercept for adjust scroll view
     */
    private static boolean disallowParentIntercept(View v, MotionEvent event) {
        // DOWN and MOVE stop every ancestor from intercepting the gesture, and UP releases that
        // lock. Returning false keeps normal EditText touch handling, such as cursor placement.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Only edit mode asks before leaving; a new post goes back directly.
        if (editMode) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void loadCoverImage() {
        // Loads coverPath into mIvCover with rounded corners, asking to skip both the memory and
        // disk cache. coverPath is a local thumbnail path, or the post's cover URL in edit mode.
        ImageLoaderImpl loader = new ImageLoaderImpl();
        //加载封面到mIvCover
        loader.loadImage(this, coverPath, new ImageLoaderOptions.Builder().skipMemoryCache().roundCorner().skipDiskCacheCache().build()).into(mIvCover);
    }

    /**
     * Returns the selected topic names joined by StringUtils.joinWithComma, or an empty string
     * when topics is null or empty. submitPublish sends this as the topic name extra.
     */
    public String getTopicNames() {
        if (topics != null && topics.size() > 0) {
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < topics.size(); i++) {
                names.add(topics.get(i).topicName);
            }
            return StringUtils.joinWithComma(names);
        }
        return "";
    }

    @OnClick({R.id.ll_choose_cover, R.id.iv_cover, R.id.iv_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_cover: {
                // In edit mode fillEditData hides the cover row, and a click here only shows a
                // toast.
                if (editMode) {
                    HintUtils.showToast(getHostActivity(), "暂不支持修改封面");
                } else {
                    chooseCover();
                }
                break;
            }
            case R.id.iv_cover:
            case R.id.iv_play:
                // FastClickUtil filters rapid repeated taps so only one player or preview screen
                // opens. Edit mode has no local project, so it plays the post's remote video; a
                // new post previews the project file.
                if (!FastClickUtil.isFastClick()) {
                    if (editMode) {
                        playVideo();
                    } else {
                        openPreview();
                    }
                }
                break;
        }
    }

    /**
     * 提交发布
     */
    private void submitPublish() {
        if (editMode) {
            // Edit mode sends the post id, the raw title and description, and the current
            // atAccounts to the presenter. The response comes back through clearInput or
            // onPublishSuccess. Topics, product links and location are not part of this call.
            mPresenter.editPostImage(postData.pddID, tvPublishTitle.getText().toString(), tvPublishDescription.getText().toString(), atAccounts);
        } else {
            String title = tvPublishTitle.getText().toString();
            String description = tvPublishDescription.getText().toString();
            Intent i = new Intent();
            i.putExtra(EXTRA_SVIDEO_THUMBNAIL, coverPath);
            i.putExtra(EXTRA_PROJECT_JSON_PATH, projectJsonPath);
            // Only the description has its blank lines collapsed; the title is sent as typed.
            i.putExtra(EXTRA_SVIDEO_DESCRIBE, StringUtils.collapseBlankLines(description));
            i.putExtra(EXTRA_SVIDEO_TOPIC_NAME, getTopicNames());
            i.putExtra(EXTRA_SVIDEO_TITLE, title);
            // Optional extras: product links whenever the list exists, even when it is empty, and
            // location only when the button holds a valid one. Both are serialised with
            // StringUtils.toJson2.
            if (productLinks != null)
                i.putExtra(EXTRA_SVIDEO_TOPIC_PRODUCT_LINK, StringUtils.toJson2(productLinks));
            if (btnLocation.hasValidLocation())
                i.putExtra(EXTRA_GEO_LOCATION, StringUtils.toJson2(btnLocation.getLocation()));

            if (atAccounts != null) {
                i.putExtra(EXTRA_AT_USERS, StringUtils.toJson2(atAccounts));
            }

            // The publish itself happens wherever StartPublishPostEvent is received. This screen
            // only hands over the Intent and then asks AppLauncherManager to finish the activities
            // registered as type 3.
            EventBusManager.getInstance().post(new StartPublishPostEvent(i));

            AppLauncherManager.INSTANCE.finishActivitiesByType(3);
        }
    }

    private void openPreview() {
        // Opens the preview with the same project path, video parameters and ratio this screen
        // received.
        Intent i = new Intent(this, AlivcLittlePreviewActivity.class);
        i.putExtra(EXTRA_PROJECT_JSON_PATH, projectJsonPath);
        i.putExtra(EXTRA_VIDEO_PARAM, videoParam);
        i.putExtra(EXTRA_VIDEO_RATIO, videoRatio);
        startActivity(i);
    }

    private void chooseCover() {
        // The chosen cover comes back in onActivityResult under EXTRA_SVIDEO_THUMBNAIL.
        ChooseCoverActivity.launch(projectJsonPath, videoParam, videoRatio, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initPage();
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * 初始化选择话题
     */
    private void initTopicWidgets() {
        // 话题
        ArrayList<Topic> editTopics = topics;
        // topics is swapped for a fresh list so that each topic from fillEditData goes back
        // through addTopic, which creates its button and drops duplicates. In new-post mode the
        // old value is null and the list starts empty.
        topics = new ArrayList<>();
        if (editTopics != null) {
            for (Topic topic : editTopics) {
                addTopic(topic);
            }
        }
        // A topic that TopicActivity reports as current is added after any edit topics. addTopic
        // ignores it if it is already present.
        if (TopicActivity.getCurrentTopic() != null) {
            addTopic(TopicActivity.getCurrentTopic());
        }

        // 推荐话题
        topicRecommendWidget = new RecommendTopicListWidget(this, recommendTopicRecyclerView, this);

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled picker, change nothing.
        if (resultCode == RESULT_OK) {
            // 100 is the topic picker, 200 the cover chooser, 300 the product link editor and 301
            // the @ user picker.
            if (requestCode == 100) {
                if (data.hasExtra("intent_bundle_topic")) {
                    Topic topic = (Topic) data.getSerializableExtra("intent_bundle_topic");
                    addTopic(topic);
                }
            } else if (requestCode == 200) { // result of cover choose .
                if (data.hasExtra(EXTRA_SVIDEO_THUMBNAIL)) {
                    coverPath =  data.getStringExtra(EXTRA_SVIDEO_THUMBNAIL);
                    loadCoverImage(); // reload cover .
                    // The label switches to the change-cover text once a cover has been chosen.
                    mTvAddCover.setText(R.string.STRID_change_cover);
                }
            } else if (requestCode == 300) {
                if (data.hasExtra("intent_bundle_product_link")) {
                    addProductLink((ProductLink) data.getSerializableExtra("intent_bundle_product_link"));
                }
            } else if (requestCode == 301) {
                // @用户
                if (data.hasExtra("intent_bundle_at_user")) {
                    // The picked user is inserted at the description cursor. insertUserName, set
                    // when the picker was opened, decides whether the @ sign is included.
                    RecommendUser account = (RecommendUser) data.getSerializableExtra("intent_bundle_at_user");
                    if (account != null) {
                        insertAtUser(account);
                    }
                }
            }
        }
    }


    /**
     * Adds to topics and creates a TopicButton only when containsTopic finds no equal entry, so
     * the list and the flex layout keep one entry per topic. It needs topics to be non-null, which
     * initTopicWidgets ensures.
     */
    public void addTopic(Topic topic) {
        if (!containsTopic(topic)) {
            // 添加数据
            topics.add(topic);

            // 添加UI
            TopicButton topicButton = new TopicButton(getHostActivity());
            topicButton.setTopic(topic);
            flexLayoutTopic.addView(topicButton);
            topicButton.setActionInterface(new TopicButton.ActionTopicButton() {
                @Override
                public void onDeleteClicked() {
                    // Deleting is blocked in edit mode, matching the blocked add button;
                    // editPostImage carries no topics either way.
                    if (editMode) {
                        HintUtils.showToast(getHostActivity(), "暂不支持话题修改");
                        return;
                    }
                    removeTopic(topicButton.getTopic());
                }

                @Override
                public void onTopicClicked(Topic topic) {

                }
            });
        }
    }

    public void removeTopic(Topic topic) {
        // The list entry is removed through List.remove, which uses equals, while the buttons are
        // matched with Topic.isEqual. Each child whose topic matches is removed.
        topics.remove(topic);
        // 移除界面View
        for (int i = 0; i < flexLayoutTopic.getChildCount(); i++) {
            if (flexLayoutTopic.getFlexItemAt(i) instanceof TopicButton) {
                if (((TopicButton) flexLayoutTopic.getFlexItemAt(i)).getTopic().isEqual(topic)) {
                    flexLayoutTopic.removeViewAt(i);
                }
            }
        }
    }

    /**
     * A linear scan that compares with Topic.isEqual rather than equals.
     */
    public boolean containsTopic(Topic topic) {
        for (int i = 0; i < topics.size(); i++) {
            if (topic.isEqual(topics.get(i))) {
                return true;
            }
        }
        return false;
    }


    /**
     * 打开商品链接界面
     *
     * @param productLink 商品链接数据。
     */
    private void navigateToAddProductLink(ProductLink productLink) {

        // Without a link the editor opens empty; with one it opens pre-filled under
        // intent_param_publish. Both cases report back with request code 300.
        if (productLink == null){
            ARouter.getInstance()
                    .build("/publish/product/addlink")
                    .navigation(this, 300);
        }else {
            ARouter.getInstance()
                    .build("/publish/product/addlink")
                    .withSerializable("intent_param_publish", productLink)
                    .navigation(this, 300);
        }


    }


    private void restoreProductLinks() {
        // Makes sure productLinks exists before any add or remove call, then creates a button for
        // each link already in the list.
        if (productLinks == null) {
            productLinks = new ArrayList<>();
        }

        for (int i = 0; i < productLinks.size(); i++) {
            addProductLinkView(productLinks.get(i));
        }


    }

    public void removeProductLink(ProductLink productLink) {
        // As with topics, the data goes through List.remove and the views are matched with
        // ProductLink.isEqual.
        productLinks.remove(productLink);

        // 移除界面View
        for (int i = 0; i < flexLayoutProductLink.getChildCount(); i++) {
            if (flexLayoutProductLink.getFlexItemAt(i) instanceof ProductLinkButton) {
                if (((ProductLinkButton) flexLayoutProductLink.getFlexItemAt(i)).getProductLink().isEqual(productLink)) {
                    flexLayoutProductLink.removeViewAt(i);
                }
            }
        }
    }


    /**
     * Only creates the button; the caller decides whether the link also goes into productLinks, as
     * addProductLink does. The button's delete action removes both the data and the view.
     */
    public void addProductLinkView(ProductLink productLink) {
        // 添加UI
        ProductLinkButton productLinkButton = new ProductLinkButton(getHostActivity());
        productLinkButton.setProductLink(productLink);
        flexLayoutProductLink.addView(productLinkButton);

        productLinkButton.setActionInterface(new ProductLinkButton.ActionProductLinkButton() {
            @Override
            public void onDeleteClick() {
                removeProductLink(productLinkButton.getProductLink());
            }

            @Override
            public void onProductLinkClick(ProductLink productLink) {

            }
        });
    }

    /**
     * Unlike addTopic, there is no duplicate check, so the same link picked twice appears twice.
     */
    public void addProductLink(ProductLink productLink) {
        // 添加数据
        productLinks.add(productLink);

        addProductLinkView(productLink);
    }


    @OnClick({R.id.llAddTopic, R.id.llAddProductLink, R.id.tvLocation})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.llAddTopic:
                if (editMode) {
                    HintUtils.showToast(getHostActivity(), "暂不支持话题修改");
                    return;
                }

                // At most three topics can be picked through this button. The current list is
                // passed so the picker knows what is already selected, and its choice returns
                // under request code 100.
                if (topics != null && topics.size() >= 3) {
                    HintUtils.showToast(getHostActivity(), "最多添加3个话题哟");
                } else {
                    Postcard postcard = ARouter.getInstance().build("/topic/select");

                    if (topics != null) {
                        // 传入已选的话题
                        postcard.withSerializable("activity_with_topic", topics);
                    }

                    postcard.navigation(getHostActivity(), 100);
                }

                break;

            case R.id.llAddProductLink:
                navigateToAddProductLink(null);
                break;

            case R.id.tvLocation:
                // Location switches through toggleLocation, which may start a GPS request.
                toggleLocation();
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (tvPublishDescription.hasFocus()) {
            // Both branches react only to a single typed character with nothing replaced. The
            // first catches @ typed at the end: "hi " to "hi @" gives start 3, count 1 and length
            // 4. The second catches @ inserted mid-text: "ab" to "a@b" with start 1. Pasting more
            // than one character never opens the picker.
            if (count == 1 && before == 0 && start + count == s.length() && s.toString().endsWith("@")) {
                // 弹出@用户选择界面
                openAtUserPicker(false);
            } else if (count == 1 && before == 0 && "@".equals(String.valueOf(s.toString().charAt(start)))) {
                // 弹出@用户选择界面
                openAtUserPicker(false);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Highlighting runs only for the description; the bottom panel refresh runs for either
        // field.
        if (tvPublishDescription.hasFocus()) {
            highlightAtUsers(editable);
        }
        updateBottomPanel();
    }

    /**
     * 更新底部面板文字
     */
    private void updateBottomPanel() {
        if (ActivityExtensionsKt.isActivityDestroyed(this)) {
            return;
        }
        // Resets to the default state, with the done button visible and the hint hidden, before
        // the focused field decides.
        publishBottomPanelHint.setVisibility(View.GONE);
        publishBottomPanelDoneBtn.setVisibility(View.VISIBLE);
        if (tvPublishTitle.hasFocus()) {
            // 标题不能超过30字
            int leftCount = MAX_TITLE_LENGTH - tvPublishTitle.getText().toString().trim().length();
            if (leftCount >= 0) {
                publishTitleNum.setText("" + leftCount);
            } else {
                HintUtils.showToast(this, "标题文字过长");
            }
            publishBottomPanel.setVisibility(View.GONE);
            publishBottomPanelHint.setVisibility(View.GONE);
            publishBottomPanelDoneBtn.setVisibility(View.GONE);
        } else if (tvPublishDescription.hasFocus()) {
            // The panel shows for the description only while keyboardShown is true. Past 1000
            // trimmed characters the hint, e.g. 1005/1000, replaces the done button. The side
            // counter always shows the trimmed length.
            publishBottomPanel.setVisibility(keyboardShown ? View.VISIBLE : View.GONE);
            int len = tvPublishDescription.getText().toString().trim().length();
            if (len > MAX_DESCRIPTION_LENGTH) {
                publishBottomPanelHint.setText(len + "/" + MAX_DESCRIPTION_LENGTH);
                publishBottomPanelHint.setVisibility(View.VISIBLE);
                publishBottomPanelDoneBtn.setVisibility(View.GONE);
            }
            tvCountDescription.setText(String.valueOf(len));
        }


    }

    public void exitPublish() {
        // Closes the registered type 3 activities and then this one. postData is dropped first,
        // and any exception thrown along the way is swallowed.
        try {
            AppLauncherManager.INSTANCE.finishActivitiesByType(3);
            postData = null;
            finish();
        } catch (Exception ignored) {
            // in case any exception occur .
        }
    }

    @Override
    public void onTopicSelected(Topic topic) {
        addTopic(topic);
    }

    @Override
    public void showTopics(ArrayList<Topic> topics) {
        // The widget receives the list even when it is empty; the container is then hidden for a
        // null or empty list.
        topicRecommendWidget.updateTopics(topics);

        llTopicRecommend.setVisibility(View.VISIBLE);

        if (topics == null || topics.size() == 0)
            llTopicRecommend.setVisibility(View.GONE);

    }

    /**
     * 提示已提交审核并退出。
     */
    @Override
    public void clearInput() {
        HintUtils.showToast(getHostActivity(), "已提交审核");
        exitPublish();
    }

    /**
     * 提示提交失败
     */
    @Override
    public void onPublishSuccess() {
        HintUtils.showToast(getHostActivity(), "提交失败");
    }

    /**
     * 设置底部面板距离底部距离
     *
     * @param margin
     */
    private void setBottomPanelMargin(int margin) {
        // The cast requires publishBottomPanel to sit in a ConstraintLayout. The margin comes from
        // the keyboard height that globalLayoutListener computes.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) publishBottomPanel.getLayoutParams();
        if (lp.bottomMargin == margin) {
            return; // called on every layout: setting it again would lay out again, without end
        }
        lp.bottomMargin = margin;
        publishBottomPanel.setLayoutParams(lp);
    }


    @Override
    protected void onDestroy() {
        // The listeners added in bindListeners are detached before super.onDestroy, so no focus,
        // layout or text callback reaches the views during teardown.
        tvPublishTitle.setOnFocusChangeListener(null);
        tvPublishDescription.setOnFocusChangeListener(null);
        FrameLayout content = getWindow().findViewById(android.R.id.content);
        content.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);

        tvPublishTitle.removeTextChangedListener(this);
        tvPublishDescription.removeTextChangedListener(this);
        super.onDestroy();
    }


    @Override
    public String getDescription() {
        return "视频贴发布主页";
    }


    /////////////////////////////  位置相关
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    private void requestLocation() {
        // Passes true to the provider. The outcome comes back through onLocationUpdate and
        // onAddressResolved.
        locationProvider.requestLocation(true);
    }

    @Override
    public void onAddressResolved(Address address) {
        // A resolved address also switches the location on, so a tap that started a request ends
        // with the location shown.
        btnLocation.updateAddress(address);
        btnLocation.enableLocation();
    }


    @Override
    public void onLocationUpdate(double lat, double lon) {
        // Coordinates are only stored here; the location is not enabled.
        btnLocation.updateLatLon(lat, lon);
    }

    public void toggleLocation() {
        // Three cases: an enabled location is turned off; a disabled one with a valid stored
        // location is turned back on without a new request; otherwise a GPS request starts.
        if (btnLocation.isLocationEnabled()) {
            btnLocation.disableLocation();
        } else {
            if (btnLocation.hasValidLocation()) {
                btnLocation.enableLocation();
            } else {
                requestLocation();
            }
        }
    }


    /**
     * 打开@用户选择界面
     *
     * @param insertUserName          是否插入@符号和用户名？否则只插入用户名
     */
    public void openAtUserPicker(boolean insertUserName) {
        // The flag is read later in insertAtUser, when the picker's result arrives under request
        // code 301.
        this.insertUserName = insertUserName;
        ARouter.getInstance().build("/publish/at/user").navigation(this, 301);
    }

    /**
     * 高亮@用户
     *
     * @param editable editable
     */
    public void highlightAtUsers(Editable editable) {
        // The cursor position is saved because setText below resets the selection.
        int selectionStart = tvPublishDescription.getSelectionStart();
        String description = editable.toString();
        if (description.equals(lastDescription))
            return;
        lastDescription = description;

        SpannableString newString = new SpannableString(description);
        // Every occurrence of each stored name gets a clickable span in a fixed color. Example:
        // with the key "@bob" and the text "@bob hi @bob", spans cover 0 to 4 and 8 to 12. The
        // search resumes after each match until indexOf returns -1.
        for (String name : atUserIds.keySet()) {
            AtAccount atAccount = new AtAccount(atUserIds.get(name), name);
            int fromIndex = 0;
            int atUserIndex;
            do {
                atUserIndex = description.indexOf(atAccount.getName(), fromIndex);
                if (atUserIndex >= 0) {
                    newString.setSpan(new ClickTextObjectSpan(new TextObject(atAccount),
                                    Color.parseColor("#2C98ED"),
                                    new OnSpanTextObjectCallBack() {
                                        @Override
                                        public void onTextObjectClick(View view, TextObject obj) {

                                        }
                                    }),
                            atUserIndex, atUserIndex + atAccount.getName().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    fromIndex = atUserIndex + atAccount.getName().length();
                }
            } while (atUserIndex != -1);
        }

        // setText fires afterTextChanged again. lastDescription now equals the text, so that
        // nested call returns at once.
        tvPublishDescription.setText(newString);
        tvPublishDescription.setSelection(selectionStart);
    }


    public void insertAtUser(RecommendUser user) {
        if (user != null && !TextUtils.isEmpty(user.apName)) {
            // The map key always includes the @ sign, and picking the same name again overwrites
            // its id. Example: with "hi @" and the cursor at 4, apName "bob" and insertUserName
            // false, the text becomes "hi @bob" with the cursor at 7. With "hi " and the cursor at
            // 3, true inserts "@bob" and the cursor ends at 7.
            String atName = "@" + user.apName;
            atUserIds.put(atName, user.apID);
            syncAtAccounts();

            int selectionStart = tvPublishDescription.getSelectionStart();
            String description = tvPublishDescription.getText().toString();
            String left = description.substring(0, selectionStart);
            String right = description.substring(selectionStart);
            String replace = left;
            if (insertUserName) {
                replace = replace + atName;
            } else {
                replace = replace + user.apName;
            }
            replace = replace + right;
            // setText runs the text watcher, so a focused description is re-highlighted with the
            // new name before the cursor moves past it.
            tvPublishDescription.setText(replace);
            tvPublishDescription.setSelection(selectionStart + (insertUserName?atName.length(): user.apName.length()));
        }
    }

    public void syncAtAccounts() {
        // Rebuilds atAccounts from atUserIds, so the list sent on publish follows HashMap
        // iteration order, not the order of mentions in the text. atUserIds only grows while
        // editing, so a mention deleted from the text keeps its entry.
        atAccounts.clear();
        for (String name : atUserIds.keySet()) {
            atAccounts.add(new AtAccount(atUserIds.get(name), name));
        }
    }


    /********************** edit related methods *************************/

    /**
     * 填充编辑数据
     *
     * @param post 帖子数据对象
     */
    private void fillEditData(PostDetailData post) {
        // Setting editMode here is what switches submit, back press, cover and topic clicks to
        // their edit behaviour.
        this.postData = post;
        this.editMode = true;
        Timber.d("RAMBO edit post data :" + post.toString());
        // INVISIBLE hides the location button but keeps its space in the layout.
        btnLocation.setVisibility(View.INVISIBLE);
        ArrayList<AtAccount> accounts = post.getAtAccounts();
        // atUserIds is only replaced when the post has mentions, which lets the later description
        // setText highlight them.
        if (accounts != null && accounts.size() > 0) {
            atUserIds = new HashMap<>();
            for (AtAccount account : accounts) {
                atUserIds.put(account.getName(), account.getId());
            }
            syncAtAccounts();
        }
        // Focus moves to each field before its setText, so the watcher treats the change as that
        // field's: the title counter and the description highlighting both run. Focus ends on the
        // title.
        tvPublishTitle.requestFocus();
        tvPublishTitle.setText(post.getTitle());
        tvPublishDescription.requestFocus();
        tvPublishDescription.setText(post.getDescription());
        tvPublishTitle.requestFocus();

        // Kept raw here; initTopicWidgets later rebuilds the list and creates the buttons.
        topics = post.getTopics();

        coverPath = post.getCoverUrl();

        ll_choose_cover.setVisibility(View.GONE);
    }

    public void playVideo() {
        // Hands the post's video URL to an external player through ACTION_VIEW with a video MIME
        // type. Without postData nothing happens.
        if (postData != null) {
            String url = postData.getVideoUrl();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setDataAndType(uri, "video/*");
            startActivity(intent);
        }
    }

    public void showExitDialog() {
        // Item order matters: handleExitChoice treats position 0 as returning to the editor and
        // any other position as exiting.
        List<BottomSelectionItem> mSelectionItems = new ArrayList<>();
        mSelectionItems.add(new BottomSelectionItem("返回编辑"));
        mSelectionItems.add(new BottomSelectionItem("退出编辑"));

        BottomSelectionLayout actionSheetBottomPopup = new BottomSelectionLayout(this, (LifecycleRegistry) getLifecycle(), mSelectionItems, -1);
        actionSheetBottomPopup.setListener((position) -> handleExitChoice(actionSheetBottomPopup, position));

        new XPopup.Builder(getHostActivity())
                .hasShadowBg(false)
                .navigationBarColor(ContextCompat.getColor(this, R.color.appPageColorSecondary))
                .asCustom(actionSheetBottomPopup)
                .show();
    }

    private void handleExitChoice(BottomSelectionLayout layout, int which) {
        if (which == 0) {
            layout.dismiss();
        } else {
            // Any other position leaves through exitPublish, discarding the edits.
            exitPublish();
        }
    }

}

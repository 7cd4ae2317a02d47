/*
 * Runs the screen where a user composes an image post with a title, description, images, topics,
 * product links, an optional location and @mentions, or edits an existing post. initData reads the
 * launch extras first, which may fill in an existing post, a list of images or a cached draft, and
 * then builds the image list, topic buttons and product-link buttons from the fields those steps
 * filled. Submitting validates the input, compresses each image that has no crop path, and counts
 * down the finished compressions before re-entering submitPost, which hands everything to the
 * presenter. Leaving the screen either exits at once, saves a local draft, or returns to the crop
 * flow with the draft parked in the large-data cache. A global layout listener detects the soft
 * keyboard and lifts the bottom panel above it.
 */
package com.mobile.waao.mvp.ui.activity.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Address;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.lxj.xpopup.XPopup;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.compress.CompressConfig;
import com.mobile.hebo.compress.Luban;
import com.mobile.hebo.compress.OnCompressListener;
import com.mobile.hebo.compress.OnRenameListener;
import com.mobile.hebo.span.ClickTextObjectSpan;
import com.mobile.hebo.span.OnSpanTextObjectCallBack;
import com.mobile.hebo.span.TextObject;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.LinearHorizontalDecoration;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.database.PublishPostDraftDao;
import com.mobile.waao.app.database.PublishPostDraftData;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.launcher.AppLauncherManager;
import com.mobile.waao.app.launcher.IntentLargeDataCache;
import com.mobile.waao.app.launcher.PublishFlowInterface;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.app.utils.GPSLocationProvider;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.app.utils.LocationProviderCallback;
import com.mobile.waao.app.utils.PhotoHelper;
import com.mobile.waao.app.utils.PublishUtils;
import com.mobile.waao.app.utils.ScreenUtils;
import com.mobile.waao.app.utils.StringUtils;
import com.mobile.waao.dragger.component.DaggerPostPublishComponent;
import com.mobile.waao.dragger.contract.PostPublishContract;
import com.mobile.waao.dragger.presenter.PostPublishPresenter;
import com.mobile.waao.mvp.model.bean.account.AtAccount;
import com.mobile.waao.mvp.model.bean.account.GeoLocation;
import com.mobile.waao.mvp.model.bean.publish.ProductLink;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.model.entity.RecommendUser;
import com.mobile.waao.mvp.ui.activity.topic.TopicActivity;
import com.mobile.waao.mvp.ui.adapter.PublishImageAdapter;
import com.mobile.waao.mvp.ui.widget.OnRecommendTopicWidgetListener;
import com.mobile.waao.mvp.ui.widget.RecommendTopicListWidget;
import com.mobile.waao.mvp.ui.widget.social.LocationButton;
import com.mobile.waao.mvp.ui.widget.social.ProductLinkButton;
import com.mobile.waao.mvp.ui.widget.social.TopicButton;
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionItem;
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.helper.recyclerviewitemhelper.SimpleItemTouchHelperCallback;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * Acts as the presenter's view, the text watcher for both input fields, the GPS provider's
 * callback and the listener for the recommended-topic list, so callbacks from all of these land on
 * this single instance and share its fields.
 */
public class PostPublishActivity extends BaseActivity<PostPublishPresenter> implements TextWatcher, PublishFlowInterface, LocationProviderCallback, PostPublishContract.View, OnRecommendTopicWidgetListener {


    /**
     * Opens a blank composer: readIntentData finds none of its keys, so only a topic from
     * TopicActivity.getCurrentTopic can be prefilled.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PostPublishActivity.class);
        context.startActivity(intent);
    }

    /**
     * The bundle is copied into the extras unchanged, so whichever of the keys checked by
     * readIntentData it carries decides the mode; a bundle holding the large-cache key opens a
     * saved draft.
     */
    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PostPublishActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Passing a post makes readIntentData call fillFromPost, which switches the screen into edit
     * mode.
     */
    public static void launch(Context context, PostDetailData postDetailData) {
        Intent intent = new Intent(context, PostPublishActivity.class);
        intent.putExtra("intent_params_post_data", postDetailData);
        context.startActivity(intent);
    }

    /**
     * Starts a new post with these images already in imageItems before the adapter is built.
     */
    public static void launch(Context context, ArrayList<ImageItem> imageItems) {
        Intent intent = new Intent(context, PostPublishActivity.class);
        intent.putExtra("intent_param_image_list", imageItems);
        context.startActivity(intent);
    }


    @BindView(R.id.publishTitle)
    AppCompatEditText tvPublishTitle;
    @BindView(R.id.publishDescription)
    AppCompatEditText tvPublishDescription;
    @BindView(R.id.btnLocation)
    LocationButton btnLocation;
    @BindView(R.id.publishBtn)
    AppCompatTextView publishBtn;

    @BindView(R.id.imageItemRecyclerview)
    RecyclerView imageItemRecyclerview;

    /**
     * Shows how many title characters remain; it is visible only while the title has focus.
     */
    @BindView(R.id.publishTitleNum)
    AppCompatTextView publishTitleNum;
    @BindView(R.id.recommendTopicRecyclerView)
    HBRecyclerView recommendTopicRecyclerView;
    @BindView(R.id.llAddTopic)
    LinearLayout llAddTopic;
    @BindView(R.id.llAddProductLink)
    LinearLayout llAddProductLink;
    @BindView(R.id.llTopicRecommend)
    LinearLayout llTopicRecommend;
    @BindView(R.id.flexLayoutTopic)
    FlexboxLayout flexLayoutTopic;
    @BindView(R.id.flexLayoutProductLink)
    FlexboxLayout flexLayoutProductLink;
    @BindView(R.id.hbLoadView)
    HBLoadingView hbLoadView;
    @BindView(R.id.imgAtSomebody)
    ImageView imgAtSomebody;
    /**
     * Strip shown above the keyboard while the description is focused, holding the @ button, the
     * character count and either the Done button or an over-limit hint.
     */
    @BindView(R.id.publishBottomPanel)
    View publishBottomPanel;
    @BindView(R.id.tvCountDescription)
    TextView tvCountDescription;
    @BindView(R.id.publishBottomPanelHint)
    AppCompatTextView publishBottomPanelHint;
    @BindView(R.id.publishBottomPanelDoneBtn)
    AppCompatTextView publishBottomPanelDoneBtn;
    /**
     * Placeholder shown in place of publishBtn while the keyboard is up.
     */
    @BindView(R.id.publishBtnSpace)
    FrameLayout publishBtnSpace;

    /**
     * Title limit, counted on the trimmed text; initImageList seeds the counter with the same
     * value as text for an empty title.
     */
    private final int maxTitleLength = 30;
    /**
     * Description limit, also counted on the trimmed text, checked in validateInput and reported
     * in updateBottomPanel.
     */
    private final int maxDescriptionLength = 1000;
    /**
     * The list PublishImageAdapter is built on; restoreDraft may replace this reference, so the
     * adapter must be created after it. pickImages caps the list at nine entries.
     */
    private ArrayList<ImageItem> imageItems = new ArrayList<>();
    /**
     * Last keyboard state seen by layoutListener; views are toggled only when it flips, and
     * updateBottomPanel reads it to decide whether to show the panel.
     */
    private boolean keyboardShown = false;
    /**
     * Countdown of image compressions still running; set by compressImages and lowered by each
     * success or error callback.
     */
    private int pendingCompressCount = 0;
    /**
     * Stays null until initTopics, restoreDraft or fillFromPost fills it; onClicked checks for
     * null because of this.
     */
    private ArrayList<Topic> topics = null;
    /**
     * Same null-until-initialised rule as topics; initProductLinks turns null into an empty list.
     */
    private ArrayList<ProductLink> productLinks = null;
    private RecommendTopicListWidget recommendTopicWidget = null;

    /**
     * Set only by fillFromPost. While true, topic changes and image adding are refused, location
     * is hidden and submitPost sends edits instead of a new publish.
     */
    private boolean editingPost = false;
    /**
     * Supplies the post id that submitPost passes to editPost.
     */
    private PostDetailData postDetail;
    /**
     * Infers keyboard visibility from the ratio of the visible frame to the decor height. For
     * example, with a decor height of 2400 and a visible frame running from 100 to 1500,
     * keypadHeight is 900 and the ratio is 1400/2400 ≈ 0.58, which is below 0.8, so the keyboard
     * counts as shown.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The listener stays attached until onDestroy runs, so it can still fire while the
            // activity is being torn down.
            if (isDestroyed()) {
                return;
            }
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = r.height();
            int totalHeight = getWindow().getDecorView().getHeight();
            int keypadHeight = totalHeight - r.bottom;
            // Runs on every layout pass; setBottomMargin skips the update when the margin is
            // unchanged.
            setBottomMargin(keypadHeight - ActivityExtensionsKt.getNavigationBarHeight(getHostActivity()));
            float ratio = (float) screenHeight / ((float) totalHeight * 1.0f);
            boolean isShown = (ratio < 0.8f);
            // Views change only on a transition, so repeated layouts with the same keyboard state
            // leave them alone.
            if (isShown != keyboardShown) {
                if (isShown) {
                    // 键盘显示
                    publishBtnSpace.setVisibility(View.VISIBLE);
                    publishBtn.setVisibility(View.GONE);
                    // The panel belongs to the description; title focus keeps it hidden.
                    if (tvPublishDescription.hasFocus()) {
                        publishBottomPanel.setVisibility(View.VISIBLE);
                    }
                } else {
                    publishBtnSpace.setVisibility(View.GONE);
                    publishBtn.setVisibility(View.VISIBLE);
                    publishBottomPanel.setVisibility(View.GONE);
                }
                keyboardShown = isShown;
            }
        }
    };
    /**
     * Injected by the component, then handed to GPSLocationProvider in onCreate together with
     * errorHandler.
     */
    @Inject
    RxPermissions rxPermissions = null;
    @Inject
    RxErrorHandler errorHandler = null;
    private PublishImageAdapter imageAdapter;

    @Override
    public void setupActivityComponent(@NotNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the presenter's view and injects the
        // @Inject fields, including mPresenter.
        DaggerPostPublishComponent.builder()
                .setAppComponent(appComponent)
                .setPostPublishView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_post_publish;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Order matters: readIntentData sets draftData, imageItems or edit mode; restoreDraft may
        // then replace imageItems, topics and productLinks; only after that do the init methods
        // render those fields.
        ActivityExtensionsKt.setAppStatusBarColor(this, R.color.appPageColorSecondary);
        mToolbar.setTitle(getString(R.string.STRID_publish));
        bindListeners();
        readIntentData();
        restoreDraft();
        initImageList();
        initTopics();
        initProductLinks();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is created after super.onCreate and used only from toggleLocation, well
        // after this point.
        locationProvider = new GPSLocationProvider(this, this, rxPermissions, errorHandler);
    }

    /**
     * Turns a null list into an empty one so later add, remove and contains calls work, then
     * creates a button for each topic already loaded from a draft or a post.
     */
    private void initTopics() {
        if (topics == null) {
            topics = new ArrayList<>();
        }
        for (int i = 0; i < topics.size(); i++) {
            addTopicButton(topics.get(i));
        }
        // A current topic from TopicActivity goes through addTopic, so it is skipped if a draft or
        // post already contains an equal topic.
        if (TopicActivity.getCurrentTopic() != null) {
            addTopic(TopicActivity.getCurrentTopic());
        }
        // showSelectedTopics relies on this widget, so it must exist before the presenter reports
        // recommended topics.
        recommendTopicWidget = new RecommendTopicListWidget(this, recommendTopicRecyclerView, this);
    }

    public void removeTopic(Topic topic) {
        // The list entry is removed by equals, while the buttons below are matched by isEqual.
        topics.remove(topic);
        for (int i = 0; i < flexLayoutTopic.getChildCount(); i++) {
            View v = flexLayoutTopic.getFlexItemAt(i);
            if (v instanceof TopicButton) {
                TopicButton topicButton = (TopicButton) flexLayoutTopic.getFlexItemAt(i);
                if (topicButton.getTopic().isEqual(topic)) {
                    flexLayoutTopic.removeViewAt(i);
                }
            }
        }
    }

    private void restoreDraft() {
        // draftData is only set by readIntentData's large-cache branch.
        if (draftData == null) {
            return;
        }
        if (imageItems.size() != 0) {
            return;
        }
        // The title is set before the try, so it stays even if the JSON parsing below throws.
        tvPublishTitle.setText(draftData.getTitle());
        try {
            // The four JSON fields are decoded in order; an exception skips every later step, and
            // imageItems is replaced only after all four parse, so a failure keeps the launch
            // images while topics or productLinks may already be set.
            ArrayList<ImageItem> list = GsonUtils.fromJson(draftData.getAttachFilesJson(), new TypeToken<List<ImageItem>>() {
            }.getType());
            topics = GsonUtils.fromJson(draftData.getTopicFileJson(), new TypeToken<ArrayList<Topic>>() {
            }.getType());
            productLinks = GsonUtils.fromJson(draftData.getProductLinkFileJson(), new TypeToken<List<ProductLink>>() {
            }.getType());
            atAccountIds = GsonUtils.fromJson(draftData.getAtUserJson(), new TypeToken<HashMap<String, Integer>>() {
            }.getType());
            imageItems = list;
            // Rebuilds the atAccounts list from the restored name-to-id map so a later submit
            // sends the mentions.
            syncAtAccounts();
            // The description is focused while its text is set because afterTextChanged highlights
            // mentions only in the focused description; focus then moves back to the title.
            tvPublishDescription.requestFocus();
            tvPublishDescription.setText(draftData.getDescription());
            tvPublishTitle.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draft taken from IntentLargeDataCache in readIntentData; it is read once by restoreDraft.
     */
    private PublishPostDraftData draftData;

    private void bindListeners() {
        // Listens on the content frame's tree observer; onDestroy removes the same listener object
        // through the same view.
        FrameLayout content = (FrameLayout) getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);

        // The title counter is shown only while the title has focus, and updateBottomPanel
        // refreshes it on every focus change.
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
            public void onSingleClick(@Nullable View v) {
                submitPost();
            }
        });
        // Both fields feed the same watcher; onTextChanged and afterTextChanged use focus to tell
        // which field changed.
        tvPublishTitle.addTextChangedListener(this);
        tvPublishDescription.addTextChangedListener(this);

        /*解决scrollView 与 edittext滑动冲突*/
        tvPublishDescription.setOnTouchListener((v, event) -> {
            // While a finger is down or moving on the description, the parent may not intercept
            // the touch, so the description can scroll; returning false leaves the EditText's own
            // handling in place.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // 如果只是消费事件，需要返回true
            return false;
        });

        ViewExtensionsKt.setOnCustomClickListener(publishBottomPanelDoneBtn, new CustomClickListener() {
            @Override
            public void onSingleClick(@Nullable View v) {
                // Closes the keyboard from whichever field has focus and resets the publish button
                // and panel at once, without waiting for layoutListener to see the change.
                if (tvPublishTitle.hasFocus()) {
                    ViewExtensionsKt.closeKeyBoard(tvPublishTitle);
                }
                if (tvPublishDescription.hasFocus()) {
                    ViewExtensionsKt.closeKeyBoard(tvPublishDescription);
                }
                publishBtnSpace.setVisibility(View.GONE);
                publishBtn.setVisibility(View.VISIBLE);
                publishBottomPanel.setVisibility(View.GONE);
            }
        });
        ViewExtensionsKt.setOnCustomClickListener(imgAtSomebody, new CustomClickListener() {
            @Override
            public void onSingleClick(@Nullable View v) {
                // true means insertAtUser will insert the full "@name", because no @ was typed in
                // this path.
                openAtUserPicker(true);
                publishBtnSpace.setVisibility(View.GONE);
                publishBtn.setVisibility(View.VISIBLE);
                publishBottomPanel.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled pickers change nothing.
        if (resultCode == RESULT_OK) {
            // Images returned under 1021 go to the adapter's appendImages, while those under 1023
            // go to addImages.
            if (requestCode == 1021) {
                if (data.hasExtra("intent_param_image_list")) {
                    Object extra = data.getSerializableExtra("intent_param_image_list");
                    // The serializable extra is checked with instanceof before the raw cast, and
                    // empty lists are ignored.
                    if (extra instanceof ArrayList) {
                        ArrayList new_data = (ArrayList) extra;
                        if (new_data.size() > 0) {
                            imageAdapter.appendImages(new_data);
                        }
                    }
                }
            } else if (requestCode == 1023) {
                if (data.hasExtra("intent_param_image_list")) {
                    Object extra = data.getSerializableExtra("intent_param_image_list");
                    if (extra instanceof ArrayList) {
                        ArrayList new_data = (ArrayList) extra;
                        if (new_data.size() > 0) {
                            imageAdapter.addImages(new_data);
                        }
                    }
                }
            } else if (requestCode == 100) {
                if (data.hasExtra("intent_bundle_topic")) {
                    Topic topic = (Topic) data.getSerializableExtra("intent_bundle_topic");
                    addTopic(topic);
                }
            } else if (requestCode == 300) {
                if (data.hasExtra("intent_bundle_product_link")) {
                    addProductLink((ProductLink) data.getSerializableExtra("intent_bundle_product_link"));
                }
            } else if (requestCode == 301) {
                if (data.hasExtra("intent_bundle_at_user")) {
                    RecommendUser u = (RecommendUser) data.getSerializableExtra("intent_bundle_at_user");
                    if (u != null) {
                        insertAtUser(u);
                    }
                }
            }
        }
    }

    public void addTopic(Topic topic) {
        // Duplicates are detected with isEqual, so picking a topic that is already present changes
        // nothing. The three-topic cap is checked only in onClicked before the picker opens.
        if (containsTopic(topic))
            return;
        topics.add(topic);
        addTopicButton(topic);
    }

    /**
     * Adds only the view and leaves topics untouched, which is why initTopics can call it for
     * topics already in the list.
     */
    public void addTopicButton(Topic topic) {
        TopicButton button = new TopicButton(getHostActivity());
        button.setTopic(topic);
        flexLayoutTopic.addView(button);
        button.setActionInterface(new TopicButton.ActionTopicButton() {
            @Override
            public void onTopicClicked(Topic topic) {

            }

            @Override
            public void onDeleteClicked() {
                // In edit mode topics cannot be removed, matching the block on adding in
                // onClicked.
                if (editingPost) {
                    HintUtils.showToast(getHostActivity(), "暂不支持话题修改");
                    return;
                }
                removeTopic(button.getTopic());
            }
        });
    }

    /**
     * Linear scan using isEqual; topics must already be non-null, which initTopics guarantees.
     */
    public boolean containsTopic(Topic topic) {
        for (int i = 0; i < topics.size(); i++) {
            if (topic.isEqual(topics.get(i))) {
                return true;
            }
        }
        return false;
    }

    public String largeCacheKey;

    private void readIntentData() {
        Intent intent = getIntent();
        // Only the first key found is used: post data, then an image list, then a large-cache key.
        if (intent.hasExtra("intent_params_post_data")) {
            Object extra = intent.getSerializableExtra("intent_params_post_data");
            if (extra != null && extra instanceof PostDetailData) {
                fillFromPost((PostDetailData) extra);
            }
        } else if (intent.hasExtra("intent_param_image_list")) {
            Object extra = intent.getSerializableExtra("intent_param_image_list");
            if (extra instanceof ArrayList) {
                ArrayList data = (ArrayList) extra;
                imageItems.addAll(data);
            }
        } else if (intent.hasExtra("intent_params_large_cache_key")) {
            largeCacheKey = intent.getStringExtra("intent_params_large_cache_key");

            if (!TextUtils.isEmpty(largeCacheKey)) {
                Object object = IntentLargeDataCache.INSTANCE.get(largeCacheKey);

                // The cache entry is removed as soon as it is read, so the draft is handed over
                // once and a second lookup with the same key finds nothing.
                IntentLargeDataCache.INSTANCE.remove(largeCacheKey);

                if (object instanceof PublishPostDraftData) {
                    draftData = (PublishPostDraftData) object;
                }
            }
        }
    }

    private void initImageList() {
        // Initial remaining count for an empty title, equal to maxTitleLength.
        publishTitleNum.setText("30");
        // The adapter holds the imageItems list, so this must run after restoreDraft may have
        // swapped that reference.
        imageAdapter = new PublishImageAdapter(imageItems);
        // 设置 RecyclerView 的布局管理器与间隔
        imageItemRecyclerview.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        );
        // Spacing is given in dp and converted to pixels for the current screen density.
        imageItemRecyclerview.addItemDecoration(new LinearHorizontalDecoration(
                ScreenUtils.dp2px(this, 10f), 0,
                ScreenUtils.dp2px(this, 15f),
                ScreenUtils.dp2px(this, 15f)));
        imageItemRecyclerview.setAdapter(imageAdapter);

        // 1. 创建一个 ItemTouchHelper.Callback
        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback =
                new SimpleItemTouchHelperCallback(imageAdapter);

        // 2. 基于此 Callback 创建一个 ItemTouchHelper
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);

        // 3. 将 ItemTouchHelper 与 RecyclerView 绑定
        itemTouchHelper.attachToRecyclerView(imageItemRecyclerview);

        // 设置上传图片 Item 的点击事件
        imageAdapter.setListener(new PublishImageAdapter.PublishImageAction() {
            @Override
            public void onImageClick(View v, int position, ImageItem imageUrl) {
                showImageOptions(imageUrl, position);
            }

            @Override
            public void onAddClick(View v, int position) {
                // New images cannot be added while editing an existing post; otherwise the picker
                // opens.
                if(editingPost) {
                    HintUtils.showToast(getHostActivity(),"");
                }else{
                    pickImages();
                }

            }
        });
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Ends the loading state shown by submitPost before showing the message.
        hbLoadView.showContent();
        HintUtils.showToast(getHostActivity(), errorMessage);
    }


    @Override
    public void showSelectedTopics(ArrayList<Topic> topics) {
        Timber.d("updateRecommendTopics: size = " + topics.size());
        recommendTopicWidget.updateTopics(topics);
        // The recommendation row stays visible only when the list has at least one topic.
        llTopicRecommend.setVisibility(View.VISIBLE);
        if (topics == null || topics.size() == 0) {
            llTopicRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * 发布成功
     */
    @Override
    public void finishPublish() {
        // 在这里将草稿删除
        PublishPostDraftDao.deleteAll();

        // Runs after a successful publish, after every stored draft has been deleted: it ends the
        // loading state and closes the publish flow.
        hbLoadView.showContent();
        resetPublishState();
    }

    public void onPublishFailed(String errorMessage) {
        // Hides the loading view so the user can edit and submit again.
        hbLoadView.showContent();
        HintUtils.showToast(getHostActivity(), errorMessage);
    }

    public void pickImages() {
        int maxSelects = 9;
        // Remaining slots out of nine; for example, with 7 images the picker may return at most 2,
        // and with 9 it is not opened.
        maxSelects = maxSelects - imageItems.size();
        if (maxSelects <= 0) {
            HintUtils.showToast(getHostActivity(), "最多可选9张图片");
            return;
        }
        PublishUtils.pickImages(this, imageItems, maxSelects);
    }

    public void submitPost() {
        // A failed validation has already shown its own toast, so this simply stops.
        if (!validateInput()) {
            return;
        }
        // Editing sends only the images' web ids with the untrimmed text and mentions; there is no
        // compression, and no topics, links or location are sent.
        if (editingPost) {
            ArrayList<String> webids = new ArrayList<>();
            int imgCount = imageItems.size();
            for (int i = 0; i < imgCount; i++) {
                webids.add(imageItems.get(i).webImageId);
            }
            mPresenter.editPost(postDetail.pddID, webids, tvPublishTitle.getText().toString(),
                    tvPublishDescription.getText().toString(), atAccounts);
        } else {
            // Shown before compression starts, so the loading view covers both compressing and
            // uploading.
            hbLoadView.showLoading(null, false);


            // 是否执行压缩操作
            ArrayList<ImageItem> outputList = uncompressedImages();

            // Either every image already has a crop path and publishing starts now, or compression
            // runs and onImageCompressed calls submitPost again once all of it has finished.
            if (outputList.size() == 0) {
                // 没有需要压缩的照片，直接执行上传操作
                // 验证成功，继续

                String inputTitle = tvPublishTitle.getText().toString();
                String inputDescription = tvPublishDescription.getText().toString();
                // Trimming and blank-line collapsing apply only to new posts, after validateInput
                // has already checked the trimmed lengths.
                String title = inputTitle.trim();
                String description = inputDescription.trim();
                title = StringUtils.collapseBlankLines(title);
                description = StringUtils.collapseBlankLines(description);
                GeoLocation geoLocation = btnLocation.getLocation();
                // The geo location comes from the button and may be whatever LocationButton
                // returns when no location is enabled.
                mPresenter.startPublishFlow(imageItems, title, description, topics, productLinks, geoLocation, atAccounts);
            } else {
                compressImages(outputList);
            }
        }
    }

    private void compressImages(ArrayList<ImageItem> outputList) {
        // The counter is set to the full batch size before any compression is launched, so every
        // callback lowers it from the full total.
        pendingCompressCount = outputList.size();
        for (ImageItem imageItem : outputList) {
            compressImage(imageItem);
        }
    }

    /**
     * Each image is compressed on its own into the photo cache directory, under the crop path
     * PhotoHelper derives for this item, using the item's crop options.
     */
    private void compressImage(final ImageItem imageItem) {
        Luban.with(App.getInstance())
                .load(imageItem.path)
                .setFocusAlpha(true)
                // 使用 CompressConfig 中的 cropOption
                .setCompressConfig(new CompressConfig(imageItem.getUCropOption()))
                .setTargetDir(PhotoHelper.getCacheDirPath())
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        return PhotoHelper.getCropPath(imageItem);
                    }

                })
                .ignoreBy(512)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(String filePath, File targetFile) {
                        // Once the activity is closing, the callback returns without lowering the
                        // counter, so no further submit follows.
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        // The crop URL is recorded only when the output file exists and the
                        // reported source path matches this item; otherwise the item still counts
                        // as uncompressed.
                        if (targetFile != null && targetFile.exists()) {
                            if (filePath.equals(imageItem.path)) {
                                imageItem.setCropUrl(targetFile.getAbsolutePath());
                            } else {
                                LogUtils.debugInfo("CropImageTag", imageItem.path);
                            }
                        }
                        // Success and error both lower the counter, so a failed image cannot leave
                        // the countdown waiting forever.
                        onImageCompressed();
                    }

                    @Override
                    public void onStart() {
                        // 压缩开始
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        onImageCompressed();
                    }
                }).launch();

    }

    private void onImageCompressed() {
        // Worked case: with three images lacking crop paths the counter starts at 3; after two
        // successes and one error it reaches 0, one item still has no crop URL, and the user gets
        // a toast with the loading view hidden instead of a publish.
        pendingCompressCount--;
        if (pendingCompressCount <= 0) {
            ArrayList<ImageItem> outputList = uncompressedImages();
            if (outputList.size() == 0) {
                // Re-enters submitPost; it now finds nothing to compress and goes straight to the
                // presenter, so this cannot loop back into compression.
                submitPost();
            } else {
                HintUtils.showToast(this, "");
                hbLoadView.showContent();
            }
        }
    }

    /**
     * 检查是否有未裁剪的图片
     */
    private ArrayList<ImageItem> uncompressedImages() {
        // An item counts as uncompressed when getCropUrl returns null; the order of imageItems is
        // kept.
        ArrayList<ImageItem> outputList = new ArrayList<ImageItem>();
        for (ImageItem imageItem : imageItems) {
            if (imageItem.getCropUrl() == null) {
                // 如果出现了imageItem有一个没有压缩路径的情况，就将这个一个照片压缩
                outputList.add(imageItem);
            }
        }
        return outputList;
    }

    public boolean validateInput() {
        // At least one image is required; the title and description limits apply to trimmed text,
        // so a title of 30 characters plus surrounding spaces passes while 31 non-space characters
        // fail.
        if (imageItems.isEmpty()) {
            HintUtils.showToast(getHostActivity(), "");
            return false;
        }
        String inputTitle = tvPublishTitle.getText().toString();

        if (inputTitle.trim().length() > maxTitleLength) {
            HintUtils.showToast(getHostActivity(), "标题文字过长");
            return false;
        }
        // 标题验证通过，检查内容
        inputTitle = tvPublishDescription.getText().toString();
        if (inputTitle.trim().length() > maxDescriptionLength) {
            HintUtils.showToast(getHostActivity(), "内容文字过长");
            return false;
        }
        return true;
    }

    /**
     * 重置发布工作流
     */
    public void resetPublishState() {
        // Closes the activities AppLauncherManager tracks under type 3 and clears the photo
        // directory; an exception here is ignored so leaving the screen still continues.
        try {
            AppLauncherManager.INSTANCE.finishActivitiesByType(3);
            PhotoHelper.clearPhotoDir();
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        // Edit mode offers only stay or leave; a new post gets the draft options in confirmExit.
        if (editingPost) {
            showEditExitDialog();
        } else {
            confirmExit();
        }
    }

    public void confirmExit() {
        String title = tvPublishTitle.getText().toString().trim();
        String description = tvPublishDescription.getText().toString().trim();

        // With no images and blank title and description, nothing is worth keeping, so the screen
        // closes without asking.
        if (imageItems.size() == 0 && title.length() == 0 && description.length() == 0) {
            resetPublishState();
            return;
        }
        List<BottomSelectionItem> data = new ArrayList<>();
        data.add(new BottomSelectionItem(""));
        data.add(new BottomSelectionItem(""));
        BottomSelectionLayout selectionLayout = new BottomSelectionLayout(this,
                (LifecycleRegistry) getLifecycle(),
                data,
                -1);
        selectionLayout.setListener((index) -> {

            // Option 0 parks the current state as a draft under a fresh cache key and reopens the
            // crop flow at the first image; any other option saves the draft to the database. Both
            // then close the publish flow.
            if (index == 0) {
                PublishPostDraftData draft = buildDraft();
                String key = IntentLargeDataCache.INSTANCE.buildKey("public_post_back_edit_");

                IntentLargeDataCache.INSTANCE.put2(key, draft);
                PublishUtils.cropImages(this, imageItems, 0, key);
            } else {
                saveDraft();
            }
            resetPublishState();
        });
        XPopup.Builder builder = new XPopup.Builder(this.getHostActivity()).hasShadowBg(false);
        builder.navigationBarColor(ContextCompat.getColor(this, R.color.appPageColorSecondary));
        builder.asCustom(selectionLayout).show();

    }

    private void saveDraft() {
        // Without a logged-in account nothing is saved, because buildDraft reads the account id.
        if (LoginAccount.getInstance().getAccount() == null) {
            return;
        }
        // 保存草稿
        mPresenter.productLinks = productLinks;
        // The draft is written to the local database; restoreDraft can read the same shape back
        // through the large-data cache.
        PublishPostDraftData draft = buildDraft();
        PublishPostDraftDao.insert(draft);
    }

    private PublishPostDraftData buildDraft() {
        // Requires a logged-in account. Images are always serialised, while topics, links and
        // mentions go through helpers that return an empty string when their field is null; the
        // last argument tags the draft as an image post.
        int accountID = LoginAccount.getInstance().getAccount().getAccountID();
        String title = tvPublishTitle.getText().toString().trim();
        String description = tvPublishDescription.getText().toString().trim();

        String linksJson = productLinksJson();
        String atUserData = atAccountsJson();
        PublishPostDraftData draft = new PublishPostDraftData(accountID, title, description,
                GsonUtils.toJson(imageItems), topicsJson(),
                linksJson, atUserData,
                "image");
        return draft;
    }

    private String topicsJson() {
        if (this.topics != null) {
            return GsonUtils.toJson(this.topics);
        }
        return "";
    }

    private String productLinksJson() {
        if (this.productLinks != null) {
            return GsonUtils.toJson(this.productLinks);
        }
        return "";
    }

    private String atAccountsJson() {
        if (this.atAccountIds != null) {
            return GsonUtils.toJson(this.atAccountIds);
        }
        return "";
    }

    @Override
    protected void onDestroy() {
        // Listeners are detached before super.onDestroy so no focus, text or layout callback
        // reaches views that are being released.
        tvPublishTitle.setOnFocusChangeListener(null);
        tvPublishDescription.setOnFocusChangeListener(null);
        FrameLayout content = (FrameLayout) getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
        tvPublishTitle.removeTextChangedListener(this);
        tvPublishDescription.removeTextChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 当文本框发生变化时，判断是否需要添加@用户
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only typing in the description can start a mention.
        if (!tvPublishDescription.hasFocus()) {
            return;
        }
        // Both branches need a single character inserted with nothing replaced. For example,
        // typing "@" after "hi " gives start 3, count 1 and length 4, so the first branch fires;
        // inserting "@" in the middle of the text is caught by the second.
        if (count == 1 && before == 0 && start + count == s.length() && s.toString().endsWith("@")) {
            // 添加@用户
            openAtUserPicker(false);
        } else if (count == 1 && before == 0 && "@".equals(String.valueOf(s.toString().charAt(start)))) {
            openAtUserPicker(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // highlightMentions itself calls setText, which runs this watcher again; its
        // lastDescription check stops that second pass.
        if (tvPublishDescription.hasFocus()) {
            highlightMentions(s);
        }
        updateBottomPanel();
    }

    private void showImageOptions(ImageItem imageItem, int position) {
        List<BottomSelectionItem> data = new ArrayList<>();
        // Option 0 deletes and is always present; option 1, recropping from this image, exists
        // only for new posts, so index 1 cannot occur in edit mode.
        data.add(new BottomSelectionItem("", Color.parseColor("#F95071")));
        if (!editingPost) {
            data.add(new BottomSelectionItem(""));
        }
        BottomSelectionLayout selectionLayout = new BottomSelectionLayout(this,
                (LifecycleRegistry) getLifecycle(),
                data,
                -1);
        selectionLayout.setListener((index) -> {
            if (index == 0) {
                int c = imageAdapter.getItemCount();
                // When the adapter reports exactly two items, deletion is refused with a toast
                // asking to keep at least one image.
                if (c == 2) {
                    HintUtils.showToast(this, "至少保留一张图片");
                    return;
                }
                imageAdapter.removeImage(imageItem);
            } else if (index == 1) {
                // Recropping parks the current state as a draft in the cache, just as confirmExit
                // does, and starts the crop flow at the tapped position.
                PublishPostDraftData draft = buildDraft();
                String key = IntentLargeDataCache.INSTANCE.buildKey("public_post_back_edit_");

                IntentLargeDataCache.INSTANCE.put2(key, draft);

                PublishUtils.cropImages(this, imageItems, position, key);
            }
        });
        XPopup.Builder builder = new XPopup.Builder(this.getHostActivity()).hasShadowBg(false);
        builder.navigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        builder.asCustom(selectionLayout).show();
    }

    private void updateBottomPanel() {
        // Focus and text callbacks can arrive while the activity is being destroyed.
        if (ActivityExtensionsKt.isActivityDestroyed(this)) {
            return;
        }
        publishBottomPanelHint.setVisibility(View.GONE);
        publishBottomPanelDoneBtn.setVisibility(View.VISIBLE);
        if (tvPublishTitle.hasFocus()) {
            // Remaining title characters after trimming: a 25-character title shows 5, while a
            // negative result shows a toast and leaves the counter at its last value.
            int title_length = maxTitleLength - tvPublishTitle.getText().toString().trim().length();
            if (title_length >= 0) {
                publishTitleNum.setText("" + title_length);
            } else {
                HintUtils.showToast(this, "标题文字过长");
            }
            publishBottomPanel.setVisibility(View.GONE);
            publishBottomPanelHint.setVisibility(View.GONE);
            publishBottomPanelDoneBtn.setVisibility(View.GONE);
            onInputChanged();
        } else if (tvPublishDescription.hasFocus()) {
            // For the description, the panel appears only while the keyboard is up; layoutListener
            // handles the opposite transition.
            publishBottomPanel.setVisibility(keyboardShown ? View.VISIBLE : View.GONE);
            int description_length = tvPublishDescription.getText().toString().trim().length();
            // Past the limit, the hint shows, for example, "1003/1000" in place of the Done
            // button; the counter below always shows the trimmed length.
            if (description_length > maxDescriptionLength) {
                publishBottomPanelHint.setText(description_length + "/" + maxDescriptionLength);
                publishBottomPanelHint.setVisibility(View.VISIBLE);
                publishBottomPanelDoneBtn.setVisibility(View.GONE);
            }
            tvCountDescription.setText(String.valueOf(description_length));
            onInputChanged();
        }
    }

    public void onInputChanged() {

    }

    public void onBack() {
        onBackPressed();
    }

    /**
     * Both cases open the same route with request code 300; passing an existing link lets the
     * editor start from it, and the result comes back through addProductLink.
     */
    private void openProductLinkEditor(ProductLink productLink) {
        if (productLink == null) {
            ARouter.getInstance().build("/publish/product/addlink")
                    .navigation(this, 300);
        } else {
            ARouter.getInstance()
                    .build("/publish/product/addlink")
                    .withSerializable("intent_param_publish", productLink)
                    .navigation(this, 300);
        }
    }

    private void initProductLinks() {
        // Turns null into an empty list so addProductLink can append, then creates a button for
        // each restored link.
        if (productLinks == null) {
            productLinks = new ArrayList<>();
        }
        for (int i = 0; i < productLinks.size(); i++) {
            addProductLinkButton(productLinks.get(i));
        }
    }

    public void removeProductLink(ProductLink productLink) {
        // As with topics, the list entry is removed by equals while the buttons are matched by
        // isEqual.
        productLinks.remove(productLink);
        for (int i = 0; i < flexLayoutProductLink.getChildCount(); i++) {
            View v = flexLayoutProductLink.getFlexItemAt(i);
            if (v instanceof ProductLinkButton) {
                ProductLinkButton productLinkButton = (ProductLinkButton) flexLayoutProductLink.getFlexItemAt(i);
                if (productLinkButton.getProductLink().isEqual(productLink)) {
                    flexLayoutProductLink.removeViewAt(i);
                }
            }
        }
    }

    public void addProductLinkButton(ProductLink productLink) {
        ProductLinkButton button = new ProductLinkButton(getHostActivity());
        button.setProductLink(productLink);
        flexLayoutProductLink.addView(button);
        button.setActionInterface(new ProductLinkButton.ActionProductLinkButton() {
            @Override
            public void onDeleteClick() {
                removeProductLink(button.getProductLink());
            }

            @Override
            public void onProductLinkClick(ProductLink link) {
                // Tapping a link button opens its product URL through the app's router helper.
                ARouterUtils.openUri(getHostActivity(), link.productUrl);
            }
        });
    }

    public void addProductLink(ProductLink productLink) {
        // Unlike addTopic, there is no duplicate check; the cap of 20 is checked only in onClicked
        // before the editor opens.
        productLinks.add(productLink);
        addProductLinkButton(productLink);
    }

    @OnClick({R.id.llAddTopic, R.id.llAddProductLink, R.id.tvLocation})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.llAddTopic: {
                if (editingPost) {
                    HintUtils.showToast(getHostActivity(), "暂不支持话题修改");
                    return;
                }
                if (topics != null && topics.size() >= 3) {
                    HintUtils.showToast(getHostActivity(), "最多添加3个话题哟");
                    return;
                }
                Postcard postcard = ARouter.getInstance().build("/topic/select");
                if (topics != null) {
                    // The current topics are passed to the picker; the chosen topic returns under
                    // request code 100.
                    postcard = postcard.withSerializable("activity_with_topic", topics);
                }
                postcard.navigation(getHostActivity(),
                        100);
                break;
            }
            case R.id.llAddProductLink:
                if (productLinks != null && productLinks.size() >= 20) {
                    HintUtils.showToast(getHostActivity(), "最多添加20个商品链接哟");
                    return;
                }
                openProductLinkEditor(null);
                break;
            case R.id.tvLocation:
                toggleLocation();
                break;
            default:
                break;
        }
    }

    // Listener of RecommendTopic
    @Override
    public void onTopicSelected(Topic topic) {
        // Topics tapped in the recommendation list go through addTopic, so duplicates are ignored.
        addTopic(topic);
    }

    private void setBottomMargin(int bottomMargin) {
        // The cast requires publishBottomPanel's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) publishBottomPanel.getLayoutParams();
        if (layoutParams.bottomMargin == bottomMargin) {
            return; // called on every layout: setting it again would lay out again, without end
        }
        layoutParams.bottomMargin = bottomMargin;
        publishBottomPanel.setLayoutParams(layoutParams);
    }

    private GPSLocationProvider locationProvider = null;

    private void requestLocation() {
        // Used only when no valid location is known yet; the address arrives later through
        // onAddressResolved.
        locationProvider.requestLocation(true);
    }

    @Override
    public void onAddressResolved(Address address) {
        // Location is enabled only once an address has been resolved, not when coordinates first
        // arrive.
        btnLocation.updateAddress(address);
        btnLocation.enableLocation();
    }

    @Override
    public void onLocationUpdate(double latitude, double longitude) {
        // Stores the coordinates without enabling the button.
        btnLocation.updateLatLon(latitude, longitude);
    }


    public void toggleLocation() {
        // Three cases: enabled turns off, disabled with a known location turns back on, and
        // otherwise a new request is made.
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

    public HashMap<String, Integer> atAccountIds = new HashMap<>();
    /**
     * Last text highlightMentions processed, which stops its own setText from starting the
     * highlighting again.
     */
    public String lastDescription = "";

    public void openAtUserPicker(boolean replaceName) {
        // Stored for insertAtUser, which runs when the picker returns under 301.
        insertNameOnAt = replaceName;
        ARouter.getInstance().build("/publish/at/user")
                .navigation(this, 301);
    }

    /**
     * 根据 atAccountIds 更新对应的 Spannable 块
     */
    public void highlightMentions(final Editable editable) {
        // Caret position saved before setText, then restored after it.
        int set = tvPublishDescription.getSelectionStart();
        String descriptionString = editable.toString();
        if (descriptionString.equals(lastDescription)) {
            return;
        }
        lastDescription = descriptionString;
        SpannableString editableSpan = new SpannableString(descriptionString);

        // Every occurrence of every mapped name is coloured; for "@amy hi @amy" with key "@amy"
        // the spans cover 0–4 and 8–12. Moving pos past each match makes the next indexOf search
        // after it.
        for (String k : atAccountIds.keySet()) {
            int start;
            int pos = 0;
            AtAccount atAccount = new AtAccount(atAccountIds.get(k), k);
            do {
                start = descriptionString.indexOf(atAccount.getName(), pos);
                if (start >= 0) {
                    ClickTextObjectSpan span = new ClickTextObjectSpan(new TextObject(atAccount),
                            Color.parseColor("#2C98ED"), new OnSpanTextObjectCallBack() {
                        @Override
                        public void onTextObjectClick(View widget, @Nullable TextObject textObject) {
                            // 现在不支持可点击
                        }
                    });
                    editableSpan.setSpan(span,
                            start, start + atAccount.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    pos = start + atAccount.getName().length();
                }
            } while (start != -1);
        }
        // Replacing the text re-runs the watchers; afterTextChanged then finds the same string as
        // lastDescription and returns.
        tvPublishDescription.setText(editableSpan);
        tvPublishDescription.setSelection(set);
    }


    private boolean insertNameOnAt = false;

    public void insertAtUser(RecommendUser rec) {
        if (rec == null) {
            return;
        }
        // A user without a name is ignored, because the name is both the map key and the inserted
        // text.
        if (TextUtils.isEmpty(rec.apName)) {
            return;
        }

        String atName = "@" + rec.apName;
        // The mapping is stored before the text changes, so the highlighting triggered by setText
        // already finds the new name.
        atAccountIds.put(atName, rec.apID);
        syncAtAccounts();

        int set = tvPublishDescription.getSelectionStart();
        String oldContent = tvPublishDescription.getText().toString();
        String oldPrefix = oldContent.substring(0, set);
        String oldSuffix = oldContent.substring(set);

        // Example: after typing "hi @" with the caret at 4 and the name "amy", only "amy" is
        // inserted, giving "hi @amy" with the caret at 7. From the @ button, the full "@amy" is
        // inserted at the caret.
        String insertContent = insertNameOnAt ? atName : rec.apName;
        String updated = oldPrefix + insertContent + oldSuffix;
        tvPublishDescription.setText(updated);
        tvPublishDescription.setSelection(set + insertContent.length());
    }

    /**
     * List form of atAccountIds that is sent to the presenter; it is rebuilt by syncAtAccounts
     * whenever the map is filled.
     */
    private ArrayList<AtAccount> atAccounts = new ArrayList<>();

    public void syncAtAccounts() {
        // Cleared first, so the list mirrors the map exactly, with one AtAccount per key.
        atAccounts.clear();
        for (String k : atAccountIds.keySet()) {
            AtAccount atAccount = new AtAccount(atAccountIds.get(k), k);
            atAccounts.add(atAccount);
        }
    }

    /**
     * 根据帖子的数据，修改对应的界面信息
     */
    private void fillFromPost(PostDetailData postDetailData) {
        // Runs from readIntentData before the views are populated by the init methods. It hides
        // the location button and takes the mentions, topics and images from the post.
        editingPost = true;
        postDetail = postDetailData;
        Timber.d("" + postDetailData.toString());
        btnLocation.setVisibility(View.INVISIBLE);
        ArrayList<AtAccount> ats = postDetailData.getAtAccounts();
        if (ats != null && ats.size() > 0) {
            atAccountIds = new HashMap<>();
            for (AtAccount a : ats) {
                atAccountIds.put(a.getName(), a.getId());
            }
            syncAtAccounts();
        }

        // Same focus trick as in restoreDraft: the description is focused while its text is set so
        // mentions are highlighted, and then focus returns to the title.
        tvPublishTitle.requestFocus();
        tvPublishTitle.setText(postDetailData.getTitle());
        tvPublishDescription.requestFocus();
        tvPublishDescription.setText(postDetailData.getDescription());
        tvPublishTitle.requestFocus();

        topics = postDetailData.getTopics();

        List<String> urls = postDetailData.getImageUrlList();
        List<String> webids = postDetailData.getImageWebIDList();
        if (urls != null && urls.size() > 0) {
            // Each URL is paired with the web id at the same index; submitPost later sends those
            // web ids back, so the id list must be at least as long as the URL list.
            int imgCount = urls.size();
            for (int i = 0; i < imgCount; i++) {
                // From WebUrl
                imageItems.add(ImageItem.withPath(getHostActivity(), urls.get(i), webids.get(i)));
            }
        }
    }

    public void showEditExitDialog() {
        List<BottomSelectionItem> data = new ArrayList<>();
        data.add(new BottomSelectionItem(""));
        data.add(new BottomSelectionItem(""));
        BottomSelectionLayout selectionLayout = new BottomSelectionLayout(this,
                (LifecycleRegistry) getLifecycle(),
                data,
                -1);
        selectionLayout.setListener((index) -> {
            // Option 0 only closes the dialog and stays on the screen; any other option closes the
            // publish flow without saving.
            if (index == 0) {
                selectionLayout.dismiss();
            } else {
                // 选择了直接退出
                resetPublishState();
            }
        });
        XPopup.Builder builder = new XPopup.Builder(this.getHostActivity()).hasShadowBg(false);
        builder.navigationBarColor(ContextCompat.getColor(this, R.color.appPageColorSecondary));
        builder.asCustom(selectionLayout).show();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public Activity getHostActivity() {
        // Used as the context for toasts, popups and routing throughout the screen.
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public String getDescription() {
        // Fixed label that describes this page as the image-post publish screen.
        return "图文贴发布主页";
    }

    public void onRetry() {

    }
}

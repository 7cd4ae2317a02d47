/*
 * Shows the selected images in a swipeable pager, lets the user open a crop screen for the image
 * on show, and on finish routes the list according to the action read from the launching intent.
 * start packs the action, position, image list and an optional large-data cache key into the
 * intent. initData calls loadIntentData before setupViewPager, so the list, position and draft
 * exist before the adapter and indicator read them. The page callback keeps currentPosition in
 * step with the pager, and both the indicator and the crop button read it. In draft mode, back and
 * toolbar navigation go through a save-or-discard sheet instead of closing directly.
 */
package com.mobile.waao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.applog.tracker.Tracker;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.mobile.waao.R;
import com.mobile.waao.app.database.PublishPostDraftDao;
import com.mobile.waao.app.database.PublishPostDraftData;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.launcher.AppLauncherManager;
import com.mobile.waao.app.launcher.IntentLargeDataCache;
import com.mobile.waao.app.launcher.PublishFlowInterface;
import com.mobile.waao.app.utils.PhotoHelper;
import com.mobile.waao.databinding.ActivityCropImagePreviewBinding;
import com.mobile.waao.dragger.component.DaggerCropImagePreviewComponent;
import com.mobile.waao.dragger.contract.CropImagePreviewContract;
import com.mobile.waao.dragger.presenter.CropImagePreviewPresenter;
import com.mobile.waao.mvp.ui.activity.publish.PostPublishActivity;
import com.mobile.waao.mvp.ui.activity.topic.TopicActivity;
import com.mobile.waao.mvp.ui.adapter.CropImagePreviewAdapter;
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionItem;
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 裁剪页面/图片预览页面.
 */
public class CropImagePreviewActivity extends BaseActivity<CropImagePreviewPresenter>
        implements PublishFlowInterface, CropImagePreviewContract.View {
    /**
     * Intent extra keys that start writes and loadIntentData reads.
     */
    public static final String ACTION_EXTRA_KEY = "preview_action";
    public static final String POSITION_EXTRA_KEY = "preview_position";
    /**
     * Any action other than these, including the -1 default, takes the else branches: finishing
     * publishes with the image list, and back closes normally.
     */
    public static final int ACTION_PREVIEW_ONLY = 2;
    public static final int ACTION_RETURN_IMAGES = 1;
    public static final int ACTION_SAVE_DRAFT = 4;// 发帖流程需要用
    public static final int REQUEST_CODE_CROP = 1011 + 10;
    public static final int REQUEST_CODE_PUBLISH = 1011 + 12;
    private ActivityCropImagePreviewBinding binding;
    private CropImagePreviewAdapter adapter;
    private ArrayList<ImageItem> imageItems;
    private int currentPosition = 0; // 当前浏览到的图片position
    /**
     * Stays -1 unless loadIntentData finds the action extra.
     */
    private int action = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the contract view; the member injector
        // then sets the presenter on the base activity.
        DaggerCropImagePreviewComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initLayout() {
        binding = ActivityCropImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * @param activity     上下文
     * @param action       操作类型，编辑/查看
     * @param selectedList 已经选中的图片
     * @param position     当前位置
     * @param requestCode  请求代码
     */
    public static void start(Activity activity, int action, ArrayList<ImageItem> selectedList, int position, int requestCode, String largeDataCache) {
        Intent intent = new Intent(activity, CropImagePreviewActivity.class);
        intent.putExtra(ACTION_EXTRA_KEY, action);
        intent.putExtra(POSITION_EXTRA_KEY, position);
        // A large payload such as a draft travels as a cache key rather than inside the intent; an
        // empty key is skipped, so the receiver sees no such extra.
        if (!TextUtils.isEmpty(largeDataCache)) {
            intent.putExtra("intent_params_large_cache_key", largeDataCache);
        }
        intent.putExtra("intent_param_image_list", selectedList);
        // A requestCode of -1 means the caller wants no result, so the plain start is used.
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
        // Draft mode slides in from the bottom, matching the close icon that initData picks for
        // that mode.
        if (action == ACTION_SAVE_DRAFT) {
            activity.overridePendingTransition(R.anim.activity_slide_bottom_in, R.anim.activity_fake_y_anim);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityExtensionsKt.setAppStatusBarColor(this, R.color.ImagePickerColorPrimaryDark, true);
        // Must run before the icon choice below and before setupViewPager, because both read
        // action, imageItems and currentPosition, which are filled here.
        loadIntentData();
        if (action == ACTION_SAVE_DRAFT) {
            mToolbar.getLeftIcon().setImageResource(R.drawable.ic_icon_nav_close_black);
        } else {
            mToolbar.getLeftIcon().setImageResource(R.drawable.ic_icon_nav_arrow_white);
        }

        binding.tvFinishEdit.setOnClickListener(this::onFinishEditClick);
        binding.tvCropBtn.setOnClickListener(this::onCropClick);

        setTitle("编辑");
        setupViewPager();
    }

    private void onFinishEditClick(View view) {
        Tracker.onClick(view);
        // ACTION_RETURN_IMAGES hands the possibly cropped list back to the caller under the same
        // key start used; the other branches move forward to the publish screen instead.
        if (action == ACTION_RETURN_IMAGES) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_param_image_list", imageItems);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        } else if (action == ACTION_SAVE_DRAFT) {
            // 放到大数据缓存
            try {
                // The current images are serialized to JSON into the draft; the draft then goes
                // into the large-data cache, and only its key is passed to the publish screen.
                draftData.setAttachFilesJson(GsonUtils.toJson(imageItems));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String cacheKey = IntentLargeDataCache.INSTANCE.put(draftData, "PostDraft");
            Bundle bundle = new Bundle();
            bundle.putString("intent_params_large_cache_key", cacheKey);
            // 进入编辑页面
            TopicActivity.clearCurrentTopic();
            PostPublishActivity.launch(this, bundle);
        } else {
            PostPublishActivity.launch(this, imageItems);
        }
        // Every branch closes this screen after routing.
        finish();
    }

    private void onCropClick(View view) {
        Tracker.onClick(view);
        // pageChangeCallback keeps currentPosition up to date, so the crop opens the image now on
        // screen.
        startCrop(imageItems.get(currentPosition));
    }

    /**
     * 获取intent 参数
     */
    @SuppressWarnings("unchecked")
    public void loadIntentData() {
        // Starts empty, so a missing or non-list extra gives an empty pager rather than a null
        // list.
        imageItems = new ArrayList<>();
        Intent intent = getIntent();
        Serializable videoIntent = intent.getSerializableExtra("intent_param_image_list");
        if (videoIntent instanceof ArrayList) {
            imageItems.addAll((ArrayList<ImageItem>) videoIntent);
        }
        if (intent.hasExtra(ACTION_EXTRA_KEY)) {
            action = intent.getIntExtra(ACTION_EXTRA_KEY, -1);
        }
        if (intent.hasExtra(POSITION_EXTRA_KEY)) {
            currentPosition = intent.getIntExtra(POSITION_EXTRA_KEY, 0);
        }
        // The cached entry is removed as soon as it is read, so a key works only once; a cached
        // object that is not a draft leaves draftData unchanged.
        if (intent.hasExtra("intent_params_large_cache_key")) {
            String cacheKey = intent.getStringExtra("intent_params_large_cache_key");
            if (!TextUtils.isEmpty(cacheKey)) {
                Object object = IntentLargeDataCache.INSTANCE.get(cacheKey);
                IntentLargeDataCache.INSTANCE.remove(cacheKey);
                if (object instanceof PublishPostDraftData) {
                    draftData = (PublishPostDraftData) object;
                }
            }
        }
        // A camera photo path is appended after any passed-in images, so it becomes the last page.
        if (intent.hasExtra("ImagePathFromTakePhoto")) {
            String cameraPhotoPath = intent.getStringExtra("ImagePathFromTakePhoto");
            ImageItem currentItem = ImageItem.withPath(this, cameraPhotoPath);
            imageItems.add(currentItem);
        }
    }

    /**
     * 初始化ViewPager
     */
    public void setupViewPager() {
        adapter = new CropImagePreviewAdapter(this, imageItems, new CropImagePreviewAdapter.CropInterface() {
            @Override
            public void onItemCropped(int newPosition, ImageItem imageItem) {
            }
        });
        binding.photoViewPager.setAdapter(adapter);
        // 显示当前图片
        binding.photoViewPager.setCurrentItem(currentPosition, false);
        updateIndicator();
        // updateIndicator is called directly above, so the indicator is correct before the pager
        // reports any page change.
        binding.photoViewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    private void updateIndicator() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Shows the one-based position over the count; for page index 1 of 5 the text is "2/5".
        String indicatorStr = (currentPosition + 1) + "/" + imageItems.size();
        stringBuilder.append(indicatorStr);
        // The ranges are fixed character indices: index 0 gets the first colour and indices 1–2
        // the second, so in "2/5" the "2" stands apart from "/5". The text always has at least
        // three characters, so both ranges fit.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#b9b9b9")), 1, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mToolbar.getRightBtn().setText(stringBuilder);
    }

    public void startCrop(ImageItem originalImage) {
        CropImageActivity.start(this, originalImage, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only a RESULT_OK with request code 1001 whose extras carry the crop screen's
            // ImageItem updates the adapter; every other result is ignored.
            if (requestCode == 1001) {
                Bundle resultBundle = data.getExtras();
                if (resultBundle.containsKey("CropImageActivity.ImageItem")) {
                    ImageItem croppedItem = (ImageItem) resultBundle.getSerializable("CropImageActivity.ImageItem");
                    adapter.updateItem(croppedItem);
                }
            }
        }
    }

    @Override
    public void goBack() {
        // In draft mode the toolbar back button opens the exit sheet instead of closing.
        if (action == ACTION_SAVE_DRAFT) {
            showExitDialog();
        } else {
            super.goBack();
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as goBack(): draft mode asks before leaving.
        if (action == ACTION_SAVE_DRAFT) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so the pager stops calling back into an activity that is being
        // torn down.
        binding.photoViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    /**
     * Held in a field so that onDestroy unregisters the same instance that setupViewPager
     * registered.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPosition = position;
            updateIndicator();
        }
    };

    public void showExitDialog() {
        // The order matters: onExitChoice treats index 0 as save and any other index as leaving
        // without saving.
        List<BottomSelectionItem> selectionItems = new ArrayList<>();
        selectionItems.add(new BottomSelectionItem("保存并退出"));
        selectionItems.add(new BottomSelectionItem("不保存"));
        BottomSelectionLayout layout = new BottomSelectionLayout(this, (LifecycleRegistry) getLifecycle(), selectionItems, -1);
        layout.setListener(this::onExitChoice);
        new XPopup.Builder(getActivity())
                .hasShadowBg(false)
                .navigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                .asCustom(layout)
                .show();
    }

    private void onExitChoice(int position) {
        // Saving inserts the draft only if one was loaded from the cache; both choices then run
        // the same cleanup and close.
        if (position == 0) {
            // save 草稿
            if (draftData != null) {
                PublishPostDraftDao.insert(draftData);
            }
        }
        finishWithCleanup();
    }

    public void finishWithCleanup() {
        // Errors from closing the other flow screens or clearing the photo directory are printed
        // and swallowed, so this screen still finishes.
        try {
            // finish 类型3的页面
            AppLauncherManager.INSTANCE.finishActivitiesByType(3);
            PhotoHelper.clearPhotoDir();
        } catch (Exception e) {
            e.printStackTrace();
        }
        CropImagePreviewActivity.this.finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Set only from the large-data cache in loadIntentData and null otherwise, which is why
     * onExitChoice checks it before saving.
     */
    public PublishPostDraftData draftData; // 草稿数据

    @Override
    public String getDescription() {
        return "图片编辑页";
    }
}

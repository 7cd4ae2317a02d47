/*
 * Shows picker images and videos full screen in a pager, lets the user change which ones are
 * selected, and then hands the selection back to the caller or moves on to cropping or publishing.
 * launch packs the list, config and presenter into an Intent and keeps a copy of the image set in
 * a static field. onCreate reads the Intent, creates the one player that every page shares, builds
 * the bottom panel and controller, then loads items either directly or through the asynchronous
 * provideMediaItems callback. Items are filtered by media type before the pager gets them. All
 * selection changes go through onImageChecked, and finishWithResult returns the list under
 * "pickerResult".
 */
package com.mobile.waao.mvp.ui.activity.picker;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.common.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.utils.LogUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.launcher.AppLauncherManager;
import com.mobile.waao.app.launcher.OnActivityLifecycleCallback;
import com.mobile.waao.app.launcher.PublishFlowInterface;
import com.mobile.waao.mvp.ui.activity.CropImagePreviewActivity;
import com.mobile.waao.mvp.ui.activity.publish.PostPublishActivity;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.activity.PickerActivityManager;
import com.ypx.imagepicker.activity.multi.WaaoMdeiaPickCallback;
import com.ypx.imagepicker.activity.preview.SimpleExoPlayerController;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;
import com.ypx.imagepicker.data.MediaItemsDataSource;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.helper.OnPickerBottomSelectorCallback;
import com.ypx.imagepicker.helper.PickerBottomSelectorPanel;
import com.ypx.imagepicker.helper.launcher.PLauncher;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PDateUtil;
import com.ypx.imagepicker.utils.PImageItemUtils;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.utils.PickerFileProvider;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.waao.WaaoPreviewControllerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Acts as the picker's media callback, bottom-panel callback, checkbox listener and app lifecycle
 * callback at once, so several unrelated components call back into this one activity.
 */
public class WaaoMultiImagePreviewActivity extends FragmentActivity implements OnActivityLifecycleCallback, PublishFlowInterface, WaaoMdeiaPickCallback, MediaItemsDataSource.MediaItemProvider, OnPickerBottomSelectorCallback, WaaoPreviewControllerView.WaaoPreviewCheckBoxClickListener {
    public static final String SELECT_LIST_KEY = "selectList";
    /**
     * Static, so it outlives any single instance; launch writes it before the activity starts and
     * finish clears it, which means only one preview's set is held at a time.
     */
    static ImageSet imageSet;
    private ViewPager viewPager;
    /**
     * The filtered list backing the pager; currentIndex always indexes into this list, not into
     * the unfiltered items.
     */
    private ArrayList<ImageItem> previewItems;
    /**
     * Created once in initFromIntent and afterwards changed only in place, so the bottom panel and
     * controller view, which receive this same object in setupViews, keep working on one list.
     */
    private ArrayList<ImageItem> selectedItems;
    private IPickerPresenter presenter;
    private MultiSelectConfig config;
    private PreviewControllerView controllerView;
    private PickerUiConfig uiConfig;
    /**
     * Starts as the Intent's index into the unfiltered items; filterByMediaType maps it to a
     * position in previewItems, and page changes keep it current.
     */
    private int currentIndex = 0;
    private WeakReference<Activity> activityRef;
    /**
     * Set only when items must be loaded from imageSet, and dismissed when provideMediaItems
     * delivers them.
     */
    private DialogInterface progressDialog;
    private PickerBottomSelectorPanel bottomPanel;
    /**
     * One player for all pages: each SinglePreviewFragment reaches it through getPlayerController
     * and attaches it to its own container when it becomes visible.
     */
    private SimpleExoPlayerController playerController;

    @Override
    public void onDestroy2() {
        // pause() runs only while another activity is on top, and only when isPlaying() on the player
        // controller is true.
        if (!(AppLauncherManager.INSTANCE.getTopActivity() instanceof WaaoMultiImagePreviewActivity)) {
            if (getPlayerController().isPlaying()) {
                getPlayerController().pause();
            }
        }
    }

    /**
     * Does nothing when the activity, list, config, presenter or callback is null. The callback
     * fires only if the returned Intent carries a "pickerResult" list.
     */
    public static void launch(
            Activity activity,
            ImageSet imageSet,
            ArrayList<ImageItem> previewItems,
            MultiSelectConfig config,
            IPickerPresenter presenter,
            int currentIndex,
            PreviewResult result
    ) {
        if (activity == null) return;
        if (previewItems == null || config == null || presenter == null || result == null) {
            return;
        }
        // A null imageSet leaves the static field as it is, and loadItems then shows the passed
        // list directly.
        if (imageSet != null) {
            WaaoMultiImagePreviewActivity.imageSet = imageSet.copy();
        }
        Intent intent = new Intent(activity, WaaoMultiImagePreviewActivity.class);
        intent.putExtra(SELECT_LIST_KEY, previewItems);
        intent.putExtra("MultiSelectConfig", config);
        intent.putExtra("IPickerPresenter", presenter);
        intent.putExtra("currentIndex", currentIndex);
        // PLauncher delivers the result to the lambda, so the calling activity needs no
        // onActivityResult override.
        PLauncher.init(activity).startActivityForResult(intent, (resultCode, data) -> {
            if (data != null && data.hasExtra("pickerResult")) {
                ArrayList<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra("pickerResult");
                if (list != null) result.onResult(list, resultCode == 0);
            }
        });
    }

    /**
     * The order matters: initFromIntent must succeed before anything reads config or presenter,
     * the player must exist before setupViews builds fragments that ask for it, and loadItems runs
     * last because showPreview needs viewPager and controllerView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.ImagePickerNavigationBarColor)
                .navigationBarDarkIcon(true)
                .init();
        this.activityRef = new WeakReference<>(this);

        // A true result means the Intent lacked required data. The activity finishes before
        // registering any callbacks, so onDestroy's removals have nothing to undo.
        if (initFromIntent()) {
            finish();
            return;
        }

        // Registers this screen for onDestroy2 and onResume2 notifications; onDestroy removes it
        // again.
        AppLauncherManager.INSTANCE.addLifecycleCallback(this);
        playerController = new SimpleExoPlayerController();
        playerController.initView(this);

        // Paired with PickerActivityManager.removeActivity in onDestroy.
        PickerActivityManager.addActivity(this);
        setContentView(R.layout.picker_activity_preview);
        setupViews();
        this.loadItems();
    }


    /**
     * 根据配置和Intent初始化数据
     */
    private boolean initFromIntent() {
        if (getIntent() == null || !getIntent().hasExtra("MultiSelectConfig") || !getIntent().hasExtra("IPickerPresenter")) {
            return true;
        }

        config = (MultiSelectConfig) getIntent().getSerializableExtra("MultiSelectConfig");
        presenter = (IPickerPresenter) getIntent().getSerializableExtra("IPickerPresenter");
        currentIndex = getIntent().getIntExtra("currentIndex", 0);
        ArrayList<ImageItem> extraList = (ArrayList<ImageItem>) getIntent().getSerializableExtra(SELECT_LIST_KEY);

        if (extraList == null || presenter == null) {
            return true;
        }

        // Copying the extra into a new list means later in-place changes never touch the
        // deserialised Intent list.
        selectedItems = new ArrayList<>(extraList);
        uiConfig = presenter.getUiConfig(activityRef.get());

        return false;
    }

    /**
     * Stops the shared player first so audio does not keep going past finish. The result code is
     * 1433 when isDone is true and 0 otherwise, and the current selection is always attached.
     */
    private void finishWithResult(boolean isDone) {
        this.getPlayerController().stop();
        Intent intent = new Intent();
        intent.putExtra("pickerResult", selectedItems);
        setResult(isDone ? 1433 : 0, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back counts as not done but still returns the selection, so changes made here reach the
        // caller.
        this.finishWithResult(false);
    }

    private void loadItems() {
        // Items already held in the set are shown directly only when the list is non-empty and
        // holds at least count entries. Otherwise they are loaded, and the result arrives in
        // provideMediaItems(items, imageSet).
        if (imageSet != null && imageSet.imageItems != null && imageSet.imageItems.size() > 0 && imageSet.imageItems.size() >= imageSet.count) {
            showPreview(imageSet.imageItems);
            return;
        }
        // With no set, only the list passed through launch is previewed; with a set that is short
        // of count, the items are fetched asynchronously under a progress dialog.
        if (imageSet == null) {
            showPreview(selectedItems);
        } else {
            progressDialog = getPresenter().showProgressDialog(this, ProgressSceneEnum.loadMediaItem);
            ImagePicker.provideMediaItemsFromSet(this, imageSet, config.getMimeTypes(), this);
        }
    }

    @Override
    public void provideMediaItems(ArrayList<ImageItem> items, ImageSet imageSet) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        this.showPreview(items);
    }

    /**
     * When videos can be previewed and something is already selected, only items of the first
     * selected item's kind are kept, and currentIndex is remapped by identity to the current
     * item's new slot; an empty selection keeps everything. When videos cannot be previewed,
     * videos and GIFs are dropped. Also assigns previewItems itself.
     */
    private ArrayList<ImageItem> filterByMediaType(ArrayList<ImageItem> allItems) {
        if (config.isCanPreviewVideo()) {
            previewItems = new ArrayList<>();

            if (selectedItems.size() == 0) {
                previewItems.addAll(allItems);
            } else {
                // The current item is taken before filtering so that its position in the filtered
                // list can be found afterwards by reference comparison.
                ImageItem currentItem = allItems.get(this.currentIndex);
                int newIndex = 0;
                for (ImageItem item : allItems) {
                    // Only one of the two checks can match a given item, so each kept item is
                    // added once and newIndex counts exactly the items added so far.
                    if (selectedItems.get(0).isVideo() && item.isVideo()) {
                        if (item == currentItem) {
                            this.currentIndex = newIndex;
                        }
                        newIndex++;
                        previewItems.add(item);
                    }
                    if (selectedItems.get(0).isImage() && item.isImage()) {
                        if (item == currentItem) {
                            this.currentIndex = newIndex;
                        }
                        newIndex++;
                        previewItems.add(item);
                    }
                }
            }
            return previewItems;
        } else {
            previewItems = new ArrayList<>();
            int skipped = 0;
            int index = 0;
            int newIndex = 0;
            for (ImageItem item : allItems) {
                // Example: items [image, video, image, image] with currentIndex 2 leave skipped at
                // 1 when index reaches 2, so newIndex is 1, which is that same image in the
                // filtered list [image, image, image].
                if (item.isVideo() || item.isGif()) {
                    skipped++;
                } else {
                    previewItems.add(item);
                }
                // If the current item is itself dropped, newIndex lands on the kept item before
                // it; a dropped item at index 0 gives -1, which showPreview clamps to 0.
                if (index == this.currentIndex) {
                    newIndex = index - skipped;
                }
                index++;
            }
            currentIndex = newIndex;
            return previewItems;
        }
    }


    /**
     * Needs selectedItems, presenter, config and uiConfig from initFromIntent. The bottom panel is
     * built before the controller view so it can be passed to a WaaoPreviewControllerView.
     */
    private void setupViews() {
        bottomPanel = new PickerBottomSelectorPanel(this, findViewById(R.id.bottomLayout), this.selectedItems, this, this.presenter, this, true);
        if (config.isChatPicker()) {
            // A chat picker relabels the panel's next-step button as "send"; onImagesSelected then
            // finishes instead of going to crop or publish.
            bottomPanel.setNextStepText("发送");
        }
        viewPager = findViewById(R.id.viewpager);
        viewPager.setBackgroundColor(uiConfig.getPreviewBackgroundColor());

        controllerView = uiConfig.getPickerUiProvider().getPreviewControllerView(activityRef.get());
        controllerView.initData(config, presenter, uiConfig, selectedItems);
        // Only this controller type reports checkbox clicks back to this activity and drives the
        // bottom panel; other controller views get just initData.
        if (this.controllerView instanceof WaaoPreviewControllerView) {
            ((WaaoPreviewControllerView) controllerView).setListener(this);
            ((WaaoPreviewControllerView) controllerView).setPickerBottomSelectorPanel(bottomPanel);
        }
        if (controllerView.getCompleteView() != null) {
            controllerView.getCompleteView().setOnClickListener(this::onCompleteClicked);
        }

        FrameLayout previewPanel = findViewById(R.id.mPreviewPanel);
        // Filling the preview panel with the controller view lays it over the pager.
        previewPanel.addView(controllerView, new FrameLayout.LayoutParams(-1, -1));
        // The panel shows the selection strip only when the screen opens with items already
        // selected; onImageChecked refreshes it after every change.
        if (selectedItems.size() > 0) {
            bottomPanel.showPreview();
        }
    }

    /**
     * 完成按钮被点击
     */
    private void onCompleteClicked(View v) {
        // A true result from PViewSizeUtils.isDoubleClick() drops the click.
        if (PViewSizeUtils.isDoubleClick()) {
            return;
        }
        this.finishWithResult(true);
    }

    /**
     * 初始化预览列表
     */
    private void showPreview(ArrayList<ImageItem> imageItems) {
        this.previewItems = this.filterByMediaType(imageItems);
        if (this.previewItems != null && this.previewItems.size() != 0) {
            // filterByMediaType can leave currentIndex as it was. A negative value or one past the
            // end of the list is clamped to 0 here before it is used as a page index.
            this.currentIndex = this.currentIndex < 0 || this.currentIndex >= this.previewItems.size() ? 0 : this.currentIndex;

            TouchImageAdapter imageAdapter = new TouchImageAdapter(this.getSupportFragmentManager(), this.previewItems);
            this.viewPager.setAdapter(imageAdapter);
            // With a limit of 1, the pages next to the visible one are created in advance, but
            // only the visible page gets a true visibility hint and starts its video.
            this.viewPager.setOffscreenPageLimit(1);
            this.viewPager.setCurrentItem(this.currentIndex, false);
            ImageItem currentImageItem = this.previewItems.get(this.currentIndex);
            // The listener below fires only on later page changes, so the first page must be
            // reported to the controller here by hand.
            this.controllerView.onPageSelected(this.currentIndex, currentImageItem, this.previewItems.size());
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageSelected(int position) {
                    WaaoMultiImagePreviewActivity.this.currentIndex = position;
                    ImageItem currentImageItem = WaaoMultiImagePreviewActivity.this.previewItems.get(WaaoMultiImagePreviewActivity.this.currentIndex);
                    WaaoMultiImagePreviewActivity.this.controllerView.onPageSelected(WaaoMultiImagePreviewActivity.this.currentIndex, currentImageItem, WaaoMultiImagePreviewActivity.this.previewItems.size());
                }

                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            this.getPresenter().tip(this, this.getString(R.string.picker_str_preview_empty));
            this.finish();
        }
    }

    /**
     * Jumps without animation to the item's position in the filtered list; the item must be in
     * previewItems for the position to be valid.
     */
    public void scrollToItem(ImageItem item) {
        this.viewPager.setCurrentItem(this.previewItems.indexOf(item), false);
    }

    public IPickerPresenter getPresenter() {
        return this.presenter;
    }

    public PreviewControllerView getControllerView() {
        return this.controllerView;
    }

    public SimpleExoPlayerController getPlayerController() {
        return this.playerController;
    }

    /**
     * Clearing the static set here means a later launch without a set does not show this preview's
     * leftover items.
     */
    public void finish() {
        super.finish();
        if (imageSet != null && imageSet.imageItems != null) {
            imageSet.imageItems.clear();
            imageSet = null;
        }
    }

    /**
     * Releasing the shared player ends playback for every page; fragments must not use it after
     * this.
     */
    protected void onDestroy() {
        super.onDestroy();
        AppLauncherManager.INSTANCE.removeLifecycleCallback(this);
        if (this.playerController != null) {
            this.playerController.stop();
            this.playerController.release();
        }
        PickerActivityManager.removeActivity(this);
    }

    /**
     * Sends the check through this activity's own toggle logic and returns true after handling it
     * here.
     */
    @Override
    public boolean interceptCheck(ImageItem imageItem) {
        onImageChecked(imageItem, 0);
        return true;
    }

    /**
     * Goes straight back to a chat picker. Otherwise a single item whose ratio falls outside 0.75
     * to 1.3333334 sends the whole list to cropping; for example a ratio of 0.5625 is below 0.75,
     * so crop. If every item is in range, the list goes directly to publishing.
     */
    @Override
    public void onImagesSelected(ArrayList<ImageItem> data) {
        if (config.isChatPicker()) {
            this.finishWithResult(true);
            return;
        }

        boolean needCrop = false;
        for (ImageItem item : data) {
            float ratio = item.getWidthHeightRatio();
            if (ratio < 0.75F || ratio > 1.3333334F) {
                needCrop = true;
                break;
            }
        }
        if (needCrop) {
            CropImagePreviewActivity.start(this, 2, data, 0, -1, "");
        } else {
            PostPublishActivity.launch(this, data);
        }
    }

    @Override
    public void onImagesSelected(int code, ArrayList<ImageItem> data) {

    }

    /**
     * Runs only after PImageItemUtils.checkItem approves the item. Once selectedItems has been
     * changed in place, the controller and bottom panel are refreshed from it.
     */
    @Override
    public void onImageChecked(ImageItem item, int disableCode) {
        if (!PImageItemUtils.checkItem(presenter, this, item)) {
            return;
        }


        // The single-choice branch applies only while something is already selected. With an empty
        // list it falls through to the multi-choice branch, which adds the item.
        if (config.getSelectMode() == 0
                && config.getMaxCount() == 1
                && selectedItems != null
                && selectedItems.size() > 0
        ) {
            //单选模式
            if (selectedItems.contains(item)) {
                selectedItems.clear();
            } else {
                selectedItems.clear();
                selectedItems.add(item);
            }
        } else {
            //多选模式
            if (bottomPanel.isAllChecked() || item.isVideo()) {
                int index = selectedItems.indexOf(item);
                selectedItems.clear();
                if (index == -1) {
                    selectedItems.add(item);
                }
            } else {
                //切换图片的选中状态
                int oldIndex = selectedItems.indexOf(item);
                if (oldIndex != -1) {
                    //已经选过了
                    selectedItems.remove(oldIndex);
                } else {
                    // At most 9 items can be selected; a tenth is refused with a toast and the
                    // list stays unchanged.
                    if (selectedItems.size() >= 9) {
                        ToastUtil.showToast(this, "最多只能选择9张图片");
                    } else {
                        selectedItems.add(item);
                    }
                }
            }
        }
        controllerView.onSelectedListChanged(selectedItems);
        bottomPanel.showPreview();
    }

    @Override
    public void onPreviewClicked() {
        controllerView.onSelectedListChanged(selectedItems);
    }

    /**
     * Toggles whatever item is on the current page, using the same rules as a checkbox click.
     */
    @Override
    public void onConfirmClicked() {
        onImageChecked(previewItems.get(currentIndex), 0);
    }

    /**
     * BEHAVIOR_SET_USER_VISIBLE_HINT makes the pager call setUserVisibleHint on each page, and
     * SinglePreviewFragment uses that call to start and reset video playback.
     */
    static class TouchImageAdapter extends FragmentStatePagerAdapter {

        private ArrayList<ImageItem> items;

        TouchImageAdapter(FragmentManager fm, ArrayList<ImageItem> items) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.items = items;
            // A null list is treated as empty, so getCount returns 0 rather than throwing.
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Fragment getItem(int position) {
            return SinglePreviewFragment.newInstance(items.get(position));
        }
    }


    /**
     * 图片、视频预览Fragment
     */
    public static class SinglePreviewFragment extends Fragment implements SimpleExoPlayerController.SimpleExoCallback {
        private ImageItem item;
        static final String KEY_URL = "key_url";

        private FrameLayout videoContainer;
        private AppCompatImageView playImage;

        private View controlView;
        private AppCompatSeekBar seekBar;
        private AppCompatTextView currentTimeText;
        private AppCompatTextView totalTimeText;
        private AppCompatImageView playButton;

        /**
         * True while the user drags the seek bar, so onProgress stops moving the thumb under the
         * finger.
         */
        private boolean userSeeking = false;
        /**
         * Set by onFirstFrame for this page's video; until then, touching the seek bar neither
         * pauses nor seeks.
         */
        private boolean isReady = false;
        /**
         * Stores the latest visibility hint, because the hint can arrive before the view exists.
         */
        private boolean visibleToUser = false;
        /**
         * Set only when onStop paused a playing video, so onResume restarts playback only in that
         * case.
         */
        private boolean resumeOnStart = false;

        static SinglePreviewFragment newInstance(ImageItem image) {
            SinglePreviewFragment fragment = new SinglePreviewFragment();
            Bundle args = new Bundle();
            args.putSerializable(KEY_URL, image);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle args = getArguments();
            if (args == null) return;
            item = (ImageItem) args.getSerializable(KEY_URL);
        }

        /**
         * Both lookups cast the host to WaaoMultiImagePreviewActivity, so this fragment works only
         * inside that activity.
         */
        PreviewControllerView getPreviewController() {
            return ((WaaoMultiImagePreviewActivity) getActivity()).getControllerView();
        }

        IPickerPresenter getPresenter() {
            return ((WaaoMultiImagePreviewActivity) getActivity()).getPresenter();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            PreviewControllerView controller = getPreviewController();
            // For images, the first child of the returned view gets the click listener, so the
            // item view must be a ViewGroup whose first child is the image.
            View view = controller.getItemView(this, item, getPresenter());
            if (item.isVideo()) {
                view.setOnClickListener(this::onVideoClicked);
            } else {
                ViewGroup vg = (ViewGroup) view;
                View image = vg.getChildAt(0);
                image.setOnClickListener(this::onImageClicked);
            }
            return view;
        }

        private void onVideoClicked(View v) {
            dismissController();
        }

        private void onImageClicked(View v) {
            dismissController();
        }

        private void dismissController() {
            getPreviewController().toggleControllerVisibility();
        }

        /**
         * Finds the video controls, wires the play button and seek bar, and registers for player
         * callbacks. If the page is already visible, it also starts loading the video here,
         * because setUserVisibleHint ran before these views existed.
         */
        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            videoContainer = view.findViewById(R.id.videoContainer);
            playImage = view.findViewById(R.id.videoView_play_image);
            controlView = view.findViewById(R.id.video_control_view);
            seekBar = view.findViewById(R.id.videoView_seek_bar);
            currentTimeText = view.findViewById(R.id.videoView_current_time);
            totalTimeText = view.findViewById(R.id.videoView_total_time);
            playButton = view.findViewById(R.id.videoView_play_btn);

            // Without a control view there is nothing to wire, so no player callback is registered
            // and the rest of this method is skipped.
            if (controlView == null) {
                return;
            }

            seekBar.setProgress(0);
            // The seek bar's range is the item's duration, and its progress is in the same unit,
            // which is divided by 1000 for display.
            seekBar.setMax((int) item.duration);

            totalTimeText.setText(PDateUtil.formatDuration(item.duration / 1000));
            currentTimeText.setText(PDateUtil.formatDuration(0));
            controlView.setVisibility(View.VISIBLE);

            ViewExtensionsKt.setOnCustomClickListener(playButton, new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (getPlayer().isPlaying()) {
                        pausePlayback();
                    } else {
                        resumePlayback();
                    }
                }
            });

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Integer division turns the progress into whole seconds for display, for
                    // example 65400 becomes 65.
                    long currentTime = progress / 1000;
                    LogUtils.log("MultiImagePreviewSeekBar", "onProgressChanged: " + PDateUtil.formatDuration(currentTime) + " , " + fromUser);
                    totalTimeText.setText(PDateUtil.formatDuration(getPlayer().getDuration() / 1000));
                    currentTimeText.setText(PDateUtil.formatDuration(currentTime));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Seeking only takes effect after onFirstFrame() has marked this page's video ready.
                    if (isReady) {
                        userSeeking = true;
                        pausePlayback();
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (isReady) {
                        userSeeking = false;
                        int progress = seekBar.getProgress();
                        seekTo(progress);
                    }
                }
            });

            totalTimeText.setText(PDateUtil.formatDuration(item.duration / 1000));
            currentTimeText.setText(PDateUtil.formatDuration(0));
            // Registration here is paired with removeCallback(this) in onDestroyView, so a destroyed view stops
            // receiving player callbacks.
            getPlayer().addCallback(this);

            if (visibleToUser) {
                getPlayer().attachTo(videoContainer);
                prepareVideo();
            }
        }

        /**
         * Rounds the position up to the next multiple of 1000 before seeking; for example 2300
         * becomes 2300 + 700 = 3000. An exact multiple such as 3000 still moves on by a full step,
         * to 4000.
         */
        private void seekTo(int progress) {
            progress = progress + (1000 - (progress % 1000));
            LogUtils.log("MultiImagePreviewSeekBar", "onStopTrackingTouch: " + PDateUtil.formatDuration(progress / 1000));
            getPlayer().seekTo(progress);
            resumePlayback();
            playImage.setVisibility(View.GONE);
        }

        /**
         * The seek bar stays disabled until onFirstFrame confirms this page's video has rendered.
         */
        private void prepareVideo() {
            seekBar.setEnabled(false);
            playImage.setVisibility(View.GONE);
            playButton.setImageResource(R.drawable.icon_release_video_play);
            getPlayer().load(item);
        }

        private void resumePlayback() {
            playImage.setVisibility(View.GONE);
            playButton.setImageResource(R.drawable.icon_release_video_pause);
            getPlayer().play();
        }

        private void pausePlayback() {
            playButton.setImageResource(R.drawable.icon_release_video_play);
            getPlayer().pause();
        }

        private void showControls() {
            if (controlView == null) return;
            controlView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);
            currentTimeText.setVisibility(View.VISIBLE);
            totalTimeText.setVisibility(View.VISIBLE);
        }

        /**
         * Returns early when the views were never bound. Otherwise it pauses and puts the seek
         * bar, the times and the play overlay back to their starting state, with the total time
         * taken from the item's own duration.
         */
        private void resetPlayer() {
            if (videoContainer == null) {
                return;
            }
            pausePlayback();
            getPlayer().pause();
            seekBar.setProgress(0);
            currentTimeText.setText("");
            totalTimeText.setText("");
            playButton.setImageResource(R.drawable.icon_release_video_play);
            playImage.setVisibility(View.VISIBLE);
            totalTimeText.setText(PDateUtil.formatDuration(item.duration / 1000));
            currentTimeText.setText(PDateUtil.formatDuration(0));
        }

        private SimpleExoPlayerController getPlayer() {
            return ((WaaoMultiImagePreviewActivity) getActivity()).getPlayerController();
        }

        /**
         * Hiding a page resets its controls. Showing it moves the shared player into this page's
         * container and loads this item, so only the visible page ever owns playback.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            visibleToUser = isVisibleToUser;
            if (videoContainer == null) {
                return;
            }
            if (!isVisibleToUser) {
                resetPlayer();
            } else {
                getPlayer().attachTo(videoContainer);
                prepareVideo();
            }
        }

        /**
         * Unregisters from the shared player so a destroyed view no longer receives its callbacks.
         */
        @Override
        public void onDestroyView() {
            resetPlayer();
            getPlayer().removeCallback(this);
            super.onDestroyView();
        }

        /**
         * A page that is not visible leaves the shared player alone, since another page may own
         * it.
         */
        @Override
        public void onStop() {
            super.onStop();
            // Only the visible page pauses the shared player, and it marks playback to be resumed
            // only when it was playing at stop.
            if (visibleToUser && getPlayer().isPlaying()) {
                getPlayer().pause();
                resumeOnStart = true;
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (resumeOnStart) {
                getPlayer().play();
                resumeOnStart = false;
            }
        }

        @Override
        public void onPause(ImageItem imageItem) {
            playButton.setImageResource(R.drawable.icon_release_video_play);
        }

        /**
         * Ignored unless this page is visible and the rendered video is this page's own item; only
         * then are seeking and the controls enabled.
         */
        @Override
        public void onFirstFrame(ImageItem imageItem) {
            if (!visibleToUser) return;
            if (TextUtils.equals(imageItem.path, item.path)) {
                isReady = true;
                seekBar.setEnabled(true);
                showControls();
            }
        }

        /**
         * Every registered page hides its controls. Only the visible page showing the failed item
         * then hands the video to an external ACTION_VIEW viewer, using a file-provider URI when
         * the item has none.
         */
        @Override
        public void onError(ImageItem imageItem) {
            controlView.setVisibility(View.GONE);
            if (!visibleToUser) return;
            if (TextUtils.equals(imageItem.path, item.path)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = imageItem.getUri();
                if (uri == null) {
                    uri = PickerFileProvider.getUriForFile(requireActivity(), new File(imageItem.path));
                }
                intent.setDataAndType(uri, "video/*");
                requireActivity().startActivity(intent);
            }
        }

        /**
         * Times are shown in seconds, and the seek bar gets the raw position unless the user is
         * dragging it.
         */
        @Override
        public void onProgress(ImageItem imageItem, long currentMs, long totalMs) {
            if (!visibleToUser) return;
            if (TextUtils.equals(imageItem.path, item.path)) {
                totalTimeText.setText(PDateUtil.formatDuration(totalMs / 1000));
                currentTimeText.setText(PDateUtil.formatDuration(currentMs / 1000));
                if (!userSeeking) {
                    seekBar.setProgress((int) currentMs);
                }
            }
        }

        /**
         * After playback ends, the page goes back to its not-started state, so the next press of
         * play starts again from the beginning.
         */
        @Override
        public void onCompletion(ImageItem imageItem) {
            resetPlayer();
            seekBar.setProgress(0);
            totalTimeText.setText(PDateUtil.formatDuration(item.duration / 1000));
            currentTimeText.setText(PDateUtil.formatDuration(0));
        }
    }

    /**
     * Receives the selection returned by launch, together with a flag derived from the result
     * code.
     */
    public interface PreviewResult {
        void onResult(ArrayList<ImageItem> data, boolean isConfirmed);
    }

    @Override
    public String getDescription() {
        return "图片/视频预览";
    }

    @Override
    public void onResume2() {
    }
}

/*
 * Runs a media picker screen that reads a select config and a presenter from its arguments, loads
 * media folders through the inherited loader, and splits the chosen folder's items across one to
 * three child pages (all, video, image) in a ViewPager with an animated tab indicator. The
 * selection lives in the inherited selectList. This fragment changes that list in place after
 * checks, camera shots, crops and previews, then pushes it to every child page and to the bottom
 * selector panel, which holds the same list. A folder choice flows from loadMediaSetsComplete
 * through selectFolder and loadMediaItemsFromSet, then back through loadMediaItemsComplete to
 * updateChildFragments. readArguments must succeed before bindViews, because the tabs, folder list
 * and bars all read selectConfig, presenter or uiConfig.
 */
package com.ypx.imagepicker.activity.multi;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.R;
import com.ypx.imagepicker.activity.PBaseLoaderFragment;
import com.ypx.imagepicker.activity.preview.MultiImagePreviewActivity;
import com.ypx.imagepicker.adapter.PickerFolderAdapter;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.ImageTabItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.PickerItemDisableCode;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.helper.OnPickerBottomSelectorCallback;
import com.ypx.imagepicker.helper.PickerBottomSelectorPanel;
import com.ypx.imagepicker.helper.PickerErrorExecutor;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PImageItemUtils;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives item clicks and checks from the child pages as PickerItemAdapter.OnActionResult,
 * reloads through IReloadExecutor and answers the bottom panel through
 * OnPickerBottomSelectorCallback, so every selection change passes through this class.
 */
public class WaaoMultiImagePickerFragment extends PBaseLoaderFragment implements View.OnClickListener, PickerItemAdapter.OnActionResult, IReloadExecutor, OnPickerBottomSelectorCallback {

    /**
     * onResume reads its item count to decide whether the folders still need loading.
     */
    private PickerFolderAdapter folderAdapter;

    private FrameLayout maskView;
    private RecyclerView folderRecycler;

    private MultiSelectConfig selectConfig;
    private IPickerPresenter presenter;
    private PickerUiConfig uiConfig;

    private OnImagePickCompleteListener pickCompleteListener;

    private FrameLayout titleBarContainer;
    private FrameLayout bottomBarContainer;
    private PickerBottomSelectorPanel bottomSelectorPanel;

    /**
     * Filled in place, so the adapter given this list in initFolderList sees later changes after
     * refreshData; index 0 is auto-selected after loading.
     */
    private List<ImageSet> folders = new ArrayList<>();
    /**
     * Points at the item list of the last loaded folder, so a camera shot added here also appears
     * in that folder's list.
     */
    private ArrayList<ImageItem> folderImages = new ArrayList<>();
    /**
     * Reassigned in bindViews to the selectList object itself, so pages refreshed from it always
     * get the live selection.
     */
    private ArrayList<ImageItem> displayImages = new ArrayList<>();

    // 当前选中的 ImageSet（文件夹）
    private ImageSet currentFolder;
    /**
     * Set only when the host context implements the callback and null otherwise; onClickItem
     * checks it for null before calling onFinish.
     */
    private WaaoMdeiaPickCallback pickCallback;

    // Tab + ViewPager
    private View tableLayout;
    /**
     * childFragments and tabs stay parallel by index: position i of the pager is page
     * childFragments[i] and tab tabs[i], and the click handlers hard-code positions 0, 1 and 2.
     */
    private AppCompatTextView allTab, videoTab, photoTab;
    private FrameLayout tabIndicator;
    private ViewPager viewPager;
    /**
     * Kept so that a new indicator move can cancel the one still running, and so onDestroy can
     * stop it.
     */
    private ObjectAnimator indicatorAnimator;
    private WaaoMultiImagePickerChildFragment allFragment;
    private WaaoMultiImagePickerChildFragment videoFragment;
    private WaaoMultiImagePickerChildFragment photoFragment;
    private ArrayList<WaaoMultiImagePickerChildFragment> childFragments = new ArrayList<>();
    private List<ImageTabItem> tabs = new ArrayList<>();
    private ImageTabItem currentTab;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that does not implement the callback leaves pickCallback null, so the camera
        // cell, previews and the bottom panel get no host callback.
        if (context instanceof WaaoMdeiaPickCallback) {
            pickCallback = (WaaoMdeiaPickCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.waao_picker_activity_multipick, container, false);
    }

    /**
     * Returns true only when the bundle carries both objects. A missing presenter is checked
     * first, and each missing object is reported to pickCompleteListener with its error code; a
     * missing bundle returns false with no report.
     */
    private boolean readArguments() {
        Bundle extras = getArguments();
        if (extras != null) {
            selectConfig = (MultiSelectConfig) extras.getSerializable("MultiSelectConfig");
            presenter = (IPickerPresenter) extras.getSerializable("IPickerPresenter");

            if (presenter == null) {
                PickerErrorExecutor.executeError(pickCompleteListener, PickerError.PRESENTER_NOT_FOUND.getCode());
                return false;
            }

            if (selectConfig == null) {
                PickerErrorExecutor.executeError(pickCompleteListener, PickerError.SELECT_CONFIG_NOT_FOUND.getCode());
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On failure the inflated layout stays on screen with no views bound and no media loaded.
        if (!readArguments()) return;
        // Resets the global original-image flag from the config each time the view is built;
        // notifyPickerComplete later copies this flag onto every returned item.
        ImagePicker.isOriginalImage = selectConfig.isDefaultOriginal();
        uiConfig = presenter.getUiConfig(getHostActivity());
        setStatusBar();
        bindViews(view);

        // Restores the earlier selection before refreshCompleteState, so the complete control
        // reflects it from the start.
        if (selectConfig.getLastImageList() != null) {
            selectList.addAll(selectConfig.getLastImageList());
        }
        refreshCompleteState();
        // Folder results come back through loadMediaSetsComplete and refreshAllVideoSet.
        loadMediaSets();

        // The panel is built last and shares the same selection list selectList.
        bottomSelectorPanel = new PickerBottomSelectorPanel(getActivity(), view, selectList,
                pickCallback, presenter, this, false);
        // In chat mode only the label of the panel's next-step button changes.
        if(selectConfig.isChatPicker()){
            bottomSelectorPanel.setNextStepText("发送");
        }

    }

    /**
     * Argument errors, cancel and completion all go to this listener, so it has to be set before
     * onViewCreated for argument errors to reach it.
     */
    public void setPickCompleteListener(OnImagePickCompleteListener l) {
        this.pickCompleteListener = l;
    }

    /**
     * The order matters: setupTabs needs viewPager already found, setupBars needs folderRecycler
     * and maskView, and bindListeners needs the folderAdapter that initFolderList creates.
     */
    private void bindViews(View view) {
        // Tab views
        tableLayout = view.findViewById(R.id.tableLayout);
        allTab = view.findViewById(R.id.tab_all);
        videoTab = view.findViewById(R.id.tab_video);
        photoTab = view.findViewById(R.id.tab_photo);
        tabIndicator = view.findViewById(R.id.tabIndicator);

        viewPager = view.findViewById(R.id.viewpager);
        setupTabs();

        maskView = view.findViewById(R.id.v_masker);
        folderRecycler = view.findViewById(R.id.mSetRecyclerView);

        titleBarContainer = view.findViewById(R.id.titleBarContainer);
        bottomBarContainer = view.findViewById(R.id.bottomBarContainer);

        initFolderList();
        setupBars();
        bindListeners();

        // This stores the same list object as selectList, not a copy, so selectList must only be
        // cleared and refilled in place for refreshChildFragments to pass the current selection.
        displayImages = selectList;

        // The tab strip is shown only when the config asks for separate video and photo pages.
        if(selectConfig.isMultiFragment()){
            tableLayout.setVisibility(View.VISIBLE);
        }else {
            tableLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs only while the folder list is still empty, for example on returning after
        // the permission was granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && folderAdapter.getItemCount() == 0) {
            loadMediaSets();
        }
    }

    /**
     * Builds a single "all" tab and page, or three tabs and pages in multi-fragment mode. Every
     * page gets the same arguments bundle as this fragment, and the tab order must match the page
     * order, because the page listener maps a position straight into tabs.
     */
    private void setupTabs() {
        tabs.add(new ImageTabItem("全部", ImageTabItem.ALL));
        if(selectConfig.isMultiFragment()){
            tabs.add(new ImageTabItem("视频", ImageTabItem.VIDEO));
            tabs.add(new ImageTabItem("照片", ImageTabItem.IMAGE));
        }


        currentTab = tabs.get(0);

        allFragment = new WaaoMultiImagePickerChildFragment();
        allFragment.setArguments(getArguments());
        childFragments.add(allFragment);
        if(selectConfig.isMultiFragment()){
            videoFragment = new WaaoMultiImagePickerChildFragment();
            videoFragment.setArguments(getArguments());
            childFragments.add(videoFragment);
            photoFragment = new WaaoMultiImagePickerChildFragment();
            photoFragment.setArguments(getArguments());
            childFragments.add(photoFragment);
        }


        // The pager hands out the instances stored in childFragments, so updateChildFragments and
        // refreshChildFragments reach the same pages that are shown.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return childFragments.get(position);
            }

            @Override
            public int getCount() {
                return childFragments == null ? 0 : childFragments.size();
            }
        });

        if(selectConfig.isMultiFragment()){
            // The page listener is only added in multi-fragment mode, so otherwise currentTab
            // stays on the "all" tab with type ALL.
            viewPager.addOnPageChangeListener(pageChangeListener);
            // A limit of 3 covers more neighbours than the three pages have, so switching tabs
            // never destroys a page that still needs refreshImages.
            viewPager.setOffscreenPageLimit(3);
            allTab.setOnClickListener(this::onAllTabClick);
            videoTab.setOnClickListener(this::onVideoTabClick);
            photoTab.setOnClickListener(this::onPhotoTabClick);

            // 初始化选中 Tab 0
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabIndicator.getLayoutParams();
            // The indicator is one third of the screen width less 100dp. For example, a 1080 px
            // screen at density 3 gives (1080 − 300) / 3 = 260 px.
            layoutParams.width = (PViewSizeUtils.getScreenWidth(getContext()) - PViewSizeUtils.dp2px(getContext(), 100.0F)) / 3;
            tabIndicator.setLayoutParams(layoutParams);

            // Marks the "all" tab selected before any page change fires, since onPageSelected does
            // not run for the initial page.
            selectTab(0);
        }


    }

    private void onAllTabClick(View view) {
        viewPager.setCurrentItem(0);
    }


    private void onVideoTabClick(View view) {
        viewPager.setCurrentItem(1);
    }

    private void onPhotoTabClick(View view) {
        viewPager.setCurrentItem(2);
    }


    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            //同步滑动ViewPage点击Tab
            selectTab(position);
            //更新切换的Tab
            currentTab = tabs.get(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Only one tab is ever marked selected. Indexes outside 0–2 change nothing, which matches the
     * three-page maximum.
     */
    private void selectTab(int index) {
        if(index == 0){
            allTab.setSelected(true);
            videoTab.setSelected(false);
            photoTab.setSelected(false);
            moveIndicator(allTab);
        }else if(index == 1){
            allTab.setSelected(false);
            videoTab.setSelected(true);
            photoTab.setSelected(false);
            moveIndicator(videoTab);
        } else if (index == 2) {
            allTab.setSelected(false);
            videoTab.setSelected(false);
            photoTab.setSelected(true);
            moveIndicator(photoTab);
        }
    }

    /**
     * Animates the indicator from its current x to the target tab's x over 200 ms with
     * acceleration. Because the running animation is cancelled first, quick repeated taps start
     * from wherever the indicator stopped instead of jumping back.
     */
    private void moveIndicator(View targetTab) {
        float startX = tabIndicator.getX();
        float endX = targetTab.getX();
        if (indicatorAnimator != null) {
            indicatorAnimator.cancel();
        }
        indicatorAnimator = ObjectAnimator.ofFloat(tabIndicator, "x", startX, endX);
        indicatorAnimator.setInterpolator(new AccelerateInterpolator());
        indicatorAnimator.setDuration(200);
        indicatorAnimator.start();
    }

    /**
     * titleBar and bottomBar are inherited fields filled from the UI config; the folder list
     * height is set here once both exist.
     */
    private void setupBars() {
        titleBar = inflateControllerView(titleBarContainer, true, uiConfig);
        bottomBar = inflateControllerView(bottomBarContainer, false, uiConfig);
        setFolderListHeight(folderRecycler, maskView, false);
    }


    private void bindListeners() {
        maskView.setOnClickListener(this);
        folderAdapter.setFolderSelectResult(this::onFolderSelected);
    }

    //选择
    private void onFolderSelected(ImageSet set, int position) {
        selectFolder(position, true);
    }

    private void initFolderList() {
        folderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        folderAdapter = new PickerFolderAdapter(presenter, uiConfig);
        folderRecycler.setAdapter(folderAdapter);
        folderAdapter.refreshData(folders);
    }

    /**
     * Clears every folder's flag before marking one, so exactly one folder is flagged. The camera
     * toggles only when isShowCameraInAllMedia is on: it is shown on the all-media folder and
     * hidden on the others, and otherwise showCamera keeps its configured value. dismiss is true
     * for a user pick, which also closes the list, and false for the automatic first selection.
     */
    private void selectFolder(int position, boolean dismiss) {
        currentFolder = folders.get(position);
        if (dismiss) {
            toggleFolderList();
        }
        for (ImageSet f : folders) {
            f.isSelected = false;
        }
        currentFolder.isSelected = true;
        folderAdapter.notifyDataSetChanged();
        if (currentFolder.isAllMedia()) {
            if (selectConfig.isShowCameraInAllMedia()) {
                selectConfig.setShowCamera(true);
            }
        } else {
            if (selectConfig.isShowCameraInAllMedia()) {
                selectConfig.setShowCamera(false);
            }
        }
        loadMediaItemsFromSet(currentFolder);
    }

    @Override
    protected void toggleFolderList() {
        if (folderRecycler.getVisibility() == View.GONE) {
            controllerViewOnFolderListToggled(true);
            maskView.setVisibility(View.VISIBLE);
            folderRecycler.setVisibility(View.VISIBLE);
            folderRecycler.setAnimation(AnimationUtils.loadAnimation(getActivity(),
                    uiConfig.isShowFromBottom() ? R.anim.picker_show2bottom : R.anim.picker_anim_in));
        } else {
            controllerViewOnFolderListToggled(false);
            maskView.setVisibility(View.GONE);
            folderRecycler.setVisibility(View.GONE);
            folderRecycler.setAnimation(AnimationUtils.loadAnimation(getActivity(),
                    uiConfig.isShowFromBottom() ? R.anim.picker_hide2bottom : R.anim.picker_anim_up));
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Drops rapid repeated clicks before any toggle.
        if (isDoubleClick()) return;
        if (v == maskView) {
            toggleFolderList();
        }
    }

    @Override
    protected void loadMediaSetsComplete(List<ImageSet> imageSets) {
        // Treats no folders, or a single folder with a count of 0, as no media. It shows a tip and
        // returns without changing folders or selecting anything.
        if (imageSets == null || imageSets.size() == 0 || (imageSets.size() == 1 && imageSets.get(0).count == 0)) {
            tip(getString(R.string.picker_str_tip_media_empty));
            return;
        }
        folders.clear();
        folders.addAll(imageSets);
        folderAdapter.refreshData(folders);
        // Auto-selects the first folder without toggling the folder list.
        selectFolder(0, false);
    }

    @Override
    protected void loadMediaItemsComplete(ImageSet imageSet) {
        // Stores the set's own list rather than a copy, so onTakePhotoResult adds into the folder
        // that is shown.
        folderImages = imageSet.imageItems;
        controllerViewOnImageSetSelected(imageSet);
        updateChildFragments(imageSet.imageItems);
    }

    @Override
    protected void refreshAllVideoSet(ImageSet allVideoSet) {
        // Skips null or empty video sets and inserts each new set once, right after the first
        // folder. Index 1 requires folders to hold at least one entry.
        if (allVideoSet == null || allVideoSet.imageItems == null || allVideoSet.imageItems.size() <= 0)
            return;
        if (!folders.contains(allVideoSet)) {
            folders.add(1, allVideoSet);
            folderAdapter.refreshData(folders);
        }
    }


    @Override
    public void onTakePhotoResult(ImageItem image) {
        if (selectConfig.getSelectMode() == MultiSelectConfig.MODE_CROP) {
            launchPicker(image);
        } else if (selectConfig.getSelectMode() == MultiSelectConfig.MODE_SINGLE) {
            notifyOnSingleImagePickComplete(image);
        } else {
            addItemInImageSets(folders, folderImages, image);
            updateChildFragments(folderImages);
            folderAdapter.refreshData(folders);
            onImageChecked(image, PickerItemDisableCode.NORMAL);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes an open folder list, then lets the presenter intercept, and only then
        // reports CANCEL and returns false so the host handles the back press.
        if (folderRecycler != null && folderRecycler.getVisibility() == View.VISIBLE) {
            toggleFolderList();
            return true;
        }
        if (presenter != null && presenter.interceptPickerCancel(getHostActivity(), selectList)) {
            return true;
        }
        PickerErrorExecutor.executeError(pickCompleteListener, PickerError.CANCEL.getCode());
        return false;
    }

    @Override
    public void onClickItem(final ImageItem image, int adapterPosition, int disableCode) {
        if (!PImageItemUtils.checkItemExists(presenter, getContext(), image)) return;
        // The index is taken within the current folder filtered by the current tab's type, so it
        // matches the position in the list of the page that was tapped.
        int currentPosition = indexOfItem(image, currentTab.getType());

        // The index from indexOfItem counts only real items. With a camera cell in front, adapter
        // position 0 stands for the camera cell and ends the flow through pickCallback.
        if (selectConfig.isShowCamera() && adapterPosition == 0) {
            currentPosition = -1;
        }

        // Also taken when the camera is shown and the filtered list is empty, because indexOfItem
        // then returns -1.
        if (currentPosition < 0 && selectConfig.isShowCamera()) {
            if (pickCallback != null) {
                pickCallback.onFinish();
            }
            return;
        }

        // Disabled items are handled by the base class, and the click stops here.
        if (interceptClickDisableItem(disableCode, false)) return;

        // In crop mode, GIFs and videos are returned directly and other images open launchPicker.
        if (selectConfig.getSelectMode() == MultiSelectConfig.MODE_CROP) {
            if (image.isGif() || image.isVideo()) {
                notifyOnSingleImagePickComplete(image);
            } else {
                launchPicker(image);
            }
            return;
        }

        // Videos finish at once when the config asks for single-video auto-complete.
        if (image.isVideo() && selectConfig.isVideoSinglePickAndAutoComplete()) {
            notifyOnSingleImagePickComplete(image);
            return;
        }

        // Only a maximum of 1 combined with single-pick auto-complete falls through to immediate
        // completion. Every other case opens the preview at the filtered index when previews are
        // enabled, and otherwise does nothing. For example, maxCount 1 with auto-complete on
        // returns the image directly.
        if (selectConfig.getMaxCount() > 1 || !selectConfig.isSinglePickAutoComplete()) {
            if (image.isVideo() && !selectConfig.isCanPreviewVideo()) {
                tip(getActivity().getString(R.string.picker_str_tip_cant_preview_video));
                return;
            }

            if (selectConfig.isPreview()) {
                intentPreview(true, currentPosition);
            }
            return;
        }
        notifyOnSingleImagePickComplete(image);
    }

    @Override
    public void onCheckItem(ImageItem image, int disableCode) {
        onImageChecked(image, disableCode);
    }

    @Override
    public void onImageChecked(ImageItem image, int disableCode) {
        // Items that fail the presenter's check leave the selection untouched.
        if (!PImageItemUtils.checkItem(presenter, getContext(), image)) return;
        // In single mode with a max of 1, tapping the selected item clears it and tapping another
        // item replaces it.
        if (selectConfig.getSelectMode() == MultiSelectConfig.MODE_SINGLE && selectConfig.getMaxCount() == 1 && selectList != null && selectList.size() > 0) {
            if (selectList.contains(image)) {
                selectList.clear();
            } else {
                selectList.clear();
                selectList.add(image);
            }
        } else {
            if (interceptClickDisableItem(disableCode, true)) {
                return;
            }
            // When the panel is all-checked or the item is a video, the selection behaves as
            // single: tapping the selected item empties it, and tapping anything else replaces it.
            // For example, [a, b] plus video v gives [v], and tapping v again gives [].
            if (bottomSelectorPanel.isAllChecked() || image.isVideo()) {
                int oldIndex = selectList.indexOf(image);
                selectList.clear();
                if (oldIndex == -1) {
                    selectList.add(image);
                }
            } else {
                // Otherwise the item is toggled: removed if present, appended at the end if not.
                // Limits are enforced only through interceptClickDisableItem.
                int index = selectList.indexOf(image);
                if (index != -1) {
                    selectList.remove(index);
                } else {
                    selectList.add(image);
                }
            }
        }
        // Every branch that changes the selection reaches these two calls, which push the list to
        // the pages and the panel.
        refreshChildFragments();
        bottomSelectorPanel.showPreview();
    }

    /**
     * The cropped result comes back through onImagesPicked.
     */
    private void launchPicker(ImageItem image) {
        ImagePicker.crop(getActivity(), presenter, selectConfig,
                image, this::onImagesPicked);
    }


    /**
     * Replaces the selection with the crop result in place, so displayImages and the panel stay
     * the same object, and then completes.
     */
    private void onImagesPicked(ArrayList<ImageItem> rImages) {
        selectList.clear();
        selectList.addAll(rImages);
        refreshChildFragments();
        notifyPickerComplete();
    }


    /**
     * Counts positions in the current folder filtered by type, using equals. A match returns its
     * position, an empty list returns -1, and a missing item returns the last position, because
     * the loop runs to the end. For example, [a, b, c] with b gives 1, and with x gives 2.
     */
    private int indexOfItem(ImageItem image, int type) {
        List<ImageItem> items = filterByType(currentFolder.imageItems, type);
        int index = -1;
        for (ImageItem item : items) {
            index++;
            if (item.equals(image)) {
                break;
            }
        }
        return index;
    }

    /**
     * Uses the same tab-filtered index as onClickItem, so the preview opens on the tapped item.
     */
    protected void previewItem(boolean full, ImageItem image) {
        int position = indexOfItem(image, currentTab.getType());
        intentPreview(full, position);
    }

    /**
     * Wraps the panel's selected images in a temporary set for the preview. selectImages must be
     * non-empty because its first item becomes the cover.
     */
    @Override
    public void onImagesSelected(int position, ArrayList<ImageItem> selectImages) {
        ImageSet imageSet = new ImageSet();
        imageSet.cover = selectImages.get(0);
        imageSet.count = selectImages.size();
        imageSet.name = "已选择";
        imageSet.id = "-3";
        imageSet.imageItems = selectImages;
        pickCallback.onPreviewResult(getActivity(), imageSet, selectList, selectConfig, presenter, position,
                this::onPreviewResult, true);
    }

    /**
     * isOK reloads the selection without finishing. Any other result replaces the selection and
     * completes the pick.
     */
    private void onPreviewResult(ArrayList<ImageItem> images, boolean isOK) {
        if (isOK) {
            reloadPickerWithList(images);
        } else {
            selectList.clear();
            selectList.addAll(images);
            refreshChildFragments();
            notifyPickerComplete();
            bottomSelectorPanel.showPreview();
        }
    }

    /**
     * Without a set to show, an empty selection opens nothing. The source set is a fresh copy of
     * the current folder, filtered by the current tab, so preview positions line up with
     * indexOfItem. Its result is handled the same way as in onPreviewResult.
     */
    @Override
    protected void intentPreview(boolean showSet, int currentItemPosition) {
        if (!showSet) {
            if (selectList == null || selectList.size() == 0) {
                return;
            }
        }
        List<ImageItem> imageItems = filterByType(currentFolder.imageItems, currentTab.getType());
        ImageSet sourceItem = new ImageSet();
        sourceItem.cover = currentFolder.cover;
        sourceItem.count = imageItems.size();
        sourceItem.name = currentFolder.name;
        sourceItem.id = currentFolder.id;
        sourceItem.imageItems = new ArrayList<>();
        sourceItem.imageItems.addAll(imageItems);
        pickCallback.onPreviewResult(getActivity(), showSet ? sourceItem : null,
                selectList, selectConfig, presenter, currentItemPosition, new MultiImagePreviewActivity.PreviewResult() {
                    @Override
                    public void onResult(ArrayList<ImageItem> images, boolean isOK) {
                        if (isOK) {
                            reloadPickerWithList(images);
                        } else {
                            selectList.clear();
                            selectList.addAll(images);
                            refreshChildFragments();
                            notifyPickerComplete();
                            bottomSelectorPanel.showPreview();
                        }
                    }
                }, false);
    }

    /**
     * A null presenter also stops completion here.
     */
    @Override
    protected void notifyPickerComplete() {
        // The presenter can take over completion. The listener only gets the list after every item
        // has isOriginalImage set from ImagePicker.isOriginalImage.
        if (presenter == null || presenter.interceptPickerCompleteClick(getHostActivity(), selectList, selectConfig)) {
            return;
        }
        if (pickCompleteListener == null) return;
        for (ImageItem item : selectList) {
            item.isOriginalImage = ImagePicker.isOriginalImage;
        }
        pickCompleteListener.onImagePickComplete(selectList);
    }

    @Override
    protected BaseSelectConfig getSelectConfig() {
        return selectConfig;
    }

    @Override
    protected IPickerPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected PickerUiConfig getUiConfig() {
        return uiConfig;
    }

    /**
     * Refills selectList in place instead of replacing it, because displayImages and the bottom
     * panel hold the same list object.
     */
    @Override
    public void reloadPickerWithList(List<ImageItem> images) {
        selectList.clear();
        selectList.addAll(images);
        refreshChildFragments();
        super.refreshCompleteState();
        bottomSelectorPanel.showPreview();
    }


    @Override
    public void onConfirmClicked() {

    }

    /**
     * Every page gets the same live selection list, whichever tab is showing.
     */
    private void refreshChildFragments() {
        for (WaaoMultiImagePickerChildFragment fragment : childFragments) {
            fragment.refreshImages(displayImages);
        }
    }

    /**
     * Splits the folder's items into per-tab lists. The video and photo pages exist only in
     * multi-fragment mode, so they are skipped otherwise.
     */
    public void updateChildFragments(ArrayList<ImageItem> folderImages){
        allFragment.setImageList(filterByType(folderImages, ImageTabItem.ALL));
        if(selectConfig.isMultiFragment()){
            videoFragment.setImageList(filterByType(folderImages, ImageTabItem.VIDEO));
            photoFragment.setImageList(filterByType(folderImages, ImageTabItem.IMAGE));
        }

    }

    /**
     * A preview click from the panel only re-syncs the pages with the current selection.
     */
    @Override
    public void onPreviewClicked() {
        refreshChildFragments();
    }


    /**
     * Type IMAGE keeps images, VIDEO keeps videos and ALL keeps everything; any other type gives
     * an empty list, and null items are always dropped. For example [img, video, null, img] with
     * type IMAGE gives two items.
     */
    private List<ImageItem> filterByType(List<ImageItem> src, int type) {
        List<ImageItem> filtered = new ArrayList<>();
        for (int i = 0; i < src.size(); i++) {
            ImageItem item = src.get(i);
            if (item != null){
                if(type == ImageTabItem.IMAGE && MimeType.isImage(item.mimeType)){
                    filtered.add(item);
                }else if(type == ImageTabItem.VIDEO && MimeType.isVideo(item.mimeType)){
                    filtered.add(item);
                }else if(type == ImageTabItem.ALL){
                    filtered.add(item);
                }
            }
        }
        return filtered;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed together with the view, because it calls selectTab on the tab
        // views.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Tears down the panel and animator first, then drops the UI provider and references, and
        // detaches the pager adapter from the child pages.
        bottomSelectorPanel.release();

        if (indicatorAnimator != null) {
            indicatorAnimator.cancel();
            indicatorAnimator = null;
        }
        uiConfig.setPickerUiProvider(null);
        uiConfig = null;
        presenter = null;
        viewPager.setAdapter(null);
        super.onDestroy();
    }
}

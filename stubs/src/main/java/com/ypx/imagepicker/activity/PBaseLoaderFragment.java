// Stand-in for YImagePicker (not served here): the base of a picker screen held in a fragment.
// It keeps the selection (selectList) and the title and bottom bars (titleBar, bottomBar), asks for
// the media permission, loads the folders from MediaStore (loadMediaSets, handing them to
// loadMediaSetsComplete and the all-videos set to refreshAllVideoSet) and the items of a folder
// (loadMediaItemsFromSet, handed to loadMediaItemsComplete), builds the bars from the presenter's
// UI provider and wires them, checks taps against PickerItemDisableCode, and passes tips to the
// presenter. A subclass supplies the config, presenter and UI config (getSelectConfig,
// getPresenter, getUiConfig) and what to do on complete (notifyPickerComplete), on the folder list
// toggle (toggleFolderList), on a preview (intentPreview) and on a photo taken (onTakePhotoResult).
package com.ypx.imagepicker.activity;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.PickerItemDisableCode;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.MediaItemsDataSource;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PPermissionUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;

import java.util.ArrayList;
import java.util.List;

public abstract class PBaseLoaderFragment extends Fragment {
    private static final int REQUEST_MEDIA_PERMISSION = 0x1A1;
    private static final long REPEAT_CLICK_MS = 300;

    /** The selection. */
    protected ArrayList<ImageItem> selectList = new ArrayList<>();
    /** The title bar (null when the provider has none). */
    protected PickerControllerView titleBar;
    /** The bottom bar (null when the provider has none). */
    protected PickerControllerView bottomBar;
    private OnImagePickCompleteListener pickCompleteListener;
    private long lastClickTime;

    protected abstract BaseSelectConfig getSelectConfig();

    protected abstract IPickerPresenter getPresenter();

    protected abstract PickerUiConfig getUiConfig();

    /** The pick is complete with the selection selectList. */
    protected abstract void notifyPickerComplete();

    /** Opens or closes the folder list. */
    protected abstract void toggleFolderList();

    /** The folders are loaded, all media first. */
    protected abstract void loadMediaSetsComplete(List<ImageSet> imageSets);

    /** The items of imageSet are loaded. */
    protected abstract void loadMediaItemsComplete(ImageSet imageSet);

    /** The all-videos set, when the folders hold videos beside pictures. */
    protected abstract void refreshAllVideoSet(ImageSet allVideoSet);

    /** Opens the preview: of the whole folder when showSet, else of the selection, at position. */
    protected abstract void intentPreview(boolean showSet, int position);

    /** A photo was taken. */
    public abstract void onTakePhotoResult(ImageItem imageItem);

    /** Handles the back key; true when taken. */
    public boolean onBackPressed() {
        return false;
    }

    public void setPickCompleteListener(OnImagePickCompleteListener listener) {
        pickCompleteListener = listener;
    }

    protected Activity getHostActivity() {
        return getActivity();
    }

    /** True for a click that follows the previous one too closely. */
    protected boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = now - lastClickTime < REPEAT_CLICK_MS;
        lastClickTime = now;
        return repeated;
    }

    /** Colours the status bar as the UI config says. */
    protected void setStatusBar() {
        PickerUiConfig uiConfig = getUiConfig();
        if (uiConfig != null && uiConfig.getStatusBarColor() != 0 && getActivity() != null) {
            getActivity().getWindow().setStatusBarColor(uiConfig.getStatusBarColor());
        }
    }

    public void requestPermission() {
        requestPermissions(PPermissionUtils.storagePermissions(), REQUEST_MEDIA_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_MEDIA_PERMISSION && getContext() != null && PPermissionUtils.hasStoragePermissions(getContext())) {
            loadMediaSets();
        }
    }

    /** Loads the folders, asking for the media permission first where it is missing. */
    protected void loadMediaSets() {
        if (getContext() == null) {
            return;
        }
        if (!PPermissionUtils.hasStoragePermissions(getContext())) {
            requestPermission();
            return;
        }
        MediaItemsDataSource.load(getContext(), getSelectConfig(), result -> {
            if (!isAdded()) {
                return;
            }
            loadMediaSetsComplete(result.sets);
            if (result.allVideoSet != null) {
                refreshAllVideoSet(result.allVideoSet);
            }
        });
    }

    /** Loads the items of imageSet (the folders come loaded, so they are handed on at once). */
    protected void loadMediaItemsFromSet(ImageSet imageSet) {
        if (imageSet.imageItems != null) {
            loadMediaItemsComplete(imageSet);
            return;
        }
        MediaItemsDataSource.loadItems(getContext(), imageSet, getSelectConfig().getMimeTypes(), (items, set) -> {
            set.imageItems = items;
            set.count = items.size();
            if (isAdded()) {
                loadMediaItemsComplete(set);
            }
        });
    }

    /** Shows imageSet in the bars. */
    protected void controllerViewOnImageSetSelected(ImageSet imageSet) {
        if (titleBar != null) {
            titleBar.onImageSetSelected(imageSet);
        }
        if (bottomBar != null) {
            bottomBar.onImageSetSelected(imageSet);
        }
    }

    /** Shows the selection in the bars. */
    protected void refreshCompleteState() {
        if (titleBar != null) {
            titleBar.refreshCompleteViewState(selectList, getSelectConfig());
        }
        if (bottomBar != null) {
            bottomBar.refreshCompleteViewState(selectList, getSelectConfig());
        }
    }

    /** Tells the bars the folder list opened or closed. */
    protected void controllerViewOnFolderListToggled(boolean open) {
        if (titleBar != null) {
            titleBar.onFolderListToggled(open);
        }
        if (bottomBar != null) {
            bottomBar.onFolderListToggled(open);
        }
    }

    protected void tip(String tip) {
        if (getPresenter() != null) {
            getPresenter().tip(getContext(), tip);
        }
    }

    /** Puts the provider's title (isTitle) or bottom bar into container and wires it; null when none. */
    protected PickerControllerView inflateControllerView(ViewGroup container, boolean isTitle, PickerUiConfig uiConfig) {
        PickerUiProvider provider = uiConfig.getPickerUiProvider();
        PickerControllerView bar = isTitle ? provider.getTitleBar(getContext()) : provider.getBottomBar(getContext());
        container.removeAllViews();
        if (bar == null) {
            container.setVisibility(View.GONE);
            return null;
        }
        bar.setBackgroundColor(uiConfig.getPickerBackgroundColor());
        container.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setVisibility(View.VISIBLE);
        if (bar.getBackView() != null) {
            bar.getBackView().setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            });
        }
        if (bar.getCanClickToToggleFolderListView() != null) {
            bar.getCanClickToToggleFolderListView().setOnClickListener(v -> {
                if (!isDoubleClick()) {
                    toggleFolderList();
                }
            });
        }
        if (bar.getCanClickToCompleteView() != null) {
            bar.getCanClickToCompleteView().setOnClickListener(v -> {
                if (!isDoubleClick() && !selectList.isEmpty() && uiConfig.isCompleteClickable()) {
                    notifyPickerComplete();
                }
            });
        }
        return bar;
    }

    /** Sizes the folder list (the screen less the UI config's top room) and hides it with its mask. */
    protected void setFolderListHeight(RecyclerView folderList, View mask, boolean isCrop) {
        ViewGroup.LayoutParams params = folderList.getLayoutParams();
        PickerUiConfig uiConfig = getUiConfig();
        if (params != null && uiConfig != null && uiConfig.getFolderListOpenMaxMargin() > 0) {
            params.height = getResources().getDisplayMetrics().heightPixels - uiConfig.getFolderListOpenMaxMargin();
            folderList.setLayoutParams(params);
        }
        folderList.setVisibility(View.GONE);
        mask.setVisibility(View.GONE);
    }

    /** Adds a new item (a photo just taken) to the front of the all-media set and of allItems. */
    protected void addItemInImageSets(List<ImageSet> imageSets, List<ImageItem> allItems, ImageItem imageItem) {
        if (allItems != null && !allItems.contains(imageItem)) {
            allItems.add(0, imageItem);
        }
        if (imageSets != null && !imageSets.isEmpty()) {
            ImageSet all = imageSets.get(0);
            if (all.imageItems == null) {
                all.imageItems = new ArrayList<>();
            }
            if (!all.imageItems.contains(imageItem)) {
                all.imageItems.add(0, imageItem);
            }
            all.count = all.imageItems.size();
            all.cover = imageItem;
        }
    }

    /** True (after a tip) when the tapped item cannot be picked: disableCode is not NORMAL. */
    protected boolean interceptClickDisableItem(int disableCode, boolean isClickCheckBox) {
        if (disableCode == PickerItemDisableCode.NORMAL) {
            return false;
        }
        if (disableCode == PickerItemDisableCode.DISABLE_OVER_MAX_COUNT && getPresenter() != null) {
            getPresenter().overMaxCountTip(getContext(), getSelectConfig().getMaxCount());
        } else {
            tip(PickerItemDisableCode.getMessageFormCode(disableCode, getSelectConfig()));
        }
        return true;
    }

    /** Completes the pick with this one item. */
    protected void notifyOnSingleImagePickComplete(ImageItem imageItem) {
        selectList.clear();
        selectList.add(imageItem);
        notifyPickerComplete();
    }
}

/*
 * Shows one grid page of media items for a picker and hands every user action to its parent
 * fragment. The config and presenter are read from the fragment arguments in onViewCreated, and
 * everything else is built from them, so that step must run first. The page shares two lists with
 * its PickerItemAdapter: the selection list from the base class and imageList. refreshImages
 * refills the selection list in place, while setImageList swaps in a new imageList. Photo, click,
 * check and preview events are forwarded only when the parent is a WaaoMultiImagePickerFragment,
 * and are dropped otherwise. Each resume rechecks storage permission and toggles a denied-state
 * panel whose retry button asks the parent to request the permission again.
 */
package com.ypx.imagepicker.activity.multi;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bytedance.applog.tracker.Tracker;
import com.mobile.hebo.utils.LogUtils;
import com.ypx.imagepicker.R;
import com.ypx.imagepicker.activity.PBaseLoaderFragment;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.widget.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WaaoMultiImagePickerChildFragment extends PBaseLoaderFragment
        implements PickerItemAdapter.OnActionResult, IReloadExecutor {
    private RecyclerView recyclerView;
    private PickerItemAdapter adapter;
    /**
     * Starts as an empty list so the adapter and the scroll listener have something to read before
     * setImageList is called. setImageList replaces this reference rather than its contents.
     */
    private List<ImageItem> imageList = new ArrayList<>();
    private AppCompatTextView timeView;
    private MultiSelectConfig config;
    private IPickerPresenter presenter;
    private PickerUiConfig uiConfig;
    private GridLayoutManager layoutManager;

    // Views shown when storage permission is denied
    private AppCompatImageView denyIcon;
    private AppCompatTextView denyTitle;
    private AppCompatTextView denyDescription;
    private AppCompatTextView denyRetryButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.waao_picker_activity_multipick_child, container, false);
    }

    /**
     * getArguments must be non-null. If the presenter entry is missing, the cast yields null and
     * the getUiConfig call in onViewCreated throws.
     */
    private void loadArguments() {
        config = (MultiSelectConfig) getArguments().getSerializable("MultiSelectConfig");
        presenter = (IPickerPresenter) getArguments().getSerializable("IPickerPresenter");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: initRecyclerView passes config, presenter and uiConfig to the adapter
        // and reads the column count from config, so all three must be set before initViews runs.
        loadArguments();
        uiConfig = presenter.getUiConfig(getHostActivity());
        initViews(view);


        // A null last-image list means there is no earlier selection to restore.
        if (config.getLastImageList() != null) {
            selectList.addAll(config.getLastImageList());
        }


        // The click is tracked in every case, but the permission request happens only under a
        // WaaoMultiImagePickerFragment parent.
        denyRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Fragment fragment = getParentFragment();
                if(fragment instanceof WaaoMultiImagePickerFragment) {
                    ((WaaoMultiImagePickerFragment) fragment).requestPermission();
                }
            }
        });


    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.mRecyclerView);
        timeView = view.findViewById(R.id.tv_time);
        // Starts hidden; the scroll listener fades it in once scrolling begins.
        timeView.setVisibility(View.GONE);

        denyIcon = view.findViewById(R.id.permissionDenyIcon);
        denyTitle = view.findViewById(R.id.permissionDenyTitle);
        denyDescription = view.findViewById(R.id.permissionDenyDescription);
        denyRetryButton = view.findViewById(R.id.permissionDenyRetryBtn);

        denyTitle.setText("Oh！被禁用了");
        denyDescription.setText("点击按钮前往开启权限");
        denyRetryButton.setText("开启权限");

        initRecyclerView();
        addScrollListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so coming back after granting the permission hides the panel
        // without reloading the page.
        boolean permissionDenied = (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
        if (permissionDenied) {
            denyIcon.setVisibility(View.VISIBLE);
            denyTitle.setVisibility(View.VISIBLE);
            denyDescription.setVisibility(View.VISIBLE);
            denyRetryButton.setVisibility(View.VISIBLE);

        } else {
            denyIcon.setVisibility(View.GONE);
            denyTitle.setVisibility(View.GONE);
            denyDescription.setVisibility(View.GONE);
            denyRetryButton.setVisibility(View.GONE);
        }
    }

    // Shows the time of the first visible item while the list is scrolling
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // With no items there is no time to show, so the label is never toggled.
            if (imageList.size() == 0) {
                return;
            }
            // Idle fades the label out, and dragging or settling fades it in. The visibility
            // checks stop a drag-to-settle change from restarting the fade-in.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (timeView.getVisibility() == View.VISIBLE) {
                    timeView.setVisibility(View.GONE);
                    timeView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.picker_fade_out));
                }
            } else {
                if (timeView.getVisibility() == View.GONE) {
                    timeView.setVisibility(View.VISIBLE);
                    timeView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.picker_fade_in));
                }
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (imageList != null) {
                try {
                    // findFirstVisibleItemPosition returns -1 when nothing is visible, and get(-1)
                    // throws. The catch swallows this, so the label keeps its last text.
                    ImageItem imageItem = imageList.get(layoutManager.findFirstVisibleItemPosition());
                    timeView.setText(imageItem.getTimeFormat());
                } catch (Exception e) {
                }
            }
        }
    };

    private void addScrollListener() {
        recyclerView.addOnScrollListener(scrollListener);
    }


    private void initRecyclerView() {
        // Starts with the list a load may have handed over before this page was added.
        adapter = new PickerItemAdapter(selectList, imageList,
                config, presenter, uiConfig);
        // Stable ids must be enabled before setAdapter, because RecyclerView rejects the change
        // once the adapter has observers.
        adapter.setHasStableIds(true);
        adapter.setOnActionResult(this);
        layoutManager = new GridLayoutManager(getActivity(), config.getColumnCount());
        // Turning off change animations lets rebinding items, such as checkbox toggles, redraw in
        // place without a cross-fade.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator())
                    .setSupportsChangeAnimations(false);
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new GridItemDecoration(
                PViewSizeUtils.dp2px(getContext(), 2.0F), 0,
                PViewSizeUtils.dp2px(getContext(), 168.0F)));

    }

    /**
     * The list is refilled in place, so the adapter, which was given the same list object, sees
     * the new selection. Before the page is added, only the list changes, and the grid shows it
     * when it is built.
     */
    public void refreshImages(List<ImageItem> imageItems) {
        selectList.clear();
        selectList.addAll(imageItems);
        if (isAdded()) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Before the page is added, the new list is only stored, and initRecyclerView hands it to the
     * adapter later. The scroll listener and intentPreview read this field, so they follow the
     * replacement.
     */
    public void setImageList(List<ImageItem> imageList) {
        this.imageList = imageList;
        if (isAdded()) {
            adapter.refreshData(this.imageList);
        }
    }


    @Override
    public void onTakePhotoResult(ImageItem item) {
        // Forwards the captured item to the parent; without a matching parent the photo result is
        // dropped.
        Fragment fragment = getParentFragment();
        if(fragment instanceof WaaoMultiImagePickerFragment) {
            ((WaaoMultiImagePickerFragment) fragment).onTakePhotoResult(item);
        }
    }

    @Override
    public void onClickItem(ImageItem item, int position, int disableCode) {
        Fragment fragment = getParentFragment();
        if(fragment instanceof WaaoMultiImagePickerFragment) {
            // Any exception thrown by the parent's click handling is logged and swallowed, so a
            // failing click does not crash the page.
            try {
                ((WaaoMultiImagePickerFragment) fragment).onClickItem(item, position, disableCode);
            }catch(Exception e){
                LogUtils.error("", e.toString());
            }
        }

    }

    @Override
    public void onCheckItem(ImageItem item, int disableCode) {
        Fragment fragment = getParentFragment();
        // The adapter's disableCode is passed through unchanged, so the parent decides whether the
        // check is allowed.
        if(fragment instanceof WaaoMultiImagePickerFragment) {
            ((WaaoMultiImagePickerFragment) fragment).onImageChecked(item, disableCode);
        }
    }


    @Override
    protected BaseSelectConfig getSelectConfig() {
        return config;
    }

    @Override
    protected IPickerPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected PickerUiConfig getUiConfig() {
        return uiConfig;
    }

    @Override
    protected void intentPreview(boolean showSet, int position) {
        // showSet is passed through unchanged; the parent opens the preview for the single item
        // looked up here.
        Fragment fragment = getParentFragment();
        if(fragment instanceof WaaoMultiImagePickerFragment) {
            // position is used as an index into imageList, so it must lie within the list last
            // given to setImageList.
            ImageItem item = imageList.get(position);
            ((WaaoMultiImagePickerFragment) fragment).previewItem(showSet, item);
        }
    }

    @Override
    public void onDestroy() {
        // The cleanup runs before super.onDestroy. Clearing the UI provider and nulling the
        // references means later calls to getUiConfig or getPresenter return null.
        recyclerView.removeOnScrollListener(scrollListener);
        uiConfig.setPickerUiProvider(null);
        uiConfig = null;
        presenter = null;
        super.onDestroy();
    }


    /**
     * The completion, folder and reload hooks required by the base class and IReloadExecutor do
     * nothing here. Items reach this page through setImageList and refreshImages.
     */
    @Override
    protected void notifyPickerComplete() {

    }

    @Override
    protected void toggleFolderList() {

    }

    @Override
    public void reloadPickerWithList(List<ImageItem> imageItemList) {

    }

    @Override
    protected void loadMediaSetsComplete(List<ImageSet> imageSets) {

    }

    @Override
    protected void loadMediaItemsComplete(ImageSet imageSet) {

    }

    @Override
    protected void refreshAllVideoSet(ImageSet imageSet) {

    }

}

/*
 * Drives the title bar and check box over the preview pager and toggles whether the current page's
 * item is in the selected list. initView binds the views from the layout, and initData must run
 * afterwards because it wires the click listeners onto those views. onPageSelected supplies the
 * current item and index that check box clicks act on. The selected list is the caller's own list
 * object: initData keeps it, onSelectedListChanged replaces it, and clicks change it in place.
 * updateIndicators redraws the selection icon after each change, based on the selection, the item
 * type and the optional bottom panel.
 */
package com.ypx.imagepicker.views.waao;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ypx.imagepicker.R;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerItemDisableCode;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;
import com.ypx.imagepicker.helper.PickerBottomSelectorPanel;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PImageItemUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.base.PreviewControllerView;

import java.util.ArrayList;

public class WaaoPreviewControllerView extends PreviewControllerView {


    private final Context context;
    private ViewGroup titleContainer;
    private TextView titleView;
    private ImageView backView;
    private ImageView indexIcon;
    /**
     * Starts empty and is replaced by the caller's list in initData, so additions and removals
     * here change that list directly.
     */
    private ArrayList<ImageItem> selectedItems = new ArrayList<>();
    private BaseSelectConfig selectConfig;
    private IPickerPresenter presenter;
    /**
     * Set with currentItem by onPageSelected. Both stay at their defaults until the first page is
     * selected.
     */
    private int currentIndex;
    private ImageItem currentItem;
    private PickerUiConfig uiConfig;

    private TextView indexTip;
    private View checkboxLayout;
    /**
     * While this is null, check box clicks do nothing.
     */
    private WaaoPreviewCheckBoxClickListener checkBoxListener;
    /**
     * Optional. When it is absent, the visibility toggle and the indicator rules skip every
     * bottom-panel step.
     */
    private PickerBottomSelectorPanel bottomPanel;

    public WaaoPreviewControllerView(Context context) {
        super(context);
        this.context = context;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.picker_waao_preview_bottombar;
    }

    @Override
    protected void initView(View view) {
        titleContainer = (ViewGroup) view.findViewById(R.id.mTitleContainer);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        backView = (ImageView) view.findViewById(R.id.iv_back);
        indexIcon = (ImageView) view.findViewById(R.id.mTvIndexIcon);
        indexTip = (TextView) view.findViewById(R.id.mTvIndexIconTip);
        checkboxLayout = view.findViewById(R.id.tv_checkbox_layout);
    }

    @Override
    public View getItemView(Fragment fragment, ImageItem item, IPickerPresenter presenter) {
        return super.getItemView(fragment, item, presenter);
    }

    @Override
    public void initData(BaseSelectConfig config, IPickerPresenter presenter, PickerUiConfig uiConfig, ArrayList<ImageItem> defaultSelectList) {
        this.presenter = presenter;
        this.selectConfig = config;
        // Keeps a reference to the list, not a copy.
        this.selectedItems = defaultSelectList;
        this.uiConfig = uiConfig;
        // Depends on initView having already bound backView and checkboxLayout.
        bindListeners();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void bindListeners(){

        backView.setOnClickListener(this::onBackClick);

        checkboxLayout.setOnClickListener(this::onCheckBoxClick);

    }

    private void onCheckBoxClick(View view) {
        if (checkBoxListener == null) {
            return;
        }

        // 是否交给开发者自行操作
        if (checkBoxListener.interceptCheck(currentItem)) {
            return;
        }

        // Deselecting needs no file check and no count check.
        if (selectedItems.contains(currentItem)) {
            selectedItems.remove(currentItem);
            updateIndicators();
        } else {
            // File existence and size are checked only when an item is being added.
            if (!PImageItemUtils.checkItem(presenter, context, currentItem)) {
                return;
            }

            // For example, with a maximum of 9 and 9 items already selected, tapping a tenth item
            // shows the over-limit tip unless single mode applies.
            if (selectedItems.size() >= selectConfig.getMaxCount()) {

                // 选择模式为0时，用当前项替换已选项
                if (selectConfig instanceof MultiSelectConfig && ((MultiSelectConfig) selectConfig).getSelectMode() == MultiSelectConfig.MODE_SINGLE) {
                    // In single mode the selection is swapped for the current item. This path does
                    // not set a select index.
                    selectedItems.clear();
                    selectedItems.add(currentItem);
                    updateIndicators();
                    return;
                }

                presenter.overMaxCountTip(getContext(), selectConfig.getMaxCount());
                return;
            }

            if (!selectedItems.contains(currentItem)) {
                selectedItems.add(currentItem);
                // Records the current page index as the item's select index.
                currentItem.setSelectIndex(currentIndex);
                updateIndicators();
            }
        }
    }

    @Override
    public void reset() {

    }



    @Override
    public View getCompleteView() {
        return null;
    }

    @Override
    public void toggleControllerVisibility() {
        // Each call flips both bars. A visible title slides out and hides the bottom panel; a
        // hidden one slides in and shows it.
        if (titleContainer.getVisibility() == VISIBLE) {
            if (bottomPanel != null) {
                bottomPanel.hideBottomUI();
            }
            titleContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.picker_top_out));
            titleContainer.setVisibility(GONE);
        } else {
            if (bottomPanel != null) {
                bottomPanel.showBottomUI();
            }
            titleContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.picker_top_in));
            titleContainer.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onPageSelected(int currentIndex, ImageItem currentItem, int totalCount) {
        this.currentIndex = currentIndex;
        this.currentItem = currentItem;
        updateIndicators();
    }

    private void updateIndicators(){
        // 没有选择状态下，显示默认值
        if (selectedItems.size() == 0) {
            indexTip.setVisibility(VISIBLE);
            indexIcon.setVisibility(VISIBLE);
            indexIcon.setImageResource(R.drawable.icon_release_photo_n);
            return;
        }

        // 有选择状态下，处理可用性和选中值
        int index = selectedItems.indexOf(currentItem);
        PickerItemDisableCode.getItemDisableCode(currentItem, selectConfig, selectedItems, index >= 0);

        if (index >= 0) {
            indexTip.setVisibility(VISIBLE);
            indexIcon.setVisibility(VISIBLE);
            indexIcon.setImageResource(R.drawable.icon_release_photo_s);
        } else {
            indexIcon.setImageResource(R.drawable.icon_release_photo_n);
            // 没有选中状态下，根据类型和底部面板状态决定是否显示
            if (currentItem.isImage()) {
                if (bottomPanel != null && bottomPanel.isAllChecked()) {
                    indexTip.setVisibility(GONE);
                    indexIcon.setVisibility(GONE);
                } else {
                    indexTip.setVisibility(VISIBLE);
                    indexIcon.setVisibility(VISIBLE);
                }
            }else{
                // For an unselected non-image, the visibility is reversed: the icon and tip show
                // only when the panel reports all items checked.
                if (bottomPanel != null && bottomPanel.isAllChecked()) {
                    indexTip.setVisibility(VISIBLE);
                    indexIcon.setVisibility(VISIBLE);
                } else {
                    indexIcon.setVisibility(GONE);
                    indexTip.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public void onSelectedListChanged(ArrayList<ImageItem> currentSelectedList) {
        // Replaces the list reference, so later check box clicks change this new list.
        this.selectedItems = currentSelectedList;
        updateIndicators();
    }

    public void setListener(WaaoPreviewCheckBoxClickListener listener) {
        this.checkBoxListener = listener;
    }

    public void setPickerBottomSelectorPanel(PickerBottomSelectorPanel bottomPanel){
        this.bottomPanel = bottomPanel;
    }

    public interface WaaoPreviewCheckBoxClickListener{
        /**
         * Returning true skips the default toggling for this click entirely.
         */
        boolean interceptCheck(ImageItem currentItem);
    }

}

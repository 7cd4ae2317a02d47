/*
 * Shows a bottom sheet that lists BottomSelectionItem texts with a cancel button and marks one row
 * as selected. onCreate registers with the given LifecycleRegistry and inflates one row per item,
 * tagging each row with its index. A row or cancel click dismisses the sheet and then reports to
 * the OnSelectionClickListener. Every dismiss unregisters from the lifecycle, and ON_DESTROY
 * dismisses the sheet.
 */
package com.mobile.waao.mvp.ui.widget.xPopup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.applog.tracker.Tracker;
import com.lxj.xpopup.core.BottomPopupView;
import com.mobile.waao.R;

import java.util.List;

public class BottomSelectionLayout extends BottomPopupView implements LifecycleObserver {

    /**
     * Index of the row whose check icon is visible; a value outside the list shows no icon.
     */
    private int selectedPosition;
    private LayoutInflater inflater;
    private AppCompatTextView cancelButton;
    private LinearLayout selectionContainer;
    private List<BottomSelectionItem> items;
    private OnSelectionClickListener selectionListener;
    /**
     * Supplied by the caller; this view adds itself as an observer in onCreate.
     */
    private LifecycleRegistry lifecycleRegistry;

    public BottomSelectionLayout(Context context, LifecycleRegistry lifecycleRegistry, List<BottomSelectionItem> items, int selectedPosition) {
        super(context);
        this.selectedPosition = selectedPosition;
        this.lifecycleRegistry = lifecycleRegistry;
        this.items = items;
    }

    public void setListener(OnSelectionClickListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        registerLifecycle();
        inflater = LayoutInflater.from(getContext());

        cancelButton = findViewById(R.id.tvCancelBtn);
        selectionContainer = findViewById(R.id.llSelectionContainer);

        cancelButton.setText("取消");
        cancelButton.setOnClickListener(v -> onCancelClick(v));

        // Rows are added in list order, so a row's child index in selectionContainer equals its
        // item index, which setSelectPosition relies on.
        for (int i = 0; i < items.size(); i++) {
            View stringItemView = inflater.inflate(R.layout.single_string_selection, null);

            View borderView = stringItemView.findViewById(R.id.tvSelectionTopLine);
            // The first row has no divider above it.
            if (i == 0) {
                borderView.setVisibility(View.GONE);
            }

            View sectionContainer = stringItemView.findViewById(R.id.selectionLayout);

            AppCompatTextView tvSelection = stringItemView.findViewById(R.id.tvSelection);
            ImageView tvSelectionIcon = stringItemView.findViewById(R.id.tvSelectionIcon);

            tvSelection.setText(items.get(i).getText());
            // A value of -1 keeps the row layout's default color.
            if (items.get(i).getTextColor() != -1) {
                tvSelection.setTextColor(items.get(i).getTextColor());
            }
            // The tag carries the index that onItemClick reports.
            sectionContainer.setTag(i);
            tvSelectionIcon.setVisibility(selectedPosition == i ? View.VISIBLE : View.GONE);

            sectionContainer.setOnClickListener(v -> onItemClick(v));

            selectionContainer.addView(stringItemView);
        }
    }

    /**
     * setListener has to be called before the user can click, since the listener is used without a
     * null check. onCancel does nothing unless overridden.
     */
    private void onCancelClick(View view) {
        Tracker.onClick(view);
        dismiss();
        selectionListener.onCancel();
    }

    private void onItemClick(View view) {
        Tracker.onClick(view);
        dismiss();
        // Reports the index stored in the clicked row's tag.
        selectionListener.onSelectionClick((int) view.getTag());
    }

    /**
     * Moves the check icon to selectPosition on rows already built. It needs onCreate to have run,
     * because selectionContainer is assigned there.
     */
    public void setSelectPosition(int selectPosition){
        this.selectedPosition=selectPosition;
        for(int i=0;i<selectionContainer.getChildCount();i++){
            View stringItemView=selectionContainer.getChildAt(i);
            ImageView tvSelectionIcon = stringItemView.findViewById(R.id.tvSelectionIcon);
            tvSelectionIcon.setVisibility(selectPosition == i ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unregisterLifecycle();
    }

    /**
     * Called when the observed lifecycle reaches ON_DESTROY.
     */
    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }

    private void registerLifecycle() {
        lifecycleRegistry.addObserver(this);
    }

    private void unregisterLifecycle() {
        lifecycleRegistry.removeObserver(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_dialog_selection_normal;
    }

    /**
     * onCancel has an empty default, so implementers need only onSelectionClick.
     */
    public interface OnSelectionClickListener {
        default void onCancel() {

        }

        void onSelectionClick(int index);
    }
}

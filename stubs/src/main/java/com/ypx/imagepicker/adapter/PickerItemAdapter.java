// Stand-in for YImagePicker (not served here): the picker grid. Each cell is the provider's item
// view; a tap on it or on its check mark goes to the presenter's interceptItemClick and, unless
// taken there, to OnActionResult (onClickItem(item, position, disableCode) for the cell,
// onCheckItem(item, disableCode) for the mark). With the camera shown, the first cell is the
// camera: its tap goes to the same onClickItem(item, position, disableCode) with the item it stands
// in front of and position 0, which the app's picker fragment reads as the camera cell (its
// recording entry).
package com.ypx.imagepicker.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerItemDisableCode;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.base.PickerItemView;

import java.util.ArrayList;
import java.util.List;

public class PickerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnActionResult {
        void onClickItem(ImageItem item, int position, int disableItemCode);

        void onCheckItem(ImageItem item, int disableItemCode);
    }

    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_ITEM = 1;

    private final ArrayList<ImageItem> selectList;
    private final ArrayList<ImageItem> images = new ArrayList<>();
    private final BaseSelectConfig config;
    private final IPickerPresenter presenter;
    private final PickerUiConfig uiConfig;
    private OnActionResult onActionResult;

    public PickerItemAdapter(ArrayList<ImageItem> selectList, List<ImageItem> images, BaseSelectConfig config,
                             IPickerPresenter presenter, PickerUiConfig uiConfig) {
        this.selectList = selectList;
        this.images.addAll(images);
        this.config = config;
        this.presenter = presenter;
        this.uiConfig = uiConfig;
    }

    public void setOnActionResult(OnActionResult onActionResult) {
        this.onActionResult = onActionResult;
    }

    public void refreshData(List<ImageItem> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    private boolean cameraShown() {
        return config.isShowCamera();
    }

    @Override
    public int getItemCount() {
        return images.size() + (cameraShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return cameraShown() && position == 0 ? TYPE_CAMERA : TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        ImageItem item = itemAt(position);
        return item == null ? -1L : item.hashCode() & 0xffffffffL;
    }

    private ImageItem itemAt(int position) {
        int index = cameraShown() ? position - 1 : position;
        return index >= 0 && index < images.size() ? images.get(index) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view;
        if (viewType == TYPE_CAMERA) {
            TextView camera = new TextView(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            camera.setGravity(Gravity.CENTER);
            camera.setText("拍摄");
            camera.setTextColor(Color.WHITE);
            camera.setBackgroundColor(Color.DKGRAY);
            view = camera;
        } else {
            view = uiConfig.getPickerUiProvider().getItemView(context);
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageItem item = itemAt(position);
        if (item == null) {
            holder.itemView.setOnClickListener(v -> {
                if (onActionResult != null) {
                    onActionResult.onClickItem(itemAt(1), 0, PickerItemDisableCode.NORMAL);
                }
            });
            return;
        }
        int selectIndex = selectList.indexOf(item);
        int disableCode = PickerItemDisableCode.getItemDisableCode(item, config, selectList, selectIndex >= 0);
        PickerItemView itemView = (PickerItemView) holder.itemView;
        itemView.bindData(item, presenter, config, uiConfig, selectIndex, disableCode);
        itemView.setOnClickListener(v -> onItemClick(v.getContext(), item, holder.getAdapterPosition(), disableCode, false));
        View checkBox = itemView.getCheckBoxView();
        if (checkBox != null) {
            checkBox.setOnClickListener(v -> onItemClick(v.getContext(), item, holder.getAdapterPosition(), disableCode, true));
        }
    }

    private void onItemClick(Context context, ImageItem item, int position, int disableCode, boolean checkBox) {
        IReloadExecutor reloader = onActionResult instanceof IReloadExecutor ? (IReloadExecutor) onActionResult : null;
        if (presenter.interceptItemClick(activity(context), item, selectList, images, config, this, checkBox, reloader)) {
            return;
        }
        if (onActionResult == null) {
            return;
        }
        if (checkBox) {
            onActionResult.onCheckItem(item, disableCode);
        } else {
            onActionResult.onClickItem(item, position, disableCode);
        }
    }

    private static Activity activity(Context context) {
        return context instanceof Activity ? (Activity) context : null;
    }
}

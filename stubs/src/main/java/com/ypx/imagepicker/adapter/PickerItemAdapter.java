// Stand-in for YImagePicker (not served here): the picker grid. Each cell is the provider's item
// view; a tap on it or on its check mark goes to the presenter's interceptItemClick and, unless
// taken there, to OnActionResult (a(item, position, disableCode) for the cell, a(item, disableCode)
// for the mark). With the camera shown, the first cell takes a photo (through the system camera
// unless the presenter takes over), and the photo is added and checked.
package com.ypx.imagepicker.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerItemDisableCode;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.helper.launcher.PLauncher;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PickerFileProvider;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.base.PickerItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PickerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnActionResult {
        void a(ImageItem item, int position, int disableItemCode);

        void a(ImageItem item, int disableItemCode);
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

    public void a(OnActionResult onActionResult) {
        this.onActionResult = onActionResult;
    }

    public void a(List<ImageItem> images) {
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
            view = uiConfig.a().c(context);
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageItem item = itemAt(position);
        if (item == null) {
            holder.itemView.setOnClickListener(v -> onCameraClick(v.getContext()));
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
            onActionResult.a(item, disableCode);
        } else {
            onActionResult.a(item, position, disableCode);
        }
    }

    private void onCameraClick(Context context) {
        Activity activity = activity(context);
        ICameraExecutor camera = new ICameraExecutor() {
            @Override
            public void takePhoto() {
                capture(activity, MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", this);
            }

            @Override
            public void onTakePhotoResult(ImageItem imageItem) {
                images.add(0, imageItem);
                notifyDataSetChanged();
                if (onActionResult != null) {
                    onActionResult.a(imageItem, PickerItemDisableCode.getItemDisableCode(imageItem, config, selectList, false));
                }
            }
        };
        if (activity != null && !presenter.interceptCameraClick(activity, camera)) {
            camera.takePhoto();
        }
    }

    private static void capture(Activity activity, String action, String suffix, ICameraExecutor camera) {
        File dir = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "picker");
        dir.mkdirs();
        File output = new File(dir, "capture_" + System.currentTimeMillis() + suffix);
        Uri uri = PickerFileProvider.a(activity, output);
        Intent intent = new Intent(action)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        PLauncher.a(activity).a(intent, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && output.length() > 0) {
                camera.onTakePhotoResult(ImageItem.withPath(activity, output.getAbsolutePath()));
            }
        });
    }

    private static Activity activity(Context context) {
        return context instanceof Activity ? (Activity) context : null;
    }
}

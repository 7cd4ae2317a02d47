// Stand-in for YImagePicker (not served here): the strip of selected items under the picker:
// thumbnails that can be dragged into a new order and, when editable, removed. It reports taps,
// removals, a finished drag and the total length of the selected videos (over five minutes is too
// long) to OnDataChanged.
package com.ypx.imagepicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.helper.recyclerviewitemhelper.ItemTouchHelperAdapter;
import com.ypx.imagepicker.helper.recyclerviewitemhelper.SimpleItemTouchHelperCallback;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PDateUtil;

import java.util.ArrayList;
import java.util.Collections;

public class MultiPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemTouchHelperAdapter, SimpleItemTouchHelperCallback.OnSelectChangedListener {
    private static final long MAX_TOTAL_DURATION_MS = 5 * 60 * 1000L;

    public interface OnDataChanged {
        void onItemClick(ImageItem imageItem, int position);

        void onDataChanged();

        void onItemDelete(ImageItem imageItem);

        void onDurationChanged(String duration, boolean isOverTime);
    }

    /** Whether items show a remove mark. */
    public boolean editable;
    private final ArrayList<ImageItem> selectedList;
    private final IPickerPresenter presenter;
    private OnDataChanged onDataChanged;
    private boolean dragging;

    public MultiPreviewAdapter(ArrayList<ImageItem> selectedList, IPickerPresenter presenter) {
        this.selectedList = selectedList;
        this.presenter = presenter;
    }

    public void setOnDataChanged(OnDataChanged onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    /** True when the selection holds a video (a video is picked on its own). */
    public boolean isAllChecked() {
        for (ImageItem item : selectedList) {
            if (item.isVideo()) {
                return true;
            }
        }
        return false;
    }

    /** Reports the total length of the selected videos. */
    public void showPreview() {
        long total = 0;
        for (ImageItem item : selectedList) {
            if (item.isVideo()) {
                total += item.duration;
            }
        }
        if (onDataChanged != null) {
            onDataChanged.onDurationChanged(PDateUtil.formatDuration(total / 1000), total > MAX_TOTAL_DURATION_MS);
        }
    }

    @Override
    public int getItemCount() {
        return selectedList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(size, size));
        TextView remove = new TextView(context);
        remove.setText("\u2715");
        remove.setTextColor(Color.WHITE);
        remove.setBackgroundColor(Color.argb(120, 0, 0, 0));
        remove.setGravity(Gravity.CENTER);
        cell.addView(remove, new FrameLayout.LayoutParams(size / 3, size / 3, Gravity.END | Gravity.TOP));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageItem item = selectedList.get(position);
        FrameLayout cell = (FrameLayout) holder.itemView;
        presenter.displayImage(cell.getChildAt(0), item, cell.getLayoutParams().width, true, false);
        TextView remove = (TextView) cell.getChildAt(1);
        remove.setVisibility(editable ? TextView.VISIBLE : TextView.GONE);
        remove.setOnClickListener(v -> {
            if (onDataChanged != null) {
                onDataChanged.onItemDelete(item);
            }
        });
        cell.setOnClickListener(v -> {
            if (onDataChanged != null) {
                onDataChanged.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= selectedList.size() || toPosition >= selectedList.size()) {
            return false;
        }
        Collections.swap(selectedList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // items are removed with their mark, not by swiping
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isItemMovable(int position) {
        return position >= 0 && position < selectedList.size();
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            dragging = true;
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && dragging) {
            dragging = false;
            if (onDataChanged != null) {
                onDataChanged.onDataChanged();
            }
        }
    }
}

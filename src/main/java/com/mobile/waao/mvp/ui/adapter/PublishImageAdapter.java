/*
 * Shows the images picked for a post in a grid, with an add tile after them while fewer than nine
 * images are present. The list given to the constructor is kept as the same object and changed in
 * place by removal, append, add, update and drag swaps. Image tiles load through Glide and apply
 * the crop option when one is set. Taps reach PublishImageAction: image taps carry the holder's
 * current position, and the add tile carries its bound position. Drag reordering arrives through
 * ItemTouchHelperAdapter; onItemMove swaps two images and isItemMovable keeps the add tile from
 * moving.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.signature.ObjectKey;
import com.jess.arms.http.imageloader.glide.CropTransformation;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.crop.UCropOption;
import com.mobile.waao.R;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.helper.recyclerviewitemhelper.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class PublishImageAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_ADD = 1;

    private PublishImageAction listener;
    private ArrayList<ImageItem> images = new ArrayList<>();

    public PublishImageAdapter(ArrayList<ImageItem> images) {
        this.images = images;
    }

    /**
     * The image is found by path with TextUtils.equals, which also treats two null paths as equal.
     * Only the first match is removed.
     */
    public void removeImage(ImageItem image) {
        int index = -1, deleteIndex = -1;
        for (ImageItem item : images) {
            index++;
            if (TextUtils.equals(item.path, image.path)) {
                deleteIndex = index;
                break;
            }
        }
        if (deleteIndex != -1) {
            images.remove(deleteIndex);
            notifyItemRemoved(deleteIndex);
            notifyDataSetChanged();
        }
    }

    /**
     * The given images are appended at the end; an empty list changes nothing and sends no
     * notification.
     */
    public void appendImages(ArrayList<ImageItem> images) {
        if (images.size() == 0) {
            return;
        }
        int s = this.images.size();
        this.images.addAll(images);
        notifyItemRangeInserted(s, images.size());
        notifyDataSetChanged();
    }

    public void addImages(ArrayList<ImageItem> images) {
        if (images.size() == 0) {
            return;
        }
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    /**
     * The stored item with the same path is replaced in place, and only that row is rebound. An
     * image that is not in the list is ignored.
     */
    public void updateImage(ImageItem image) {
        if (image == null) {
            return;
        }
        int index = -1, changeIndex = -1;
        for (ImageItem item : images) {
            index++;
            if (TextUtils.equals(item.path, image.path)) {
                changeIndex = index;
                break;
            }
        }
        if (changeIndex != -1) {
            images.set(changeIndex, image);
            notifyItemChanged(changeIndex);
        }
    }

    public void setListener(PublishImageAction listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((PublishImageViewHolder) holder, position);
    }

    /**
     * Any type other than TYPE_IMAGE gets the add layout, and both layouts must contain imgPoster.
     */
    public PublishImageViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            return new PublishImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drag_item_grid_view, parent, false));
        } else {
            return new PublishImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drag_add_grid_view, parent, false));
        }
    }

    public void bindItemView(PublishImageViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_IMAGE) {
            ImageItem item = images.get(position);
            loadImage(item, holder.imageView);
            // position is read from the holder at click time.
            ViewExtensionsKt.setOnCustomClickListener(holder.itemView, new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The position is read when the tap happens, so after drag swaps the listener
                    // reports the image's new position and not the one it was bound at.
                    int currentPosition = holder.getAdapterPosition();
                    if (listener != null && currentPosition != RecyclerView.NO_POSITION) {
                        listener.onImageClick(v, currentPosition, item);
                    }
                }
            });
        } else {
            holder.imageView.setImageResource(R.drawable.release_add);
            ViewExtensionsKt.setOnCustomClickListener(holder.itemView, new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener != null) {
                        // The add tile reports the position it was bound at, which equals the
                        // image count at that bind.
                        listener.onAddClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * 使用Glide立即加载图片；有裁剪参数时按裁剪结果加载，并以路径+裁剪参数作为缓存签名
     */
    private void loadImage(ImageItem item, ImageView imageView) {
        UCropOption option = item.getUCropOption();
        if (option == null) {
            GlideArms.with(imageView.getContext())
                    .load(item.getPath())
                    .priority(Priority.IMMEDIATE)
                    .into(imageView);
        } else {
            // The cache signature joins the path and the crop option's text. A different crop on
            // the same file is therefore not served from the uncropped or older cached result.
            GlideArms.with(imageView.getContext())
                    .load(item.getPath())
                    .transform(new CropTransformation(option))
                    .signature(new ObjectKey(item.getPath() + "_" + option.toString()))
                    .priority(Priority.IMMEDIATE)
                    .into(imageView);
        }

    }

    @Override
    public int getItemCount() {
        // At nine or more images there is no add tile, so 9 images give 9 rows. Four images give 5
        // rows, with the add tile at position 4.
        return images.size() >= 9 ? images.size() : images.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < images.size()) {
            return TYPE_IMAGE;
        } else {
            return TYPE_ADD;
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        try {
            // A move from or onto the add tile (an index at or past the image count) returns true
            // without swapping anything.
            if (images == null || fromPosition >= images.size() || toPosition >= images.size()) {
                return true;
            }
            // Swapping exchanges the two entries in the list, and notifyItemMoved tells the view
            // to move the row.
            Collections.swap(images, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isItemMovable(int position) {
        // With nine or more images every row is an image, so all rows can move. Below that, only
        // positions before the add tile can.
        if (images.size() >= 9) {
            return true;
        } else {
            return images.size() > position;
        }

    }

    /**
     * item 点击事件
     */
    public interface PublishImageAction {
        public void onImageClick(View view, int position, ImageItem item);

        public void onAddClick(View view, int position);
    }

    public static class PublishImageViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView imageView;

        public PublishImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgPoster);
        }
    }


}

/*
 * RecyclerView adapter that shows each ImageItem's image. An item with no crop option loads its
 * plain path; an item with one loads through a Glide crop transformation. updateItem replaces a
 * matching item in the list and redraws only that row, so a newly cropped version appears in
 * place.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.signature.ObjectKey;
import com.jess.arms.http.imageloader.glide.CropTransformation;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.mobile.hebo.crop.UCropOption;
import com.mobile.waao.R;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.List;

public class CropImagePreviewAdapter extends RecyclerView.Adapter<CropImagePreviewAdapter.ViewPagerHolder>
{
    /**
     * May be null, in which case getItemCount reports 0.
     */
    private List<ImageItem> items;
    

    @Override
    public void onBindViewHolder(@NonNull ViewPagerHolder holder, int position)
    {
        this.bindHolder(holder, position);
    }

    @NonNull
    @Override
    public ViewPagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }
    

    public interface CropInterface{
        void onItemCropped(int position, ImageItem imageItem);
    }

    public CropImagePreviewAdapter(Context context, List<ImageItem> list, CropInterface iCropInterface)
    {
        // Only the list is kept, by reference, so updateItem writes into the caller's own list.
        this.items = list;
    }

    public ViewPagerHolder inflateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_crop_image, parent, false);
        return  new ViewPagerHolder(view);
    }

    @SuppressLint("CheckResult")
    public void bindHolder(ViewPagerHolder holder, int position)
    {
        ImageItem imageItem = items.get(position);
        loadImage(imageItem, holder.imgPhoto);
        
    }

	private void loadImage(ImageItem imageItem, ImageView imageView) {
		UCropOption uCropOption = imageItem.getUCropOption();
		if (uCropOption == null){
			// No crop option means the image loads as-is at immediate priority.
			GlideArms.with(imageView.getContext()).load(imageItem.getPath()).priority(Priority.IMMEDIATE).into(imageView);
		}else {
			CropTransformation cropTransformation = new CropTransformation(uCropOption);
            // The cache signature joins the path and the crop option's text, e.g. "a.jpg_" plus
            // the option string, so changing the crop makes a new cache key; without it, a cached
            // result of an earlier crop of the same path could be shown.
            GlideArms.with(imageView.getContext()).load(imageItem.getPath())
                    .transform(cropTransformation)
                    .signature(new ObjectKey(imageItem.getPath() + "_" + uCropOption.toString()))
                    .priority(Priority.IMMEDIATE)
                    .into(imageView);
		}
	}

	/**
	 * Static, so the holder keeps no reference to the adapter.
	 */
	static class ViewPagerHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.imgPhoto)
        AppCompatImageView imgPhoto;


        public ViewPagerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

	public void updateItem(ImageItem imageItem) {
    	// Starts at -1 and is increased before each comparison, so the first item is checked as
    	// position 0.
    	int position = -1;
    	boolean found = false;
		for (ImageItem item:items){
			position += 1;
			// The match relies on ImageItem.equals, and the first equal item wins.
			if (item.equals(imageItem)){
				found = true;
				break;
			}
		}
		// When nothing matches, the list stays as it is and no row is redrawn.
		if (found && position >= 0){
		    items.set(position, imageItem);
			notifyItemChanged(position);
		}
	}

	@Override
	public int getItemCount() {
		return items != null ? items.size() : 0;
	}
}

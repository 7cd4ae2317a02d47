/*
 * Shows a post's images as swipeable pages. Each page is an image view paired with a scale view,
 * and one shared attacher links the two for zooming. When the public callback offers a cover
 * bitmap, the first page shows it while the full image loads and tells the callback to release it
 * once the load ends, whether it succeeds or fails; other pages load plainly. Taps go to the
 * action object: a single tap opens a preview, a double tap counts as an image click, and a long
 * press is reported as a long press. The callback field must be assigned before the first bind.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideImageLoader;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.widget.listener.OnDoubleClickListener;
import com.mobile.hebo.widget.touch.SimpleScaleView;
import com.mobile.hebo.widget.touch.SimpleScaleViewAttacher;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.ImageInfo;
import com.mobile.waao.mvp.ui.fragment.post.GlidePostCoverShareBitmapCallback;

import java.util.List;

public class PostDetailHeaderVPAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ImageInfo> imageList;
    private Activity activity;
    private final PosterDetailImageAction imageAction;

    /**
     * Set by the owner. It supplies the cover bitmap for page 0 and is told when that bitmap is no
     * longer needed.
     */
    public GlidePostCoverShareBitmapCallback callback;

    /**
     * One attacher serves every holder; its animation is stopped when the adapter is detached from
     * its RecyclerView.
     */
    private SimpleScaleViewAttacher scaleAttacher;
    public interface PosterDetailImageAction {

        /**
         * PosterImage onClick
         */
        void onImageClick(View v, ImageInfo image);

        /**
         * PosterImage onLongClick
         */
        void onImageLongPress(View v, ImageInfo image);

        /**
         * showImagePreview
         */
        void showImagePreview(View v, int position, List<ImageInfo> mDatas);
    }

    public PostDetailHeaderVPAdapter(Activity activity, List<ImageInfo> mDatas, PosterDetailImageAction action) {
        this.activity = activity;
        scaleAttacher = new SimpleScaleViewAttacher(activity, null);
        this.imageList = mDatas;
        this.imageAction = action;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PostHeaderImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poster_detail_header_vp, parent, false),scaleAttacher);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        PostHeaderImageViewHolder headerViewHolder = (PostHeaderImageViewHolder) holder;
        Bitmap coverBitmap = callback.getCoverBitmap();

        // Only page 0 can use the cover. For example, with a cover present, position 0 takes this
        // branch and position 1 uses the plain loader.
        if (position == 0 && coverBitmap != null) {
            // Both placeholder and error show the cover, so the page is never blank while loading
            // or after a failure. Caching ALL keeps both the source and the decoded image on disk.
            Glide.with(activity)
                .load(imageList.get(position).imgUrl)
                .dontAnimate()
                .encodeQuality(100)
                .dontTransform()
                .placeholder(new BitmapDrawable(coverBitmap))
                .error(new BitmapDrawable(coverBitmap))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (callback != null) {
                            callback.releaseCover();
                        }
                        // Returning false lets Glide still show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.releaseCover();
                        }
                        // Returning false lets Glide put the loaded image into the view.
                        return false;
                    }


                })
                .into(headerViewHolder.posterImage);
        } else {

            GlideImageLoader.loadImage(activity, headerViewHolder.posterImage, imageList.get(position).imgUrl);
        }
        // The gesture listener is set again on every bind and uses this bind's position to pick
        // the image it reports.
        ViewExtensionsKt.setOnDoubleClickListener(headerViewHolder.scaleView, new OnDoubleClickListener() {
            @Override
            public boolean onDoubleTap(float x, float y, View v) {
                if (imageAction != null) {
                    imageAction.onImageClick(v, imageList.get(position));
                }
                return true;
            }

            @Override
            public boolean onSingleTap(float x, float y, View v) {
                if (imageAction != null) {
                    imageAction.showImagePreview(v, position, imageList);
                }
                return true;
            }

            @Override
            public void onDrag(float x, float y, View v) {
            }

            @Override
            public void onDown(View v) {
            }

            @Override
            public void onUp(View v) {
            }

            @Override
            public void onLongPress(View v) {
                if (imageAction != null) {
                    imageAction.onImageLongPress(v,imageList.get(position));
                }
            }

        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Stops any running zoom animation before the adapter is detached.
        scaleAttacher.endAnimation();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return imageList == null ? 0 : imageList.size();
    }

    /**
     * When the current list is empty, the new images are announced as an insert of images.size()
     * items at 0; for example, 3 images insert positions 0 to 2. Otherwise every page is redrawn.
     * A null argument works only when the current list is non-empty, because the first branch
     * reads its size.
     */
    public void setImages(List<ImageInfo> images) {
        if (imageList == null || imageList.size() == 0) {
            imageList = images;
           notifyItemRangeInserted(0,images.size());
        } else {
            imageList = images;
            notifyDataSetChanged();
        }

    }

    public static class PostHeaderImageViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView posterImage;
        public SimpleScaleView scaleView;
        private SimpleScaleViewAttacher scaleAttacher;
        /**
         * Finds the image and scale views in the item layout and links them through the shared
         * attacher. This happens once per holder at creation, not on every bind.
         */
        public PostHeaderImageViewHolder(View itemView,SimpleScaleViewAttacher attacher) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.imgPoster);
            scaleView = itemView.findViewById(R.id.simpleScaleView);
            scaleAttacher = attacher;
            attachScaleView();
        }


        private void attachScaleView() {
            scaleAttacher.attach(posterImage,scaleView);
        }
    }
}

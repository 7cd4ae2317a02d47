/*
 * Binds a list of BeautyEffectParam entries to item views that show an icon and a name, and tracks
 * a single selected entry. The adapter itself is the click listener for every item, and each item
 * view carries its holder as a tag so onClick can find its position. Selection is held twice:
 * mSelectedPos drives rebinding, and mSelectedHolder lets the previous item be unhighlighted
 * without a rebind. A click is reported only when a listener is set and the click changes the
 * selection.
 */
package com.aliyun.svideo.recorder.view.effects.beauty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.AbstractImageLoaderTarget;
import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.aliyun.svideo.record.R;
import com.bytedance.applog.tracker.Tracker;

import java.util.List;

public class WaaoBeautyEffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<BeautyEffectParam> mBeautyEffectParams;
    private Context mContext;
    /**
     * -1 means nothing is selected; setSelectedPos changes it without notifying, so views follow
     * only on the next bind.
     */
    private int mSelectedPos = -1;
    private OnBeautyEffectItemClickListener mItemClick;
    /**
     * Holder last drawn as selected, used to clear its highlight directly when the selection
     * moves.
     */
    private BeautyEffectViewHolder mSelectedHolder;

    public WaaoBeautyEffectAdapter(Context context, List<BeautyEffectParam> beautyEffectParams) {
        mContext = context;
        mBeautyEffectParams = beautyEffectParams;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.waao_beauty_effect_item, parent, false);
        BeautyEffectViewHolder viewHolder = new BeautyEffectViewHolder(itemView);
        // The frame is looked up here because the holder constructor finds only the image and the
        // name.
        viewHolder.frameLayout = (FrameLayout) itemView.findViewById(R.id.resource_image);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BeautyEffectViewHolder beautyEffectViewHolder = (BeautyEffectViewHolder)holder;
        Context context = beautyEffectViewHolder.frameLayout.getContext();
        BeautyEffectParam beautyEffectParam = mBeautyEffectParams.get(position);
        String beautyEffectName = context.getString(beautyEffectParam.getNameResourceId());
        // Icons skip both memory and disk caches and use a corner radius of 16, and are set on the
        // image when ready.
        new ImageLoaderImpl().loadImage(mContext,
                beautyEffectParam.getIconResourceId(),
                new ImageLoaderOptions.Builder().skipMemoryCache().roundCorner(16)
                        .skipDiskCacheCache().build())
                .into(beautyEffectViewHolder.mImage, new AbstractImageLoaderTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        beautyEffectViewHolder.mImage.setImageDrawable(resource);
                    }
                });
        //防止 mBeautyEffectParams 的数量发生变化
        if (mSelectedPos >= mBeautyEffectParams.size()) {
            mSelectedPos = 0;
        }
        // Every bind sets the state explicitly, so a recycled holder never keeps another item's
        // highlight.
        if(mSelectedPos == position) {
            setViewHolderSelected(beautyEffectViewHolder, true);
            mSelectedHolder = beautyEffectViewHolder;
        } else {
            setViewHolderSelected(beautyEffectViewHolder, false);
        }
        beautyEffectViewHolder.mName.setText(beautyEffectName);
        // The tag is how onClick gets back the holder and its current position.
        beautyEffectViewHolder.itemView.setTag(holder);
        beautyEffectViewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mBeautyEffectParams.size();
    }

    public void setOnItemClickListener(OnBeautyEffectItemClickListener itemClick) {
        this.mItemClick = itemClick;
    }


    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if(mItemClick != null) {
            // The position is read at click time, not at bind time, so moves since the last bind
            // are respected.
            BeautyEffectViewHolder holder = (BeautyEffectViewHolder) v.getTag();
            int pos = holder.getAdapterPosition();
            // Tapping the item that is already selected is ignored, so the listener hears about
            // each selection once.
            if (mSelectedPos != pos) {
                if (mSelectedHolder != null && mSelectedHolder.mImage != null) {
                    setViewHolderSelected(mSelectedHolder, false);
                }
                setViewHolderSelected(holder, true);
                mSelectedPos = pos;
                mSelectedHolder = holder;
                mItemClick.onItemClick(mBeautyEffectParams.get(pos), pos);
            }
        }
    }

    /**
     * Clears both the index and the held view's highlight; setViewHolderSelected tolerates a null
     * holder when nothing was selected.
     */
    public void unSelected() {
        mSelectedPos = -1;
        setViewHolderSelected(mSelectedHolder, false);
    }

    private void setViewHolderSelected(BeautyEffectViewHolder viewHolder, boolean selected) {
        if (viewHolder != null) {
            viewHolder.frameLayout.setSelected(selected);
            viewHolder.mImage.setSelected(selected);
            viewHolder.mName.setSelected(selected);
        }
    }

    /**
     * Replaces the contents of the list passed to the constructor in place and does not notify, so
     * the caller must refresh the adapter afterwards.
     */
    public void setDataList(List<BeautyEffectParam> dataList) {
        mBeautyEffectParams.clear();
        mBeautyEffectParams.addAll(dataList);
    }

    public void setSelectedPos(int mSelectedPos) {
        this.mSelectedPos = mSelectedPos;
    }

    private static class BeautyEffectViewHolder extends RecyclerView.ViewHolder {

        ImageView mImage;
        TextView mName;
        FrameLayout frameLayout;

        public BeautyEffectViewHolder(View view) {
            super(view);
            mImage = (ImageView) view.findViewById(R.id.resource_image_view);
            mName = (TextView) view.findViewById(R.id.resource_name);
        }
    }
}

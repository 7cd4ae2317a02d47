/*
 * Supplies a RecyclerView of colour swatches for caption text colour or stroke colour. The
 * constructor builds the item list once from a colour resource array, with a white entry in front
 * that is drawn as a "none" icon. onBindViewHolder draws each other swatch as a filled
 * ColorDrawable or an outlined GradientDrawable, reusing drawables cached per colour value. A tap
 * goes from the row's root view, through the holder stored as its tag, to the OnItemClickListener
 * with that row's ColorItem.
 */
package com.aliyun.svideo.editor.effects.caption;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.R;
import com.bytedance.applog.tracker.Tracker;

import java.util.ArrayList;
import java.util.List;

public class ColorStrokeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ColorItem> mColorStockList = new ArrayList<>();
    private Context mContext;
    private boolean mIsStroke;
    private int mInitColor;
    private OnItemClickListener mItemClickListener;

    /**
     * Drawable caches keyed by the colour int, so swatches with the same colour share one drawable
     * object; nothing here removes entries while the adapter lives.
     */
    private SparseArray<GradientDrawable> mGradientDrawCache = new SparseArray<>();
    private SparseArray<ColorDrawable> mColorDrawCache = new SparseArray<>();

    public ColorStrokeAdapter(Context context, boolean isStroke, int initColor) {
        mContext = context;
        mIsStroke = isStroke;
        mInitColor = initColor;
        // initColors reads resources through mContext, so mContext must be assigned before this
        // call.
        mColorStockList = initColors(isStroke, initColor);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.alivc_editor_item_textcolor, parent, false);
        ColorViewHolder holder = new ColorViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        // A new listener is attached on every bind; it reads the holder back from the view tag
        // instead of capturing position, so a recycled row reports the item it was last bound to.
        colorViewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (mItemClickListener != null) {
                    ColorViewHolder holder = (ColorViewHolder) v.getTag();
                    mItemClickListener.onItemClick(holder.mData);
                }
            }
        });
        ColorItem data = getItem(position);
        // Position 0 is the white entry put in front by initColors; it shows the none icon instead
        // of a colour swatch, yet still hands its white ColorItem to the click listener.
        if (position == 0) {
            colorViewHolder.mIvColor.setImageResource(R.mipmap.aliyun_svideo_font_color_none);
            colorViewHolder.mData = getItem(0);
        } else {
            colorViewHolder.mIvColor.setImageResource(-1);
            colorViewHolder.mData = getItem(position);
            if (data.isStroke) {
                // Stroke mode looks up by strokeColor, which initColors sets equal to color for
                // every stroke item.
                GradientDrawable drawable = mGradientDrawCache.get(data.strokeColor);
                if (drawable == null) {
                    drawable = new GradientDrawable();
                    // Draws an 8-pixel outline in the colour on a rectangle, with no fill set.
                    drawable.setStroke(8, data.strokeColor);
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    mGradientDrawCache.put(data.strokeColor, drawable);
                }
                colorViewHolder.mIvColor.setImageDrawable(drawable);
            } else {
                ColorDrawable drawable = mColorDrawCache.get(data.color);
                if (drawable == null) {
                    drawable = new ColorDrawable(data.color);
                    drawable.setBounds(0, 0, colorViewHolder.mIvColor.getMeasuredWidth(), colorViewHolder.mIvColor.getMeasuredHeight());
                    mColorDrawCache.put(data.color, drawable);
                }
                colorViewHolder.mIvColor.setImageDrawable(drawable);
            }
        }
    }

    private ColorItem getItem(int position) {
        return mColorStockList.get(position);
    }

    @Override
    public int getItemCount() {
        return mColorStockList.size();
    }

    /**
     * Builds 36 items: indexes 0 to 34 of the colour array, each white when the array holds no
     * colour at that index, then a white item inserted at the front, so array index i ends up at
     * list position i + 1.
     */
    private List<ColorItem> initColors(boolean isStroke, int initColor) {
        List<ColorItem> list = new ArrayList<>();
        TypedArray array = mContext.getResources().obtainTypedArray(R.array.qupai_text_edit_colors);
        for (int i = 0; i < 35; i++) {
            int color = array.getColor(i, Color.WHITE);
            ColorItem item = new ColorItem();
            item.color = color;
            item.isStroke = isStroke;
            list.add(item);
            // strokeColor is set only in stroke mode; otherwise it keeps its default of 0.
            if (isStroke) {
                item.strokeColor = color;
            }
        }
        // A TypedArray must be recycled after use and not read afterwards.
        array.recycle();
        ColorItem item = new ColorItem();
        item.color = Color.WHITE;
        item.isStroke = isStroke;
        if (isStroke) {
            item.strokeColor = Color.WHITE;
        }
        list.add(0, item);
        return list;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(ColorItem data);
    }

    private static class ColorViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvColor;
        private View root;
        private View select;
        private ColorItem mData;

        public ColorViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            mIvColor = itemView.findViewById(R.id.iv_color);
            select = itemView.findViewById(R.id.selected);
            // The holder stores itself as the root's tag so the click listener can recover its
            // mData.
            root.setTag(this);
        }
    }

    /**
     * One swatch: color is the fill colour, and strokeColor mirrors it only when isStroke is true.
     */
    public class ColorItem {
        public boolean isStroke;
        public int color;
        public int strokeColor;

        @Override
        public String toString() {
            return "ColorItem{" +
                    "isStroke=" + isStroke +
                    ", color=" + color +
                    ", strokeColor=" + strokeColor +
                    '}';
        }
    }
}

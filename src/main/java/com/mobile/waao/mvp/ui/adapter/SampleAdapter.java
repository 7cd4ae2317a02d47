/*
 * Feeds a RecyclerView from one untyped list that may mix DemoItem rows with NoMoreItem end
 * markers. getItemViewType maps each element to type 2 or 4, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder sizes and wires only the type-2 rows. The list given to
 * the constructor is kept as the same object, so updateItems changes the caller's list too.
 * Positions sent to the click listener are indices into that list.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.waao.R;
import com.mobile.waao.app.utils.DensityUtils;
import com.mobile.waao.mvp.model.bean.DemoItem;
import com.mobile.waao.mvp.model.bean.NoMoreItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 样例
 */

public class SampleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any element type is accepted, but onBindViewHolder casts every element that is not a
     * NoMoreItem to DemoItem.
     */
    private List items=new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;
    /**
     * Public, so it can be replaced after construction; a null value makes row clicks do nothing.
     */
    public OnItemClickListener listener;

    //Item点击监听
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public SampleAdapter(Context context, List<T> items, OnItemClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items=items;
        this.listener=listener;
    }

    /**
     * @param isRefresh true: 刷新更新数据,false: 下拉加载更多更新数据
     */
    public void updateItems(boolean isRefresh, ArrayList items) {
        if (null == items)
            return;
        if (isRefresh) //for refresh,need clear all list data first
            this.items.clear();
        // On load-more the new elements go after the existing ones, and the start index of the
        // range notification below depends on that.
        this.items.addAll(items);
        if (isRefresh) {
            notifyDataSetChanged();
        } else {
            // Example: 10 items plus a batch of 5 gives size 15, so positions 10 to 14 (start 10,
            // count 5) are notified as inserted.
            notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every element that is not a NoMoreItem gets type 2, so these two values must match the
        // cases in onCreateViewHolder.
        if ((items.get(position) instanceof NoMoreItem)) {
            return 4; //没有更多了
        }  else {
            return 2; //普通
        }
    }
    /**
     * The fields are filled by SampleAdapter$BodyViewMyPostHolder_ViewBinding through the
     * ButterKnife.bind call in the constructor.
     */
    static class BodyViewMyPostHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPhoto)
        ImageView imgPhoto;

        @BindView(R.id.llRecycleBody)
        LinearLayout llRecycleBody;

        @BindView(R.id.tvSample)
        TextView tvSample;

        public BodyViewMyPostHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BodyViewMyPostHolder) {
            ViewGroup.LayoutParams Params = holder.itemView.getLayoutParams();//获得当前布局参数
            DemoItem demoItem= (DemoItem) items.get(position);
            int screenWidth= DensityUtils.getScreenWidth(context);
            int dm=DensityUtils.dip2px(context,10.0F);
            // Splits what is left after three gaps between two columns: a 1080px screen with a
            // 30px gap gives (1080 - 90) / 2 = 495px.
            int itemWidth=(screenWidth-dm*3)/2;
            // The cast applies to the product, so a fractional ratio keeps its part: a ratio of
            // 1.5 gives a height of 742px for that width.
            int itemHeight=(int) (demoItem.ratio*itemWidth);
            // Height follows each item's ratio, so rows differ in height. The holder's own params
            // object is changed and then set back, which makes the view lay itself out again.
            Params.height = itemHeight;//设置当前控件布局的高度
            holder.itemView.setLayoutParams(Params);//将布局参数设置给当前控件

            BodyViewMyPostHolder bodyViewHolder = (BodyViewMyPostHolder) holder;
            // The position is stored on the view and read back when clicked, so a click reports
            // the position from the latest bind of this holder.
            bodyViewHolder.llRecycleBody.setTag(position);
            bodyViewHolder.llRecycleBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SampleAdapter.this.listener != null){
                        SampleAdapter.this.listener.onItemClick((Integer) view.getTag());
                    }
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2: //普通
                View mFootView = inflater.inflate(R.layout.item_sample_recycle_body, parent, false);
                return new BodyViewMyPostHolder(mFootView);
            case 4: //没有更多了
                return new NoMoreViewHolder(inflater.inflate(R.layout.item_last_item_no_more, parent, false));
        }
        return null;
    }

    static class NoMoreViewHolder extends RecyclerView.ViewHolder {
        public NoMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

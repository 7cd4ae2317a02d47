/*
 * Feeds a list of banner items into a carousel. Each page inflates one layout stretched to fill
 * its parent and loads the item's image with a transparent placeholder and error image. Taps on
 * the page root go to an optional listener. The listener is read when the tap happens, so it can
 * be set or replaced at any time. The whole list can be swapped, which redraws every page.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.http.imageloader.glide.GlideImageLoader;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<BannerBean, MyBannerAdapter.BannerViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private OnBannerAction actionListener;
    /**
     * Every position reports this one view type, so all pages share one holder kind.
     */
    private static final int bannerViewType = 0x01;

    public interface OnBannerAction {
        void onBannerClick(BannerBean item);
    }


    public MyBannerAdapter(Context context, List<BannerBean> mDatas) {
        super(mDatas);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnBannerAction(OnBannerAction listener) {
        actionListener = listener;
    }

    /**
     * The adapter keeps the caller's list itself rather than a copy, so later changes to that list
     * show through. Every page is then redrawn.
     */
    public void replaceDatas(List<BannerBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_banner_sample, parent, false);
        // These full-size params replace whatever root params the layout file gave, so each banner
        // fills the carousel page.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

        view.setLayoutParams(layoutParams);
        return new BannerViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return bannerViewType;
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        GlideImageLoader.loadImage(context, holder.imgBanner, data.getBannerImageUrl(), R.drawable.transparent,R.drawable.transparent);
        // A new listener is attached on each bind and captures this bind's item, so a recycled
        // page reports the item it now shows.
        ViewExtensionsKt.setOnCustomClickListener(holder.llBannerRoot, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (actionListener != null) {
                    actionListener.onBannerClick(data);
                }
            }
        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBanner)
        ImageView imgBanner;
        @BindView(R.id.llBannerRoot)
        LinearLayout llBannerRoot;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

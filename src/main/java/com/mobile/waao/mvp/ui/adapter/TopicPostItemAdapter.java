/*
 * Shows topic posts in a staggered grid, where items mixes RecommendItem posts with an optional
 * LastPageTip footer and getItemViewType picks the holder by class. Each post card gets half the
 * screen width minus 39dp and a height from its video or first-image ratio, then GlideImageLoader
 * loads the cover at that size. Clicks and long clicks go to SampleAction. updateItemsWithLastTip
 * replaces or appends rows, can add the footer, and hands the new post ids to DataCache, while
 * binding a post hands its id to DataCache.removeAndReport.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.http.imageloader.glide.GlideImageLoader;
import com.jess.arms.utils.LogUtils;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.DataCache;
import com.mobile.waao.app.utils.ScreenUtils;
import com.mobile.waao.mvp.model.bean.LastPageTip;
import com.mobile.waao.mvp.model.entity.RecommendItem;

import java.util.ArrayList;
import java.util.List;

public class TopicPostItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_BODY = 1;
    private static final int VIEW_TYPE_LAST = 2;
    public SampleAction listener;
    /**
     * Tag passed to DataCache.removeAndReport each time a post card is bound.
     */
    public String cacheTag = "话题结果";
    private LayoutInflater inflater;
    /**
     * The constructor keeps the caller's list itself, so appends change that list; a refresh swaps
     * in the new list, after which the old one is no longer used.
     */
    private List items = new ArrayList<>();
    private Context context;
    /**
     * Only stored and returned here; binding does not read it.
     */
    private String keyword = "";

    public TopicPostItemAdapter(Context context, List<T> items, SampleAction listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        // The footer gets its own type; every other object is bound as a post.
        if (object instanceof LastPageTip) {
            return VIEW_TYPE_LAST;
        }
        return VIEW_TYPE_BODY;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public boolean isEmpty() {
        return items == null || items.size() == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LAST:
                View itemView = inflater.inflate(R.layout.item_last_item_no_more, parent, false);
                return new BodyViewLastEndHolder(itemView);
            case VIEW_TYPE_BODY:
                View itemView2 = inflater.inflate(R.layout.item_topic_post_recycle_body, parent, false);
                return new BodyViewMyPostHolder(itemView2);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BodyViewLastEndHolder) {
            // The cast requires the RecyclerView to use a StaggeredGridLayoutManager.
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            params.setFullSpan(true);//瀑布流的布局管理器设置全span，意在让holder里面布局满屏展示
        } else if (holder instanceof BodyViewMyPostHolder) {
            BodyViewMyPostHolder bodyViewMyPostHolder = (BodyViewMyPostHolder) holder;
            //布局调节
            ViewGroup.LayoutParams layoutParams = bodyViewMyPostHolder.imgPhoto.getLayoutParams();
            RecommendItem pddPost = (RecommendItem) this.items.get(position);
            // Example: a 1080px screen at density 3 loses 117px for 39dp, and (1080 - 117) / 2
            // gives 481px after integer division.
            int screenWidth = ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 39)) / 2);
            layoutParams.width = screenWidth;
            // Stays 1, a square card, unless the post is a video with video data or an image with
            // a first image.
            float appRatio = 1;
            if (pddPost.isPostVideo() && pddPost.pddVideo != null) {
                appRatio = pddPost.pddVideo.getAppVideoRatio();
            } else if (pddPost.isPostImage() && pddPost.getFirstImageInfo() != null) {
                appRatio = pddPost.getFirstImageInfo().getAppImageRatio();
            }

            // Example: 481px wide with ratio 1.5 gives 721.5, truncated to 721px.
            layoutParams.height = (int) (screenWidth * appRatio);
            LogUtils.debugInfo("onBindViewHolderRatio", (screenWidth * 1f / layoutParams.height) + "");
            bodyViewMyPostHolder.imgPhoto.setLayoutParams(layoutParams);
            // The click handler reads the row index back from this tag, so it must be set before
            // any click can happen.
            bodyViewMyPostHolder.llRecycleBody.setTag(position);
            ViewExtensionsKt.setOnCustomClickListener(bodyViewMyPostHolder.llRecycleBody, new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener != null) {
                        listener.onItemClick((int) v.getTag(), v);
                    }
                }
            });

            //加载图片
            GlideImageLoader.loadImage(this.context, bodyViewMyPostHolder.imgPhoto, pddPost.getCoverUrl(), R.color.transparent, R.color.transparent, screenWidth, layoutParams.height);
            // Only posts with video data show the video badge.
            if (pddPost.isPostVideo() && pddPost.pddVideo != null) {
                // Both branches are needed because holders are reused and may still show the badge
                // from an earlier post.
                bodyViewMyPostHolder.imgIsVideo.setVisibility(View.VISIBLE);
            } else {
                bodyViewMyPostHolder.imgIsVideo.setVisibility(View.GONE);
            }

            // Set on every bind for the same reuse reason as the video badge.
            bodyViewMyPostHolder.tvIsTop.setVisibility(pddPost.isSetTopInTopic ? View.VISIBLE : View.GONE);

            // Ids enter DataCache through cacheItemIds when a batch loads and are handed to
            // removeAndReport here as each card is bound.
            DataCache.removeAndReport(pddPost.pddID, this.cacheTag);

            //长按
            bodyViewMyPostHolder.llRecycleBody.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        // Unlike the click, this uses the position captured when the card was
                        // bound, not the view tag.
                        listener.onItemLongClick(position, bodyViewMyPostHolder.itemView);
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With no payloads this does a full bind; with payloads the base class also calls the
        // two-argument onBindViewHolder, so both paths rebind fully.
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    public boolean isVideoItem(int position) {
        // Out-of-range positions, the footer and non-post items all give false instead of
        // throwing.
        try {
            Object item = this.items.get(position);
            if (item != null && item instanceof RecommendItem) {
                if (((RecommendItem) item).isPostVideo()) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public boolean isImageItem(int position) {
        try {
            Object item = this.items.get(position);
            if (item != null && item instanceof RecommendItem) {
                if (((RecommendItem) item).isPostImage()) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Returns null rather than throwing for an out-of-range position.
     */
    public Object getItem(int position) {
        try {
            return items.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    public List<Object> getItemsFrom(int position) {
        try {
            // subList returns a live view of items, not a copy; position equal to the size gives
            // an empty list and a larger or negative one gives null.
            return items.subList(position, items.size());
        } catch (Exception e) {
            return null;
        }
    }

    public int getPddId(int position) {
        // The position must hold a post; -1 comes back only when the stored element is null.
        RecommendItem recommendItem = (RecommendItem) items.get(position);
        if (recommendItem != null) {
            return recommendItem.pddID;
        }
        return -1;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * A plain update never adds the footer.
     */
    public void updateItems(boolean isRefresh, ArrayList listEntities) {
        updateItemsWithLastTip(isRefresh, listEntities, false, false);
    }

    public void updateItemsWithLastTip(boolean isRefresh, ArrayList listEntities, boolean showBottomTip, boolean showBottomTipNoEmpty) {
        if (listEntities == null) {
            return;
        }
        //添加或者加载完成之后，添加虚假的列表
        if (showBottomTip && (this.items.size() > 0 || listEntities.size() > 0)) {
            if (showBottomTipNoEmpty) {
                listEntities.add(new LastPageTip(""));
            }
        }
        if (isRefresh) {
            // The adapter adopts the batch list as is, footer included.
            items = listEntities;
            notifyDataSetChanged();
        } else {
            int sizeBefore = items.size();
            items.addAll(listEntities);
            // Example: 20 existing rows plus a batch of 10 reports rows 20 to 29 as inserted.
            notifyItemRangeInserted(sizeBefore, listEntities.size());
        }

        //缓存某些item的ID
        cacheItemIds(isRefresh, listEntities);
    }

    /**
     * Collects the post ids of the batch in order and passes them with isRefresh to
     * DataCache.addIds.
     */
    public void cacheItemIds(boolean isRefresh, ArrayList listEntities) {
        ArrayList<Integer> allIds = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            if (listEntities.get(i) instanceof RecommendItem) {
                RecommendItem s = (RecommendItem) listEntities.get(i);
                allIds.add(s.pddID);
            }
        }
        DataCache.addIds(isRefresh, allIds);
    }

    /**
     * Removes only the first post with that id and does nothing when none matches.
     */
    public void removeItemById(int pddId) {
        int find = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof RecommendItem && pddId == ((RecommendItem) items.get(i)).pddID) {
                find = i;
                break;
            }
        }

        if (find != -1) {
            // find is an int, so this removes by index, not by value.
            items.remove(find);
            notifyItemRemoved(find);
            notifyDataSetChanged();
        }
    }

    public List getItems() {
        return items;
    }

    /**
     * onItemClick gets the index read from the card's tag, onItemLongClick the bind-time position
     * and the holder's root view.
     */
    public interface SampleAction {
        void onItemClick(int position, View view);

        void onItemLongClick(int position, View view);
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated binding class, which needs
     * them non-private.
     */
    static class BodyViewMyPostHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llRecycleBody)
        View llRecycleBody;
        @BindView(R.id.imgPhoto)
        ImageView imgPhoto;
        @BindView(R.id.imgIsVideo)
        ImageView imgIsVideo;
        @BindView(R.id.tvIsTop)
        TextView tvIsTop;


        public BodyViewMyPostHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The footer layout has no bound fields and no data to show.
     */
    static class BodyViewLastEndHolder extends RecyclerView.ViewHolder {
        public BodyViewLastEndHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

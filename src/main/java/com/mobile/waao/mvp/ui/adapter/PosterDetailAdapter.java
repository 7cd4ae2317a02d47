/*
 * Drives the list on a post detail screen. The first row is a header with an image pager, followed
 * by a comment count, top-level comments, nested replies, reply-count rows, an end tip or an
 * empty-comment row. Every row is a UIReplayData in items, and its getViewType picks the layout
 * and the binding. replaceItems swaps or diffs whole lists, while insertSubList and removeSubList
 * splice reply blocks in and out at indexes found by findReplyRange and the other find methods.
 * The header view is inflated once, kept in headerView, and rebound only when its data differs
 * from headerData. Taps on images and comments go to the PosterDetailAction given to the
 * constructor, and a Bundle payload refreshes only a row's LikeView.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.applog.tracker.Tracker;
import com.jess.arms.utils.LogUtils;
import com.mobile.hebo.span.OnSpanTextObjectCallBack;
import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.waao.R;
import com.mobile.waao.databinding.ItemPostDetailCommentBinding;
import com.mobile.waao.databinding.ItemPostDetailCommentEmptyBinding;
import com.mobile.waao.databinding.ItemPostDetailCommentNumBinding;
import com.mobile.waao.databinding.ItemPostDetailCommentReplyBinding;
import com.mobile.waao.databinding.ItemPostDetailCommentReplyNumBinding;
import com.mobile.waao.databinding.ItemPostDetailEndTipBinding;
import com.mobile.waao.databinding.ItemPostDetailHeaderBinding;
import com.mobile.waao.mvp.model.bean.PostReply;
import com.mobile.waao.mvp.model.bean.uidata.HBDiffUtilKt;
import com.mobile.waao.mvp.model.bean.uidata.UIReplayData;
import com.mobile.waao.mvp.model.entity.ImageInfo;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.ui.fragment.post.GlidePostCoverShareBitmapCallback;
import com.mobile.waao.mvp.ui.widget.DotsIndicator;
import com.mobile.waao.mvp.ui.widget.social.LikeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子详情列表适配器
 * <p>
 * viewType: -1 头部, -2 评论数, 2 一级评论, 3 二级回复, 4 回复数, -5 结尾提示, -6 空评论
 */
public class PosterDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final LayoutInflater inflater;
    public PosterDetailAction action;
    /**
     * Header row last bound into the header; onBindViewHolder compares against it with
     * isContentsTheSame so an unchanged header is not rebound.
     */
    private UIReplayData headerData;

    /**
     * Rows in display order. replaceItems may store the caller's list here as the same object, so
     * later addAll and removeAll calls in this adapter change that list too.
     */
    private List<UIReplayData> items = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // The type comes from the row itself, so a row must exist at position before the
        // RecyclerView asks.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = -1;
        // The header view is inflated once and reused by every header holder. bindHeader reads
        // items.get(0) at that moment, so the header row must be at index 0 when the view is first
        // created.
        if (viewType == -1) {
            if (headerView == null) {
                headerView = inflater.inflate(R.layout.item_post_detail_header, parent, false);
                bindHeader(headerView, items.get(0).getPostDetailData());
            }
            return new PostDetailHolder(activity, headerView);
        } else if (viewType == -2) {
            layout = R.layout.item_post_detail_comment_num;
        } else if (viewType == 2) {
            layout = R.layout.item_post_detail_comment;
        } else if (viewType == 3) {
            layout = R.layout.item_post_detail_comment_reply;
        } else if (viewType == 4) {
            layout = R.layout.item_post_detail_comment_reply_num;
        } else if (viewType == -5) {
            layout = R.layout.item_post_detail_end_tip;
        } else if (viewType == -6) {
            layout = R.layout.item_post_detail_comment_empty;
        }
        // Every non-header type shares ViewReplyHolder, which looks up a likeView in whatever
        // layout was inflated.
        return new ViewReplyHolder(inflater.inflate(layout, parent, false));
    }

    /**
     * Handed to the header holder on each header bind, which then passes it on to its pager
     * adapter.
     */
    public GlidePostCoverShareBitmapCallback shareBitmapCallback;

    public PosterDetailAdapter(
            Activity activity,
            PosterDetailAction action
    ) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.action = action;
    }

    /**
     * Kept across onCreateViewHolder calls so the header and its pager are inflated only once.
     */
    public View headerView;


    /**
     * 按首张图片的比例设置头部ViewPager的高度
     */
    public void bindHeader(View holder, PostDetailData data) {
        ViewPager2 viewPager = holder.findViewById(R.id.viewpager);

        // When there are no images, the pager keeps the height from its layout.
        if (data.pddImage == null || data.pddImage.imageInfoList == null || data.pddImage.imageInfoList.size() == 0) {
            return;
        }
        List<ImageInfo> images = data.pddImage.imageInfoList;
        if (images.size() >= 1) {
            ImageInfo info = images.get(0);
            float imageRatio = info.getAppImageRatio();
            int width = viewPager.getContext().getResources().getDisplayMetrics().widthPixels;
            // The height is the screen width times the first image's ratio, so a ratio of 1.25 on
            // a 1080 px wide screen gives 1350 px.
            int height = Math.round(imageRatio * width);
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            layoutParams.height = height;
            viewPager.setLayoutParams(layoutParams);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UIReplayData uiReplayData = items.get(position);
        int viewType = uiReplayData.getViewType();
        if (viewType == -1) {
            PostDetailHolder postDetailHolder = (PostDetailHolder) holder;
            // The callback and action are set on every header bind, before any bindData. bindData
            // gives shareBitmapCallback to the pager adapter, and image taps call action.
            postDetailHolder.shareBitmapCallback = shareBitmapCallback;
            postDetailHolder.setAction(action);
            // The header is bound the first time, and after that only when the new header data
            // differs in content from headerData. A header with equal content leaves the pager and
            // the data binding as they are.
            if (this.headerData == null) {
                postDetailHolder.bindData(uiReplayData.getPostDetailData());
                ItemPostDetailHeaderBinding headerBinding = DataBindingUtil.bind(holder.itemView);
                headerBinding.setData(uiReplayData);
                headerBinding.executePendingBindings();
                this.headerData = uiReplayData;
            } else if (!this.headerData.isContentsTheSame(uiReplayData)) {
                postDetailHolder.bindData(uiReplayData.getPostDetailData());
                ItemPostDetailHeaderBinding headerBinding = DataBindingUtil.bind(holder.itemView);
                headerBinding.setData(uiReplayData);
                headerBinding.executePendingBindings();
                this.headerData = uiReplayData;
            }
        } else if (viewType == -2) {
            ItemPostDetailCommentNumBinding numBinding = DataBindingUtil.bind(holder.itemView);
            numBinding.setData(uiReplayData);
            numBinding.executePendingBindings();
        } else if (viewType == 2) {
            // Both listeners capture position and uiReplayData at bind time. When rows shift they
            // must be rebound, which insertSubList and removeSubList do with
            // notifyItemRangeChanged.
            holder.itemView.findViewById(R.id.posterReplayContentTv).setOnLongClickListener(v -> onCommentLongClick(holder, position, uiReplayData, v));
            holder.itemView.findViewById(R.id.posterReplayContentTv).setOnClickListener((View view) -> onCommentClick(holder, view));
            ItemPostDetailCommentBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setData(uiReplayData);
            binding.setPosition(position);
            binding.setAction(action);
            binding.executePendingBindings();
        } else if (viewType == 3) {
            // The reply listeners capture position in the same way, so they also need rebinding
            // once rows shift.
            holder.itemView.findViewById(R.id.posterReplayContentTv).setOnLongClickListener(v -> onReplyLongClick(holder, position, uiReplayData, v));
            holder.itemView.findViewById(R.id.posterReplayContentTv).setOnClickListener((View view) -> onReplyClick(holder, view));
            ItemPostDetailCommentReplyBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setData(uiReplayData);
            binding.setPosition(position);
            binding.setAction(action);
            binding.executePendingBindings();
        } else if (viewType == 4) {
            ItemPostDetailCommentReplyNumBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setPosition(position);
            binding.setAction(action);
            binding.setData(uiReplayData);
            binding.executePendingBindings();
        } else if (viewType == -5) {
            ItemPostDetailEndTipBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setData(uiReplayData);
            binding.executePendingBindings();
        } else if (viewType == -6) {
            ItemPostDetailCommentEmptyBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setData(uiReplayData);
            binding.executePendingBindings();
        }
    }

    /**
     * A long press on a top-level comment is reported through onSubReplyLongClick, like a reply,
     * and passes the row's parent reply. Returning true consumes the long press, so no click
     * follows it.
     */
    private boolean onCommentLongClick(RecyclerView.ViewHolder holder, int position, UIReplayData uiReplayData, View v) {
        action.onSubReplyLongClick(holder.itemView, position, uiReplayData.getPostReplay(), uiReplayData.getParentPostReply());
        return true;
    }


    /**
     * Records the click with Tracker, then performs a click on the whole item view so the row's
     * own click handling runs.
     */
    private static void onCommentClick(RecyclerView.ViewHolder holder, View view) {
        Tracker.onClick(view);
        //透传点击到条目
        holder.itemView.performClick();
    }

    /**
     * This mirrors onCommentLongClick for type 3 rows, passing the reply and its parent.
     */
    private boolean onReplyLongClick(RecyclerView.ViewHolder holder, int position, UIReplayData uiReplayData, View v) {
        action.onSubReplyLongClick(holder.itemView, position, uiReplayData.getPostReplay(), uiReplayData.getParentPostReply());
        return true;
    }

    private static void onReplyClick(RecyclerView.ViewHolder holder, View view) {
        Tracker.onClick(view);
        //透传点击到条目
        holder.itemView.performClick();
    }

    /**
     * Only the first payload is looked at. A payload that is not a Bundle, or a Bundle without
     * both "liked" and "like_num", binds nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Object object = payloads.get(0);
            if (object instanceof Bundle) {
                Bundle changePayload = (Bundle) object;
                // The holder is cast to ViewReplyHolder, so Bundle payloads must only be sent to
                // non-header rows.
                ViewReplyHolder replyHolder = (ViewReplyHolder) holder;
                if (changePayload.containsKey("liked") && changePayload.containsKey("like_num")) {
                    // The like state comes from the row's current data, so the row in items must
                    // already be updated when the payload is dispatched.
                    UIReplayData uiReplayData = items.get(position);
                    //喜欢标签状态 和 喜欢数量 变化
                    replyHolder.bindReply(uiReplayData.getPostReplay());
                }

            }
        }
    }


    /**
     * When full is true, ies becomes the list: a full refresh if the old list is empty or has more
     * than 1000 rows, otherwise a diff. When full is false, ies is appended, so 5 existing rows
     * plus 3 new ones notify an insert at 5 of count 3.
     */
    public void replaceItems(ArrayList<UIReplayData> ies, boolean full) {
        if (full) {
            if (items.size() == 0) {
                items = ies;
                notifyDataSetChanged();
            } else {
                //超过1000条直接全量刷新，否则使用diff
                if (items.size() > 1000) {
                    items = ies;
                    notifyDataSetChanged();
                } else {
                    // The diff is computed while items still holds the old rows, and only then is
                    // the list swapped and the result dispatched. The dispatched moves must
                    // describe the list the adapter now holds.
                    DiffUtil.DiffResult result = HBDiffUtilKt.calculateDiff(items, ies, false);
                    items = ies;
                    result.dispatchUpdatesTo(this);
                }

            }
        } else {
            int old = items.size();
            items.addAll(ies);
            notifyItemRangeInserted(old, ies.size());
        }
    }

    /**
     * 插入父子评论
     *
     * @param index    插入位置
     * @param dataList 插入的数据
     */
    public void insertSubList(int index, ArrayList<UIReplayData> dataList) {
        // This is computed before the insert, and it is false when index is past the old
        // last row. The rows after the insert shift, so they are rebound to refresh the positions
        // their listeners captured. For example, with 10 rows and 3 inserted at 4, there are 13
        // rows, and rows 7..12 (6 rows) are rebound.
        boolean needNotifyChange = index < items.size();
        // index must lie between 0 and the current size; ArrayList.addAll throws
        // IndexOutOfBoundsException outside that range.
        items.addAll(index, dataList);


        LogUtils.debugInfo("HBRecyclerView", "insertSubListData:" + index + "," + dataList.size());
        notifyItemRangeInserted(index, dataList.size());
        LogUtils.debugInfo("HBRecyclerView", "---------------------------------------");
        if (needNotifyChange) {
            LogUtils.debugInfo("HBRecyclerView", "OutAdapter-notifyItemRangeChanged:" + (index + dataList.size()) + "," + (getItemCount() - 1));
            notifyItemRangeChanged(index + dataList.size(), getItemCount() - index - dataList.size(), null);
        }

    }


    /**
     * 移除父子评论下所有评论
     *
     * @param startIndex 从哪个节点开始
     * @param endIndex   到哪个节点结束
     */
    public void removeSubList(int startIndex, int endIndex) {
        // This is computed before removal and is true only when some row follows endIndex.
        boolean needNotifyChange = endIndex < items.size() - 1;

        List<UIReplayData> replayData = new ArrayList<>();
        // The range is inclusive on both ends.
        for (int i = startIndex; i <= endIndex; i++) {
            replayData.add(items.get(i));
        }

        // removeAll matches rows by equals, so the collected rows are removed by value rather than
        // by index.
        items.removeAll(replayData);

        LogUtils.debugInfo("HBRecyclerView", "removeSubListData:" + startIndex + "," + replayData.size());
        notifyItemRangeRemoved(startIndex, replayData.size());
        LogUtils.debugInfo("HBRecyclerView", "---------------------------------------");
        if (needNotifyChange) {
            LogUtils.debugInfo("HBRecyclerView", "OutAdapter-notifyItemRangeChanged:" + (startIndex) + "," + (getItemCount() - 1));
            // Rows after the removed block shift down and are rebound so their listeners hold new
            // positions. With 12 rows and rows 3..5 removed, 9 rows remain and rows 3..8 (6 rows)
            // are rebound.
            notifyItemRangeChanged(startIndex, getItemCount() - startIndex, null);
        }

    }

    /**
     * 查找某条回复下所有回复的索引范围 [start,end]
     *
     * @param myAnswerUserId 父回复id
     * @return [start,end] index
     */
    public int[] findReplyRange(int myAnswerUserId) {
        if (items.size() == 0) {
            return new int[]{-1, -1};
        }
        // Finds the first run of rows whose parent reply id equals myAnswerUserId and returns its
        // inclusive bounds, or {-1,-1}. A row with no parent ends the run and is excluded. A row
        // with a different parent ends the run and is excluded. If the run reaches the end of
        // the list, the end is the last row.
        int index = 0;
        int startIndex = -1;
        int endIndex = -1;
        boolean startFound = false;
        // Suppose the parents are [none, 7, 7, 9] and the id is 7. The start is 1, and row 3 has
        // parent 9, which ends the run at 2, so the result is {1, 2}.
        for (UIReplayData data : items) {
            if (data.getParentPostReply() != null) {
                if (myAnswerUserId == data.getParentPostReply().id) {
                    //找到了开始节点
                    if (!startFound) {
                        startIndex = index;
                        startFound = true;
                    }
                } else {
                    //到结束节点
                    if (startFound) {
                        endIndex = index - 1;
                        break;
                    }
                }
            } else {
                if (startFound) {
                    endIndex = index - 1;
                    break;
                }
            }

            // While inside the run, endIndex follows the current index. That is how a run that
            // reaches the last row gets its end.
            if (startIndex != -1) {
                endIndex = index;
            }
            index++;
        }

        if (startIndex != -1 && endIndex != -1) {
            return new int[]{startIndex, endIndex};
        } else {
            return new int[]{-1, -1};
        }

    }

    /**
     * 查找第一个一级评论的索引
     *
     * @return index
     */
    public int findFirstCommentIndex() {
        // Returns the position of the first type 2 row, or -1 when there is none.
        int index = 0;
        for (UIReplayData data : items) {
            if (data.getViewType() == 2) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * 获取指定索引的数据，越界返回null
     */
    public UIReplayData getItemAt(int index) {
        if (index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    /**
     * 查询一级评论索引
     */
    public int findCommentIndex(int commentId) {
        // Starting at -1 and incrementing before the check keeps index equal to the current row's
        // position.
        int index = -1;
        for (UIReplayData data : items) {
            index++;
            if (data.getViewType() == 2) {
                if (commentId == data.getPostReplay().id) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * 查询二级回复索引
     */
    public int findReplyIndex(int commentId, int answerId) {
        int index = -1;
        for (UIReplayData data : items) {
            index++;
            if (data.getViewType() == 3) {
                // A type 3 row's parent reply is dereferenced here, so reply rows must carry a
                // non-null parent.
                if (commentId == data.getParentPostReply().id && answerId == data.getPostReplay().id) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * 查找终点tip 索引
     */
    public int findEndTipIndex() {
        int index = -1;
        for (UIReplayData data : items) {
            index++;
            if (data.getViewType() == -5) {
                return index;
            }
        }
        return -1;
    }

    /**
     * 查找终点tip 节点数据
     */
    public UIReplayData getEndTipData() {
        // Only the last row is checked. findEndTipIndex, by contrast, scans the whole list.
        if (items.size() == 0) {
            return null;
        }
        int last = items.size() - 1;
        if (items.get(last).getViewType() == -5) {
            return items.get(last);
        }
        return null;
    }


    /**
     * Returns the position of the first empty-comment row (type -6), or -1 when there is none.
     */
    public int findEmptyIndex() {
        int index = -1;
        for (UIReplayData data : items) {
            index++;
            if (data.getViewType() == -6) {
                return index;
            }
        }
        return -1;
    }


    /**
     * 查找评论数量索引
     *
     * @return 索引，未找到返回-1
     */
    public int findCommentNumIndex() {
        int index = -1;
        for (UIReplayData data : items) {
            index++;
            // Returns the first comment-count row (type -2) wherever it sits, or -1 when there is
            // none.
            if (data.getViewType() == -2) {
                return index;
            }
        }
        return -1;
    }


    /**
     * 计算一级评论数
     */
    public int countComments() {
        // Counts only top-level comment rows (type 2); replies and the other row types are not
        // counted.
        int count = 0;
        for (UIReplayData data : items) {
            if (data.getViewType() == 2) {
                count++;
            }
        }
        return count;
    }

    /**
     * 查询头部信息
     */
    public UIReplayData getHeaderData() {
        if (items.size() == 0) {
            return null;
        }
        // The header is reported only when it is the first row.
        if (items.get(0).getViewType() == -1) {
            return items.get(0);
        }
        return null;
    }

    /**
     * recyclerview 回调接口
     */
    public interface PosterDetailAction extends OnSpanTextObjectCallBack {

        // 图片点击
        void onImageClick(View view, ImageInfo imageSize);

        /**
         * moduleView is the header's pager; PostDetailHolder.showImagePreview supplies it together
         * with the tapped page view.
         */
        void onImageListClick(ViewGroup moduleView, View view, int position, List<ImageInfo> imageSizes);

        // 图片长按
        void onImageLongClick(View view, ImageInfo imageSize);

        /**
         * 点击一级评论区域
         */
        void onReplyClick(View view, int position, PostReply mPostReply);

        /**
         * 长按一级评论
         */
        void onReplyLongClick(View view, int position, PostReply mPostReply);

        /**
         * 点击二级评论区域
         */
        void onSubReplyClick(View view, int position, PostReply mPostReply, PostReply parentData);

        /**
         * 长按二级评论
         */
        void onSubReplyLongClick(View view, int position, PostReply mPostReply, PostReply parentData);


        /**
         * 点击二级评论的菜单
         */
        void onSubReplyMenuClick(View view, int position, PostReply mPostReply, PostReply parentData);

        /**
         * 点击评论条目；一级评论的 parentData 为空
         */
        void onReplyClick(View view, Integer position, PostReply mPostReply, PostReply parentData);

        /**
         * 点击评论的用户头像或昵称
         */
        void onReplyUserClick(View view, int position, PostReply mPostReply);

        /**
         * 点赞评论；一级评论的 parentData 为空
         */
        void onReplyLikeClick(View view, int position, PostReply mPostReply, PostReply parentData);

    }


    /**
     * 评论条目，支持局部更新喜欢状态
     */
    static class ViewReplyHolder extends RecyclerView.ViewHolder {
        /**
         * bindReply uses this for payload updates, so any row that receives a like payload needs a
         * view with id likeView.
         */
        LikeView likeView;

        public ViewReplyHolder(View itemView) {
            super(itemView);
            likeView = itemView.findViewById(R.id.likeView);
        }

        /**
         * Only the like state and like count are refreshed; the rest of the row keeps its last
         * full binding.
         */
        public void bindReply(PostReply postReply) {
            likeView.setLikeState(postReply.pddLiked, postReply.pddLikedNum);
        }
    }


    /**
     * Holds the header row. It sets up the image pager, the page index text and the dots, and
     * relays image taps from PostDetailHeaderVPAdapter to PosterDetailAction.
     */
    static class PostDetailHolder extends RecyclerView.ViewHolder implements PostDetailHeaderVPAdapter.PosterDetailImageAction {
        private final Activity activity;
        HBAppCompatTextView indexText;
        ViewPager2 viewPager;
        private OnPageChangeCallback2 pageChangeCallback;
        PostDetailHeaderVPAdapter pagerAdapter;
        DotsIndicator dotsIndicator;
        private PosterDetailAction action;
        public GlidePostCoverShareBitmapCallback shareBitmapCallback;

        public PostDetailHolder(Activity activity, View holder) {
            super(holder);
            this.activity = activity;
            indexText = holder.findViewById(R.id.viewpagerIndex);
            viewPager = holder.findViewById(R.id.viewpager);
            dotsIndicator = holder.findViewById(R.id.tvViewpagerDotIndicator);
        }

        public void setAction(PosterDetailAction action) {
            this.action = action;
        }

        /**
         * 绑定头部图片轮播
         */
        public void bindData(PostDetailData data) {

            // With no images, both indicators are hidden and the pager adapter is left unchanged.
            if (data.pddImage == null || data.pddImage.imageInfoList == null || data.pddImage.imageInfoList.size() == 0) {
                indexText.setVisibility(View.GONE);
                dotsIndicator.setVisibility(View.GONE);
                return;
            }
            // The callback is recreated on each bind, with the current image count.
            if (pageChangeCallback != null) {
                viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            }
            pageChangeCallback = new OnPageChangeCallback2(indexText, data.pddImage.imageInfoList.size());
            List<ImageInfo> images = data.pddImage.imageInfoList;


            // One image needs no index or dots, so both are hidden; two or more show them.
            if (images.size() == 1) {
                indexText.setVisibility(View.GONE);
                dotsIndicator.setVisibility(View.GONE);
            } else {
                indexText.setVisibility(View.VISIBLE);
                dotsIndicator.setVisibility(View.VISIBLE);
            }

            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            // The pager adapter is created on the first bind with images and reused after that. An
            // offscreen limit of 2 keeps two pages on each side of the current one alive.
            if (pagerAdapter == null) {
                pagerAdapter = new PostDetailHeaderVPAdapter(
                        activity,
                        images,
                        this
                );
                // The share callback reaches the pager adapter only when it is created. A later
                // change to shareBitmapCallback does not reach an existing pagerAdapter.
                pagerAdapter.callback = shareBitmapCallback;
                viewPager.setAdapter(pagerAdapter);
                // 离屏缓存viewpager2
                viewPager.setOffscreenPageLimit(2);
                viewPager.registerOnPageChangeCallback(pageChangeCallback);
                dotsIndicator.setViewPager2(viewPager);
            } else {
                // On rebinds the existing adapter takes the new list, and the new callback and the
                // dots are attached again.
                pagerAdapter.setImages(images);
                viewPager.registerOnPageChangeCallback(pageChangeCallback);
                dotsIndicator.setViewPager2(viewPager);
            }


        }

        /**
         * The pager is passed as the module view. action must already be set, which
         * onBindViewHolder does before bindData.
         */
        @Override
        public void showImagePreview(View view, int position, List<ImageInfo> imageInfoList) {
            //启动点击预览
            action.onImageListClick(viewPager, view, position, imageInfoList);
        }

        @Override
        public void onImageClick(View view, ImageInfo item) {
            //图片点击
            action.onImageClick(view, item);
        }

        @Override
        public void onImageLongPress(View view, ImageInfo item) {
            action.onImageLongClick(view, item);
        }
    }

    /**
     * ViewPager2 item监听
     */
    static class OnPageChangeCallback2 extends ViewPager2.OnPageChangeCallback {
        private final AppCompatTextView indexText;
        private final int pageCount;

        public OnPageChangeCallback2(AppCompatTextView indexText, int pageCount) {
            this.indexText = indexText;
            this.pageCount = pageCount;
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Pages are 0-based, so position 0 of 3 pages shows "1/3".
            indexText.setText((position + 1) + "/" + pageCount);
        }


    }

}

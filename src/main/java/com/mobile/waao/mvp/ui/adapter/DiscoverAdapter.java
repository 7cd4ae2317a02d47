/*
 * Feeds a RecyclerView that uses StaggeredGridLayoutManager with a mixed list of posts and
 * search-summary rows. getItemViewType maps each element's runtime class to one of six view types,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it, stretching every
 * non-post row across the full grid width. Post cells are filled by BodyViewMyPostHolder.bind
 * using the adapter's show flags. Most taps go to the SampleAction listener, while user and topic
 * taps open screens through ARouterUtils. updateItems replaces or appends data, optionally adds a
 * LastPageTip footer and records post ids in DataCache.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.jess.arms.http.imageloader.glide.GlideImageLoader;
import com.jess.arms.utils.LogUtils;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.DataCache;
import com.mobile.waao.app.localData.LocalStatic;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.app.utils.Formatter;
import com.mobile.waao.app.utils.ScreenUtils;
import com.mobile.waao.mvp.model.bean.LastPageTip;
import com.mobile.waao.mvp.model.bean.PosterStatus;
import com.mobile.waao.mvp.model.bean.search.SummaryAccount;
import com.mobile.waao.mvp.model.bean.search.SummaryPosterHeader;
import com.mobile.waao.mvp.model.bean.search.SummaryTopic;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.model.entity.RecommendUser;
import com.mobile.waao.mvp.ui.activity.PostDetailActivity;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;
import com.mobile.waao.mvp.ui.widget.social.LikeView;
import com.mobile.waao.mvp.ui.widget.social.PosterStatusView;
import com.mobile.waao.mvp.ui.widget.social.RecommendUserView;
import com.mobile.waao.mvp.ui.widget.social.SlideTextView;
import com.mobile.waao.mvp.ui.widget.social.TopicFollowButton;

import java.util.ArrayList;
import java.util.List;

/**
 * T only types the constructor argument; items is a raw List so it can hold posts, summaries,
 * footer tips and strings together.
 */
public class DiscoverAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values only need to be distinct: getItemViewType returns them and onCreateViewHolder
     * switches on them.
     */
    private static final int VIEW_TYPE_BODY = 1;
    private static final int VIEW_TYPE_LAST_END = 2;
    private static final int VIEW_TYPE_SUMMARY_ACCOUNT = 3;
    private static final int VIEW_TYPE_SUMMARY_TOPIC = 4;
    private static final int VIEW_TYPE_SUMMARY_POST_HEADER = 5;
    private static final int VIEW_TYPE_EMPTY_STRING = 6;

    private LayoutInflater inflater;
    /**
     * Holds the constructor's list by reference, so appends in updateItems also change the
     * caller's list until isClear or clear replaces it with a new one.
     */
    private List items = new ArrayList();
    private String keyword = "";
    /**
     * Prefix for the post image tag in bind; when it is null or empty, the tag is the bare post
     * id.
     */
    private String cacheTag;

    /**
     * Display flags read each time a post cell is bound; changing one through its setter does not
     * refresh cells already on screen.
     */
    private boolean showPosterStatus = false;
    private boolean showUserInfo = true;
    private boolean showLikeView = true;
    private boolean showVisitNum = false;
    private boolean showTopBadge = true;
    /**
     * Passed with each bound post id to DataCache.removeAndReport.
     */
    public String discoverTitle = "首页推荐";

    private Context context;
    public SampleAction actionListener;

    public DiscoverAdapter(Context context, List<T> list, SampleAction actionListener) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = list;
        this.actionListener = actionListener;
    }

    public DiscoverAdapter(Context context, List<T> list, SampleAction actionListener, String cacheTag) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = list;
        this.actionListener = actionListener;
        this.cacheTag = cacheTag;
    }

    @Override
    public int getItemViewType(int position) {
        // Elements are checked by runtime class in this order. Any other class, RecommendItem
        // included, falls through to the post body type. A null or empty list also yields
        // VIEW_TYPE_BODY, though getItemCount is then zero, so no row asks for a type.
        if (items != null && items.size() > 0) {
            if (items.get(position) instanceof LastPageTip) {
                return VIEW_TYPE_LAST_END;
            } else if (items.get(position) instanceof SummaryAccount) {
                return VIEW_TYPE_SUMMARY_ACCOUNT;
            } else if (items.get(position) instanceof SummaryTopic) {
                return VIEW_TYPE_SUMMARY_TOPIC;
            } else if (items.get(position) instanceof SummaryPosterHeader) {
                return VIEW_TYPE_SUMMARY_POST_HEADER;
            } else if (items.get(position) instanceof String) {
                // Any String element, empty or not, becomes a full-width placeholder row.
                return VIEW_TYPE_EMPTY_STRING;
            }
        }
        return VIEW_TYPE_BODY;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    /**
     * True when the list holds nothing but, at most, the footer tip: null, empty, or exactly one
     * LastPageTip. Two elements that include a tip still give false.
     */
    public boolean isOnlyLastPageTip() {
        return items == null ||
                (items.size() == 0) ||
                (items.size() == 1 && items.get(0) instanceof LastPageTip);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated without being attached to parent, because RecyclerView attaches
        // the row itself.
        switch (viewType) {
            case VIEW_TYPE_BODY:
                View bodyView = inflater.inflate(R.layout.item_discover_recycle_body, parent, false);
                return new BodyViewMyPostHolder(bodyView);
            case VIEW_TYPE_LAST_END:
                View lastItemView = inflater.inflate(R.layout.item_last_item_no_more, parent, false);
                return new BodyViewLastEndHolder(lastItemView);
            case VIEW_TYPE_SUMMARY_ACCOUNT:
                View viewAccount = inflater.inflate(R.layout.item_search_summary_account, parent, false);
                return new BodyViewSummaryAccountHolder(viewAccount);
            case VIEW_TYPE_SUMMARY_TOPIC:
                View viewTopic = inflater.inflate(R.layout.item_search_summary_topic, parent, false);
                return new BodyViewSummaryTopicHolder(viewTopic);
            case VIEW_TYPE_SUMMARY_POST_HEADER:
                View viewHeader = inflater.inflate(R.layout.item_search_summary_poster_header, parent, false);
                return new BodyViewSummaryPostHeaderHolder(viewHeader);
            case VIEW_TYPE_EMPTY_STRING:
                View viewEmpty = inflater.inflate(R.layout.item_emtpy_string, parent, false);
                return new BodyViewEmptyolder(viewEmpty);
        }
        // Reached only for a viewType outside the six constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each branch checks both the holder class and the element class, so a holder paired with
        // an element of an unexpected class stays unfilled; the post-header branch checks only the
        // holder.
        Object item = items.get(position);
        if (holder instanceof BodyViewLastEndHolder && item instanceof LastPageTip) {
            // The cast requires the RecyclerView to use StaggeredGridLayoutManager; setFullSpan
            // makes this row cross all columns instead of taking one.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) (holder.itemView.getLayoutParams());
            layoutParams.setFullSpan(true);
        } else if (holder instanceof BodyViewEmptyolder && item instanceof String) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) (holder.itemView.getLayoutParams());
            layoutParams.setFullSpan(true);
        } else if (holder instanceof BodyViewMyPostHolder && item instanceof RecommendItem) {
            // isDeteilMy is true only inside PostDetailActivity, when poster status is hidden and
            // LocalStatic.status equals this post's id; it shows the llJustViewed marker for that
            // one post.
            boolean isDeteilMy = context instanceof PostDetailActivity
                    && !showPosterStatus && LocalStatic.status == ((RecommendItem) item).pddID;
            ((BodyViewMyPostHolder) holder).bind(context, (RecommendItem) item, position, actionListener, discoverTitle, showLikeView, showPosterStatus, showUserInfo, showVisitNum, showTopBadge, isDeteilMy, cacheTag);
        } else if (holder instanceof BodyViewSummaryAccountHolder && item instanceof SummaryAccount) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) (((BodyViewSummaryAccountHolder) holder).rootView.getLayoutParams());
            layoutParams.setFullSpan(true);

            // Listeners are set again on every bind, replacing those left from the element that
            // the recycled holder showed before.
            ViewExtensionsKt.setOnCustomClickListener(((BodyViewSummaryAccountHolder) holder).tvAccountMore, new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionListener != null) {
                        actionListener.onAccountMoreClick();
                    }
                }
            });

            SummaryAccount summaryAccount = (SummaryAccount) item;
            if (summaryAccount != null) {
                // A null user from getUser hides its view, and a null first user also hides the
                // divider; the whole row hides when getSize is zero.
                RecommendUser user0 = summaryAccount.getUser(0);
                RecommendUser user1 = summaryAccount.getUser(1);
                ((BodyViewSummaryAccountHolder) holder).recommendUser0.setVisibility(user0 != null ? View.VISIBLE : View.GONE);
                ((BodyViewSummaryAccountHolder) holder).recommendUser1.setVisibility(user1 != null ? View.VISIBLE : View.GONE);
                ((BodyViewSummaryAccountHolder) holder).viewLine.setVisibility(user0 != null ? View.VISIBLE : View.GONE);
                ((BodyViewSummaryAccountHolder) holder).rootView.setVisibility(summaryAccount.getSize() == 0 ? View.GONE : View.VISIBLE);
                ((BodyViewSummaryAccountHolder) holder).recommendUser0.setFollowInterface(new FollowButton.ActionFollowView() {
                    @Override
                    public void onFollowBtnClicked(int position) {
                        if (actionListener != null) {
                            actionListener.onRecommendFollow(position, user0);
                        }
                    }
                });
                ((BodyViewSummaryAccountHolder) holder).recommendUser1.setFollowInterface(new FollowButton.ActionFollowView() {
                    @Override
                    public void onFollowBtnClicked(int position) {
                        if (actionListener != null) {
                            actionListener.onRecommendFollow(position, user1);
                        }
                    }
                });
                ((BodyViewSummaryAccountHolder) holder).recommendUser0.bind(user0);
                ((BodyViewSummaryAccountHolder) holder).recommendUser1.bind(user1);
            }
        } else if (holder instanceof BodyViewSummaryTopicHolder && item instanceof SummaryTopic) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) (((BodyViewSummaryTopicHolder) holder).rootView.getLayoutParams());
            layoutParams.setFullSpan(true);
            SummaryTopic summaryTopic = (SummaryTopic) item;
            // Text and image are filled only when the summary has a topic.
            if (summaryTopic != null && summaryTopic.getTopic() != null) {
                ((BodyViewSummaryTopicHolder) holder).tvTopic.setText("#" + summaryTopic.getTopic().topicName);
                ((BodyViewSummaryTopicHolder) holder).tvTopicCount.setText(summaryTopic.getTopic().getTopicCountShow() + " " + summaryTopic.getTopic().getTopicViewCountShow());
                GlideImageLoader.loadImage(context, ((BodyViewSummaryTopicHolder) holder).imgTopic, summaryTopic.getTopic().topicAvatarUrl, R.drawable.topic_default, R.drawable.topic_default);
            }

            ViewExtensionsKt.setOnCustomClickListener(((BodyViewSummaryTopicHolder) holder).rlTopicItem, new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // getTopic is read when the tap happens, not at bind time.
                    ARouterUtils.openTopicItem(DiscoverAdapter.this.context, summaryTopic.getTopic());
                }
            });

            // The button gets the topic id and its followed flag, so it shows the stored state
            // before any tap.
            if (summaryTopic.getTopic() != null) {
                ((BodyViewSummaryTopicHolder) holder).followButton.updateFollowState(summaryTopic.getTopic().topicID, summaryTopic.getTopic().isFollowed());
            }
            ((BodyViewSummaryTopicHolder) holder).followButton.setActionInterface(new TopicFollowButton.ActionFollowView() {
                @Override
                public void onFollowBtnClicked(boolean followed) {
                    if (actionListener != null) {
                        actionListener.onTopicFollowChanged(followed, summaryTopic.getTopic());
                    }
                }
            });

        } else if (holder instanceof BodyViewSummaryPostHeaderHolder) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) (((BodyViewSummaryPostHeaderHolder) holder).rootView.getLayoutParams());
            layoutParams.setFullSpan(true);
            ((BodyViewSummaryPostHeaderHolder) holder).slideTextView.setData("全部", "视频", "图文", new SlideTextView.SlideTextViewCallback() {
                @Override
                public void onTabSelected(int index) {
                    if (actionListener != null) {
                        actionListener.onTabSelected(index);
                    }
                }
            });
        }
    }


    /**
     * Partial rebind: only the first payload is read, and its toString is compared with
     * POST_PRAISE_CHANGE_EVENT. For a post cell holding a RecommendItem, that refreshes only the
     * like view. Any other payload string changes nothing, and no payload at all falls back to the
     * full bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty()) {
            String payload = payloads.get(0).toString();
            int viewType = getItemViewType(position);
            switch (payload) {
                case POST_PRAISE_CHANGE_EVENT:
                    if (viewType == VIEW_TYPE_BODY) {
                        if (items.get(position) instanceof RecommendItem) {
                            RecommendItem recommendItem = (RecommendItem) items.get(position);
                            BodyViewMyPostHolder postHolder = (BodyViewMyPostHolder) holder;
                            postHolder.likeView.bindItem(recommendItem);
                        }
                    }
                    break;
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }

    /**
     * Returns null instead of throwing when position is outside the list.
     */
    public Object getItem(int position) {
        try {
            return this.items.get(position);
        } catch (Exception ex) {
            return null;
        }
    }

    public List getItems() {
        return items;
    }

    /**
     * Returns the pddID of a RecommendItem at this position and -1 for any other element class;
     * unlike getItem, it does not catch an out-of-range position.
     */
    public int getPostIdAt(int postion) {
        if (items.get(postion) instanceof RecommendItem) {
            RecommendItem recommendItem = (RecommendItem) items.get(postion);
            if (recommendItem != null) {
                return recommendItem.pddID;
            }
        }
        return -1;
    }

    /**
     * Holds the views of one post cell; its fields are package-visible so that the binding class
     * and onBindViewHolder can reach them directly.
     */
    public static class BodyViewMyPostHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llRecycleBody)
        View llRecycleBody;

        @BindView(R.id.imgPhoto)
        ImageView imgPhoto;

        @BindView(R.id.likeView)
        LikeView likeView;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.imgAvatar)
        ImageView imgAvatar;

        @BindView(R.id.llUserInfo)
        LinearLayout llUserInfo;

        @BindView(R.id.tvAccountName)
        TextView tvAccountName;

        @BindView(R.id.imgIsVideo)
        ImageView imgIsVideo;

        @BindView(R.id.tvIsTop)
        TextView tvIsTop;

        @BindView(R.id.posterStatusView)
        PosterStatusView posterStatusView;

        @BindView(R.id.tvVisitNum)
        TextView tvVisitNum;

        @BindView(R.id.tvVisitNumLayout)
        LinearLayout llVisitNumLayout;

        @BindView(R.id.viewMask)
        View viewMask;

        @BindView(R.id.llJustViewed)
        LinearLayout llJustViewed;

        public BodyViewMyPostHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets up a new or recycled post cell: size, tags, click handlers, like state, cover
         * image, badges, visit count, audit status and user info. The flag arguments are the
         * adapter's show flags at bind time, and visibilities are set on each call.
         */
        public void bind(Context context, RecommendItem item, int position, SampleAction action, String discoverTitle, boolean showLikeView, boolean showPosterStatus, boolean showUserInfo, boolean showVisitNum, boolean showTopBadge, boolean isDeteilMy, String tag) {

            // The like view's state is released before the new item is bound into it with bindItem
            // further down.
            likeView.release();
            ViewGroup.LayoutParams layoutParams = imgPhoto.getLayoutParams();
            // Two cells share the screen width minus 39dp. Example: a 1080px screen where dp2px
            // gives 117 yields (1080 - 117) / 2 = 481px per cell, because integer division drops
            // the half.
            int imageWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 39.0F)) / 2;
            layoutParams.width = imageWidth;

            // This is the ratio of height to width; the default of 1 gives a square when the post
            // is neither a video with video data nor an image.
            float imageHeight = 1;
            if (item.isPostVideo() && item.pddVideo != null) {
                imageHeight = item.pddVideo.getAppVideoRatio();
            } else if (item.isPostImage()) {
                imageHeight = item.pddImage.getAppImageRatio();
            }
            // Example: width 481 and ratio 1.333 give a height of 641 after truncation; the same
            // size is passed to the cover image request below.
            layoutParams.height = (int) (imageWidth * imageHeight);
            // Logs width over height, the inverse of the ratio used.
            LogUtils.debugInfo("onBindViewHolderRatio", "" + (imageWidth * 1.0F) / (layoutParams.height * 1.0F));
            imgPhoto.setLayoutParams(layoutParams);
            // The position is stored as a tag, so the click handlers read it back with (int)
            // v.getTag().
            llRecycleBody.setTag(position);
            posterStatusView.setTag(position);
            imgAvatar.setTag(item.pddUser);   //跳转用户专属界面
            tvAccountName.setTag(item.pddUser);   //跳转用户专属界面

            ViewExtensionsKt.setOnCustomClickListener(llRecycleBody, new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (action != null) {
                        action.onItemClick(v, (int) v.getTag());
                    }
                }
            });
            // The like tap passes the bind-time position and the LikeView itself to the listener.
            ViewExtensionsKt.setOnCustomClickListener(likeView, new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (action != null) {
                        action.onLikeClick(position, likeView);
                    }
                }
            });

            ViewExtensionsKt.setOnCustomClickListener(imgAvatar, new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Only a RecommendUser tag opens the user home, so a post with no user leaves
                    // the tag null and the tap does nothing; this handler also needs a non-null
                    // action, unlike the name handler below.
                    if (action != null && v.getTag() != null && v.getTag() instanceof RecommendUser) {
                        ARouterUtils.openRecommendUserHome(context, (RecommendUser) v.getTag());
                    }
                }
            });

            ViewExtensionsKt.setOnCustomClickListener(tvAccountName, new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (v.getTag() != null && v.getTag() instanceof RecommendUser) {
                        ARouterUtils.openRecommendUserHome(context, (RecommendUser) v.getTag());
                    }
                }
            });

            // A long press reports the position captured at this bind rather than the tag, and
            // returning true always consumes the event.
            llRecycleBody.setOnLongClickListener(v -> {
                if (action != null) {
                    action.onPosterClick(position, itemView);
                }
                return true;
            });

            likeView.bindItem(item);
            // The account name is set only when the post has a user.
            if (item.pddUser != null) {
                tvAccountName.setText(item.pddUser.apName);
            }

            // Tag example: cacheTag "feed" and post id 42 give "feed42"; with no cacheTag the tag
            // is "42".
            if (!TextUtils.isEmpty(tag)) {
                imgPhoto.setTag(tag + item.pddID);
            } else {
                imgPhoto.setTag("" + item.pddID);
            }
            GlideImageLoader.loadImage(context, imgPhoto, item.getCoverUrl(), R.color.transparent, R.color.transparent, imageWidth, (int) (imageWidth * imageHeight));


            // The video icon uses the same test that chose the video ratio above.
            if (item.isPostVideo() && item.pddVideo != null) {
                imgIsVideo.setVisibility(View.VISIBLE);
            } else {
                imgIsVideo.setVisibility(View.GONE);
            }
            // The badge needs showTopBadge plus either isSetTop or isSetTopInTopic on the item.
            if (showTopBadge && (item.isSetTop || item.isSetTopInTopic)) {
                tvIsTop.setVisibility(View.VISIBLE);
            } else {
                tvIsTop.setVisibility(View.GONE);
            }

            // Runs for every bound post with its id and the adapter's discoverTitle.
            DataCache.removeAndReport(item.pddID, discoverTitle);

            // These visibilities are written in stages, and the last write wins: first shown, then
            // switched by showVisitNum, then possibly changed again by the poster status block.
            // With showPosterStatus on and a status that is neither in progress nor failed,
            // viewMask ends visible even when showVisitNum is false.
            tvVisitNum.setVisibility(View.VISIBLE);
            viewMask.setVisibility(View.VISIBLE);
            tvVisitNum.setText(Formatter.formatCompactCount(item.pddVisitedNum, "0"));

            llVisitNumLayout.setVisibility(showVisitNum ? View.VISIBLE : View.GONE);
            viewMask.setVisibility(showVisitNum ? View.VISIBLE : View.GONE);
            if (showLikeView) {
                likeView.setVisibility(View.VISIBLE);
            } else {
                likeView.setVisibility(View.GONE);
            }

            // Status handling runs only when the adapter shows poster status. A failed post
            // reports its id through onFailedPostClick; any other status is handled like a normal
            // item tap, reading the position tag set above.
            if (showPosterStatus) {
                posterStatusView.updateStatus(item.pddAuditStatus);
                posterStatusView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (PosterStatus.isFailed(item.pddAuditStatus)) {
                            if (action != null) {
                                action.onFailedPostClick(position, item.pddID);
                            }
                        } else {
                            if (action != null) {
                                action.onItemClick(v, (int) v.getTag());
                            }
                        }
                    }
                });

                //如果审核状态为失败、审核中，则隐藏likeView等
                if (PosterStatus.isInprogress(item.pddAuditStatus)
                        || PosterStatus.isFailed(item.pddAuditStatus)) {
                    likeView.setVisibility(View.GONE);
                    tvVisitNum.setVisibility(View.GONE);
                    viewMask.setVisibility(View.GONE);
                } else {
                    // Any other status restores the visit count and mask, and the like view only
                    // if showLikeView allows it.
                    tvVisitNum.setVisibility(View.VISIBLE);
                    viewMask.setVisibility(View.VISIBLE);
                    if (showLikeView) {
                        likeView.setVisibility(View.VISIBLE);
                    }
                }
            }


            // With showUserInfo off, neither the title text nor the avatar is loaded, and the info
            // row is hidden below.
            if (showUserInfo) {
                tvTitle.setText(item.getTitleShow());
                tvTitle.setVisibility(TextUtils.isEmpty(item.getTitleShow()) ? View.GONE : View.VISIBLE);

                GlideImageLoader.loadImage(context, imgAvatar, item.pddUser != null ? item.pddUser.apAvatar : null, R.drawable.oval_65_me_head, R.drawable.oval_65_me_head);
            }

            llUserInfo.setVisibility(showUserInfo ? View.VISIBLE : View.GONE);


            llJustViewed.setVisibility(isDeteilMy ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Footer row with no bound views; onBindViewHolder only stretches it across all columns.
     */
    static class BodyViewLastEndHolder extends RecyclerView.ViewHolder {


        public BodyViewLastEndHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }

    /**
     * Placeholder row for String elements; like the footer, it has no bound views and is only made
     * full width.
     */
    static class BodyViewEmptyolder extends RecyclerView.ViewHolder {


        public BodyViewEmptyolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }

    /**
     * Holds the account summary row: two recommended-user views, a divider and the "more" link.
     */
    static class BodyViewSummaryAccountHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        LinearLayout rootView;

        @BindView(R.id.tvAccountMore)
        TextView tvAccountMore;

        @BindView(R.id.recommendUser0)
        RecommendUserView recommendUser0;

        @BindView(R.id.recommendUser1)
        RecommendUserView recommendUser1;

        @BindView(R.id.viewLine)
        View viewLine;

        public BodyViewSummaryAccountHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds a topic summary row; tapping anywhere on rlTopicItem opens the topic.
     */
    static class BodyViewSummaryTopicHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        LinearLayout rootView;

        @BindView(R.id.rlTopicItem)
        RelativeLayout rlTopicItem;

        @BindView(R.id.tvTopic)
        TextView tvTopic;

        @BindView(R.id.tvTopicCount)
        TextView tvTopicCount;

        @BindView(R.id.imgTopic)
        ImageView imgTopic;

        @BindView(R.id.followButton)
        TopicFollowButton followButton;

        public BodyViewSummaryTopicHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class BodyViewSummaryPostHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        LinearLayout rootView;

        @BindView(R.id.slideTextView)
        SlideTextView slideTextView;

        public BodyViewSummaryPostHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callbacks from the adapter and its cells. Only onItemClick must be implemented; the rest
     * default to doing nothing, so a listener handles just the events it needs.
     */
    public interface SampleAction {
        /**
         * position is read from the tapped view's tag, which bind sets to the adapter position at
         * bind time.
         */
        void onItemClick(View v, int position);

        default void onLikeClick(int priosition, LikeView likeView) {
        }

        default void onFailedPostClick(int position, int PostId) {
        }

        default void onPosterClick(int position, View v) {
        }

        default void onRecommendFollow(int position, RecommendUser recommendUser) {
        }

        default void onAccountMoreClick() {
        }

        default void onTabSelected(int position) {
        }

        default void onTopicFollowChanged(boolean isFollow, Topic topic) {
        }

        default void onRefresh() {
        }

    }

    /**
     * Payload that the three-argument onBindViewHolder compares against to refresh only the like
     * view.
     */
    public static final String POST_PRAISE_CHANGE_EVENT = "PostPraiseChangeEvent";


    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Replaces or appends without adding a footer tip.
     */
    public void updateItems(boolean isClear, ArrayList item_list) {
        updateItems(isClear, item_list, false, false);
    }

    /**
     * A null list is ignored. The new elements are copied into a fresh list, and a LastPageTip is
     * appended when isTail and hasMore are both true and either the adapter or the new batch has
     * an element. With isClear the copy becomes the whole list and everything is refreshed;
     * otherwise it is appended and only that range is announced, for example 10 existing plus 5
     * new inserts at positions 10 to 14.
     */
    public void updateItems(boolean isClear, ArrayList item_list, boolean isTail, boolean hasMore) {
        if (item_list == null) return;
        ArrayList newItems = new ArrayList();
        newItems.addAll(item_list);

        if (isTail && (items.size() > 0 || newItems.size() > 0) && hasMore) {
            //加载最后一条提示语
            newItems.add(new LastPageTip(""));
        }

        if (isClear) {
            items = newItems;
            this.notifyDataSetChanged();
        } else {
            int startPosition = items.size();
            items.addAll(newItems);
            notifyItemRangeInserted(startPosition, newItems.size());
        }
        // The post ids of this batch go to DataCache with isClear passed through; the footer tip
        // is skipped there because it is not a RecommendItem.
        cachePostIds(isClear, newItems);
    }


    /**
     * Collects the pddID of each RecommendItem in the batch in order, ignoring all other elements,
     * and hands the ids to DataCache.addIds with the isClear flag.
     */
    public void cachePostIds(boolean isClear, ArrayList item_list) {
        ArrayList<Integer> pids = new ArrayList<>();
        for (int i = 0; i < item_list.size(); i++) {
            if (item_list.get(i) instanceof RecommendItem) {
                RecommendItem item = (RecommendItem) item_list.get(i);
                pids.add(item.pddID);
            }
        }
        DataCache.addIds(isClear, pids);
    }

    /**
     * Removes only the first post with this id; an unknown id leaves both the list and the view
     * unchanged.
     */
    public void removeItemById(int pddID) {
        int needRemove = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof RecommendItem && pddID == ((RecommendItem) items.get(i)).pddID) {
                needRemove = i;
                break;
            }
        }
        if (needRemove != -1) {
            items.remove(needRemove);
            notifyItemRemoved(needRemove);
            notifyDataSetChanged();
        }


    }

    /**
     * Setters like this one only change the flag; cells already bound keep their look until they
     * are bound again.
     */
    public void setShowPosterStatus(boolean showPosterStatus) {
        this.showPosterStatus = showPosterStatus;
    }

    public void setShowUserInfo(boolean showUserInfo) {
        this.showUserInfo = showUserInfo;
    }

    public void setShowLikeView(boolean showLikeView) {
        this.showLikeView = showLikeView;
    }

    public void setShowVisitNum(boolean showVisitNum) {
        this.showVisitNum = showVisitNum;
    }

    public void setShowTopBadge(boolean showTopBadge) {
        this.showTopBadge = showTopBadge;
    }

    /**
     * Swaps in a new empty list without notifying the RecyclerView, so the screen changes only
     * when a later notify call runs.
     */
    public void clear() {
        items = new ArrayList();
    }


}

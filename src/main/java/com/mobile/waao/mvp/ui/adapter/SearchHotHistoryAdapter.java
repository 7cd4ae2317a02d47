/*
 * Drives a RecyclerView that shows search history and suggestions as a flat list of
 * SearchHistoryBean rows. Each row's searchType picks one of five layouts: section title,
 * deletable text entry, suggestion, a block of up to eight hot topics, or a clear/expand action.
 * getItemViewType maps the type, onCreateViewHolder inflates the matching layout into a
 * ButterKnife-bound holder, and onBindViewHolder fills that holder and wires its clicks. Taps on
 * history, suggestion and action rows go to the caller's SearchConfigAction, while hot topic taps
 * open the topic directly. Every click is first reported to the applog Tracker.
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

import com.bytedance.applog.tracker.Tracker;
import com.mobile.waao.R;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.mvp.model.bean.search.SearchHistoryBean;
import com.mobile.waao.mvp.model.bean.topic.Topic;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索热门和历史记录
 */

public class SearchHotHistoryAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row layout.
     */
    private LayoutInflater inflater;
    /**
     * Used to open a topic when a hot topic slot is tapped.
     */
    private Context context;
    /**
     * Replaced by the constructor argument, so the adapter works on the caller's list instance,
     * and setData clears and refills that same instance.
     */
    private List<SearchHistoryBean> searchHistories = new ArrayList<>();
    /**
     * Receives every row action except hot topic taps, and must be non-null before any such row is
     * tapped, since the click handlers call it directly.
     */
    private SearchConfigAction configAction;

    /**
     * Public, so code outside the adapter can read it. It is set to true when the expand row is
     * tapped, and nothing in this class sets it back to false.
     */
    public boolean expanded = false;

    /**
     * View type ids returned by getItemViewType. CLEAR and EXPAND share one layout and one holder,
     * so only the row's searchType tells them apart when the row is tapped.
     */
    private static final int VIEW_TYPE_TEXT = 1;
    private static final int VIEW_TYPE_TITLE = 2;
    private static final int VIEW_TYPE_SUGGEST = 3;
    private static final int VIEW_TYPE_HOT = 4;
    private static final int VIEW_TYPE_CLEAR = 5;
    private static final int VIEW_TYPE_EXPAND= 6;

    public SearchHotHistoryAdapter(Context context, List<SearchHistoryBean> searchHistories, SearchConfigAction configAction) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.searchHistories = searchHistories;
        this.configAction = configAction;
    }
    @Override
    public int getItemViewType(int position) {
        // A SEARCH_TYPE_HISTORY row is the section header, not an entry. Any searchType not
        // matched here falls back to VIEW_TYPE_TEXT, the deletable entry row.
        if (searchHistories.get(position).searchType == SearchHistoryBean.SEARCH_TYPE_HISTORY) {
            return VIEW_TYPE_TITLE;
        } else if (searchHistories.get(position).searchType == SearchHistoryBean.SEARCH_TYPE_SUGGEST){
            return VIEW_TYPE_SUGGEST;
        } else if (searchHistories.get(position).searchType == SearchHistoryBean.SEARCH_TYPE_CLEAR_HISTORY) {
            return VIEW_TYPE_CLEAR;
        } else if (searchHistories.get(position).searchType == SearchHistoryBean.SEARCH_TYPE_HOT) {
            return VIEW_TYPE_HOT;
        } else if (searchHistories.get(position).searchType == SearchHistoryBean.SEARCH_TYPE_EXPAND_HISTORY) {
            return VIEW_TYPE_EXPAND;
        }
        return VIEW_TYPE_TEXT;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return searchHistories != null ? searchHistories.size() : 0;
    }

    public boolean isEmpty() {
        // True for a null or empty list, which matches getItemCount returning 0.
        return searchHistories == null || searchHistories.size() == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Stays null only for a view type outside the six that getItemViewType can return.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_TEXT:
                view = inflater.inflate(R.layout.item_search_history_text, parent, false);
                holder = new BodyHistoryTextHolder(view);
                break;
            case VIEW_TYPE_TITLE:
                view = inflater.inflate(R.layout.item_search_history_title, parent, false);
                holder = new BodyHistoryTitleHolder(view);
                break;
            case VIEW_TYPE_SUGGEST:
                view = inflater.inflate(R.layout.item_search_history_suggest, parent, false);
                holder = new BodyHistorySuggestHolder(view);
                break;
            case VIEW_TYPE_HOT:
                view = inflater.inflate(R.layout.item_search_history_hot, parent, false);
                holder = new BodyHistoryHotHolder(view);
                break;
            case VIEW_TYPE_CLEAR:
            // Expand rows reuse the clear layout, and their label comes from searchValue at bind
            // time.
            case VIEW_TYPE_EXPAND:
                view = inflater.inflate(R.layout.item_search_history_clear, parent, false);
                holder = new BodyHistoryClearHolder(view);
                break;
            default:
                break;
        }
        return holder;
    }

    public void setData(List<SearchHistoryBean> searchHistories) {
        // Clears and refills the list instance in place before a full refresh, so any other holder
        // of that list reference sees the new rows too.
        this.searchHistories.clear();
        this.searchHistories.addAll(searchHistories);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BodyHistoryTextHolder) {
            BodyHistoryTextHolder textHolder = (BodyHistoryTextHolder) holder;
            // Shows the bean's spannable form, while the clicks below pass its raw searchValue.
            textHolder.tvContent.setText(searchHistories.get(position).getSpannableString());

            textHolder.llRecycleBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Reads the row at the position captured when this holder was bound.
                    String searchValue = searchHistories.get(position).searchValue;
                    configAction.onHistoryClick(searchValue);
                }
            });
            textHolder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    String searchValue = searchHistories.get(position).searchValue;
                    // Only the value is passed, and the adapter itself neither removes the row nor
                    // refreshes the list.
                    configAction.onDeleteHistory(searchValue);
                }
            });
        } else if (holder instanceof BodyHistoryTitleHolder) {
            BodyHistoryTitleHolder titleHolder = (BodyHistoryTitleHolder) holder;
            titleHolder.tvTitle.setText(searchHistories.get(position).searchValue);
            // The delete icon shows only when the bean's needShowDelete returns true, and tapping
            // it calls the same onClearHistory as the clear row.
            titleHolder.imgDelete.setVisibility(searchHistories.get(position).needShowDelete() ? View.VISIBLE : View.GONE);
            titleHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    configAction.onClearHistory();
                }
            });
        } else if (holder instanceof BodyHistorySuggestHolder) {
            BodyHistorySuggestHolder suggestHolder = (BodyHistorySuggestHolder) holder;
            suggestHolder.tvContent.setText(searchHistories.get(position).getSpannableString());
            suggestHolder.llRecycleBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    String searchValue = searchHistories.get(position).searchValue;
                    // A tap on the suggestion body goes to onSuggestClick, and a tap on llUpload
                    // goes to onUploadSuggest, both with the raw value.
                    configAction.onSuggestClick(searchValue);
                }
            });
            suggestHolder.llUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    String searchValue = searchHistories.get(position).searchValue;
                    configAction.onUploadSuggest(searchValue);
                }
            });
        } else if (holder instanceof BodyHistoryClearHolder) {
            BodyHistoryClearHolder clearHolder = (BodyHistoryClearHolder) holder;
            clearHolder.tvHistoryAction.setText(searchHistories.get(position).searchValue);
            // Stores the position on the view, so the listener can look the row up again when
            // tapped.
            clearHolder.llRecycleBody.setTag(position);
            clearHolder.llRecycleBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    int tag = (int)v.getTag();
                    // The row's searchType decides the action: CLEAR calls onClearHistory, EXPAND
                    // sets expanded and calls onExpandHistory, and any other type does nothing.
                    int searchType = searchHistories.get(tag).searchType;

                    if (searchType == SearchHistoryBean.SEARCH_TYPE_CLEAR_HISTORY) {
                        configAction.onClearHistory();
                    } else if (searchType == SearchHistoryBean.SEARCH_TYPE_EXPAND_HISTORY) {
                        // Set before the callback, so the callback already sees expanded as true.
                        expanded = true;
                        configAction.onExpandHistory();
                    }
                }
            });
        } else if (holder instanceof BodyHistoryHotHolder) {
            // The row's whole topic list goes into this one holder.
            ArrayList<Topic> searchHotTopics = searchHistories.get(position).getSearchHotTopics();
            bindHotTopics(holder, searchHotTopics);
        }
    }

    /**
     * Lays out up to eight topics in four rows of two, shows only the rows that are needed, and
     * links each filled slot to its topic. With a null list, the holder keeps whatever it showed
     * before.
     */
    private void bindHotTopics(RecyclerView.ViewHolder holder, ArrayList<Topic> searchHotTopics) {
        if (holder instanceof BodyHistoryHotHolder && searchHotTopics != null) {
            BodyHistoryHotHolder hotTopicHolder = (BodyHistoryHotHolder) holder;

            // 每行两个话题，按话题数量显示行
            hotTopicHolder.llTopicHot0.setVisibility(View.VISIBLE);
            // The thresholds assume row k holds topics 2k and 2k+1. With 5 topics, 5 > 2 and 5 > 4
            // show rows 1 and 2, while 5 > 6 is false, so row 3 hides. Row 0 shows even for an
            // empty list.
            hotTopicHolder.llTopicHot1.setVisibility(searchHotTopics.size() > 2 ? View.VISIBLE : View.GONE);
            hotTopicHolder.llTopicHot2.setVisibility(searchHotTopics.size() > 4 ? View.VISIBLE : View.GONE);
            hotTopicHolder.llTopicHot3.setVisibility(searchHotTopics.size() > 6 ? View.VISIBLE : View.GONE);

            // Blanks every slot first, so a recycled holder shows no leftover topic beyond the end
            // of the new list.
            for (TextView topicView : hotTopicHolder.topicViews) {
                topicView.setText("");
                topicView.setTag(null);
            }

            // 显示话题名称
            for (int i = 0; i < searchHotTopics.size() && i < hotTopicHolder.topicViews.size(); i++) {
                hotTopicHolder.topicViews.get(i).setText(searchHotTopics.get(i).topicName);
                // The topic is stored as the tag, so the listener opens whichever topic the view
                // holds at tap time.
                hotTopicHolder.topicViews.get(i).setTag(searchHotTopics.get(i));
                hotTopicHolder.topicViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        Topic tag = (Topic) v.getTag();
                        // A blank slot can keep a listener from an earlier bind, but its tag was
                        // cleared above, so tapping it does nothing.
                        if (null != tag) {
                            ARouterUtils.openTopicItem(context, tag);
                        }
                    }
                });
            }

        }
    }

    /**
     * Deletable entry row: a body tap goes to onHistoryClick, and llDelete goes to
     * onDeleteHistory.
     */
    static class BodyHistoryTextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.llDelete)
        LinearLayout llDelete;
        @BindView(R.id.llRecycleBody)
        LinearLayout llRecycleBody;
        public BodyHistoryTextHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields through the matching view binding class,
            // so every bound id must exist in the inflated layout.
            ButterKnife.bind(this, view);
        }
    }

    static class BodyHistoryTitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        public BodyHistoryTitleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class BodyHistorySuggestHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.llUpload)
        LinearLayout llUpload;
        @BindView(R.id.llRecycleBody)
        LinearLayout llRecycleBody;
        public BodyHistorySuggestHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Four row containers and eight topic slots are the limits that bindHotTopics works within.
     */
    static class BodyHistoryHotHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llTopicHot0)
        LinearLayout llTopicHot0;
        @BindView(R.id.llTopicHot1)
        LinearLayout llTopicHot1;
        @BindView(R.id.llTopicHot2)
        LinearLayout llTopicHot2;
        @BindView(R.id.llTopicHot3)
        LinearLayout llTopicHot3;
        @BindView(R.id.tvHotTopic0)
        TextView tvHotTopic0;
        @BindView(R.id.tvHotTopic1)
        TextView tvHotTopic1;
        @BindView(R.id.tvHotTopic2)
        TextView tvHotTopic2;
        @BindView(R.id.tvHotTopic3)
        TextView tvHotTopic3;
        @BindView(R.id.tvHotTopic4)
        TextView tvHotTopic4;
        @BindView(R.id.tvHotTopic5)
        TextView tvHotTopic5;
        @BindView(R.id.tvHotTopic6)
        TextView tvHotTopic6;
        @BindView(R.id.tvHotTopic7)
        TextView tvHotTopic7;
        ArrayList<TextView> topicViews;
        public BodyHistoryHotHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Built after bind, so the fields are already set, and the list order is the slot
            // index that bindHotTopics writes topic i into.
            topicViews = new ArrayList<>();
            topicViews.add(tvHotTopic0);
            topicViews.add(tvHotTopic1);
            topicViews.add(tvHotTopic2);
            topicViews.add(tvHotTopic3);
            topicViews.add(tvHotTopic4);
            topicViews.add(tvHotTopic5);
            topicViews.add(tvHotTopic6);
            topicViews.add(tvHotTopic7);
        }
    }

    /**
     * Shared by clear and expand rows, which differ only in their label and in the action chosen
     * at tap time.
     */
    static class BodyHistoryClearHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llRecycleBody)
        LinearLayout llRecycleBody;
        @BindView(R.id.tvHistoryAction)
        TextView tvHistoryAction;
        public BodyHistoryClearHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks from the adapter to its host. Each String argument is the row's raw searchValue,
     * and onClearHistory is reached both from the title's delete icon and from the clear row.
     */
    public interface  SearchConfigAction {
        void onExpandHistory();
        void onHistoryClick(String value);
        void onClearHistory();
        void onDeleteHistory(String value);
        void onSuggestClick(String value);
        void onUploadSuggest(String value);
    }
}

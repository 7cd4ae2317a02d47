/*
 * Lists topics for picking: setTopics puts the already selected topics first, then the search
 * results with those topics removed. Each row shows the topic count and a "#" name; a row whose
 * index holds the same topic in selectedTopics is bold with the plain name, others are highlighted
 * by keyword through getSpannableString. Clicks pass the row index to TopicSelectAction.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.topic.Topic;

import java.util.ArrayList;
import java.util.List;

public class TopicSelectAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ITEM = 2;
    public TopicSelectAction listener;
    /**
     * Null means nothing is selected, which turns off both filtering and bold rows.
     */
    public ArrayList<Topic> selectedTopics = null;
    /**
     * Read on every bind, so a change shows once rows are rebound.
     */
    public String keyword = "";
    private LayoutInflater inflater;
    /**
     * The constructor keeps the caller's list; setTopics clears and refills that same list.
     */
    private List items = new ArrayList<>();
    private Context context;

    public TopicSelectAdapter(Context context, List<T> items, TopicSelectAction listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public Topic getTopic(int position) {
        // Returns null for an index outside the list instead of throwing.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return (Topic) items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                View itemView2 = inflater.inflate(R.layout.item_topic_recycle_body, parent, false);
                return new BodyViewMyPostHolder(itemView2);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BodyViewMyPostHolder) {
            Topic topic = (Topic) items.get(position);
            final BodyViewMyPostHolder topicHolder = (BodyViewMyPostHolder) holder;
            topicHolder.tvTopicCount.setText(topic.getTopicCountShow());
            topicHolder.llRecycleBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracker.onClick runs first, then the listener gets the position captured at
                    // bind time.
                    Tracker.onClick(v);
                    listener.onTopicClick(position);
                }
            });

            // Bold matching relies on setTopics putting selected topics first. Example: selected
            // [A, B] and rows [A, B, C] make rows 0 and 1 bold, while row 2 is past the selected
            // size and stays regular.
            if(selectedTopics!=null&&position<selectedTopics.size()&&topic.isEqual(selectedTopics.get(position))){
                topicHolder.tvTopicName.getPaint().setFakeBoldText(true);
                topicHolder.tvTopicName.setText("#" + topic.topicName);
            }else {
                // 复用的holder可能仍是粗体
                topicHolder.tvTopicName.getPaint().setFakeBoldText(false);
                topicHolder.tvTopicName.setText( "#" +topic.getSpannableString(keyword));
            }
        }
    }

    public void setTopics(ArrayList topics, ArrayList<Topic> selectedTopics) {
        // The selection is replaced even when topics is null, so such a call changes bold state
        // without changing rows.
        this.selectedTopics = selectedTopics;
        if (topics == null) {
            return;
        }
        items.clear();
        if (selectedTopics != null) {
            items.addAll(selectedTopics);
        }
        //过滤掉已经选择过的
        ArrayList<Topic> filterResult = filterUnselected(topics);
        items.addAll(filterResult);
        notifyDataSetChanged();
    }


    public ArrayList<Topic> filterUnselected(ArrayList<Topic> allSearchResult) {
        // With no selection the input list itself is returned; otherwise a new list, empty when
        // the input is null or empty.
        if (this.selectedTopics == null) {
            return allSearchResult;
        }
        ArrayList<Topic> result = new ArrayList<>();
        if (allSearchResult != null && allSearchResult.size() > 0) {
            for (int i = 0; i < allSearchResult.size(); i++) {
                // Example: selected [A] and results [A, C] give [C].
                if (containsTopic(this.selectedTopics, allSearchResult.get(i))) {
                    continue;
                } else {
                    result.add(allSearchResult.get(i));
                }
            }
        }
        return result;
    }

    /**
     * Scans with Topic.isEqual, so matching follows that method, not equals; the list must be
     * non-null.
     */
    public boolean containsTopic(List<Topic> selectedTopics, Topic topic) {
        for (int i = 0; i < selectedTopics.size(); i++) {
            if (selectedTopics.get(i).isEqual(topic)) {
                return true;
            }
        }
        return false;
    }


    public interface TopicSelectAction {
        void onTopicClick(int index);
    }

    static class BodyViewMyPostHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llRecycleBody)
        RelativeLayout llRecycleBody;
        @BindView(R.id.tvTopicName)
        TextView tvTopicName;
        @BindView(R.id.tvTopicCount)
        TextView tvTopicCount;
        @BindView(R.id.imgTopic)
        ImageView imgTopic;

        public BodyViewMyPostHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * A single topic chip with two states. With no topic it shows a placeholder label and the topic
 * icon. With a topic it shows the name prefixed by "#" and a delete icon. Taps on the content area
 * and on the delete icon go to an optional ActionTopicButton listener; the content tap passes the
 * current topic, which is null in the placeholder state.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.topic.Topic;

public class TopicButton extends FrameLayout {

    private ActionTopicButton actionListener;
    @BindView(R.id.tvTopicName)
    TextView tvTopicName;
    @BindView(R.id.imgTopic)
    ImageView imgTopic;
    @BindView(R.id.imgTopicDelete)
    ImageView imgTopicDelete;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * Null means the placeholder state. setTopic is the only method that writes it.
     */
    private Topic topic;

    public static final int MODE_ADD = 0;
    public static final int MODE_DELETE = 1;
    private boolean showDelete = false;

    public TopicButton(Context context) {
        super(context);
        init(context,null);
    }

    public TopicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public TopicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public TopicButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init(context,attributeSet);
    }

    public void init(Context context, AttributeSet attrs) {

        LayoutInflater.from(context).inflate(R.layout.topic_button,this,true);

        ButterKnife.bind(this);

        // Attributes are read only when the view is inflated from XML. Instances created in code
        // keep showDelete false.
        if (attrs!=null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WaaoViewAttr);
            // Index 2 of the WaaoViewAttr styleable. A value of 1 (MODE_DELETE) sets showDelete,
            // and any other value clears it.
            int mode = attributes.getInt(2, 0);
            this.showDelete = mode == MODE_DELETE;
            // The TypedArray must be recycled once it has been read.
            attributes.recycle();
        }

        llContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // Without a listener, a tap does nothing beyond tracking.
                if (actionListener != null){
                    actionListener.onTopicClicked(topic);
                }
            }
        });

        imgTopicDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (actionListener != null){
                    actionListener.onDeleteClicked();
                }
            }
        });
    }


    /**
     * The two icons are never visible together. A null topic shows imgTopic and hides
     * imgTopicDelete, and a non-null topic does the reverse.
     */
    public void setTopic(Topic topic){
        this.topic = topic;
        if (topic == null){
            tvTopicName.setText("添加话题");
        }else{
            tvTopicName.setText("#"+topic.topicName);
        }

        imgTopic.setBackgroundResource(R.drawable.icon_release_topic);
        imgTopic.setVisibility(topic == null ? VISIBLE : GONE);
        imgTopicDelete.setVisibility(topic == null ? GONE : VISIBLE);

    }

    public Topic getTopic(){
        return this.topic;
    }

    /**
     * Replaces any earlier listener. Passing null turns callbacks off.
     */
    public void setActionInterface(ActionTopicButton actionFollowView) {
        this.actionListener = actionFollowView;
    }

    public interface ActionTopicButton {
        void onTopicClicked(Topic topic);
        void onDeleteClicked();
    }
}

/*
 * A wrapping row of up to three topic chips. Each chip is inflated from a small layout and styled
 * for a light or dark theme chosen by an XML attribute. Tapping a chip notifies the optional
 * listener and then opens the topic screen. The span callback from OnSpanTextObjectCallBack opens
 * the topic screen without notifying the listener. setTopics rebuilds every child on each call.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.google.android.flexbox.FlexboxLayout;
import com.mobile.hebo.span.OnSpanTextObjectCallBack;
import com.mobile.hebo.span.TextObject;
import com.mobile.waao.R;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.mvp.model.bean.topic.Topic;

import java.util.ArrayList;

public class TopicButtonShow extends FlexboxLayout implements OnSpanTextObjectCallBack {

    private TopicButton.ActionTopicButton actionListener;
    /**
     * Set once from the XML mode attribute. It decides each chip's background, text colour and
     * icon.
     */
    private boolean blackTheme = false;

    public static final int MODE_WHITE = 0;
    public static final int MODE_BLACK = 1;

    /**
     * This constructor does not call init, so the theme stays light and the wrap and divider
     * settings keep FlexboxLayout's defaults.
     */
    public TopicButtonShow(Context context) {
        super(context);
    }

    public TopicButtonShow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public TopicButtonShow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TopicButtonShow);
        // Index 0 of the TopicButtonShow styleable. Only 1 (MODE_BLACK) selects the dark theme.
        int mode = array.getInt(0, 0);
        array.recycle();

        blackTheme = mode == MODE_BLACK;

        // wrap
        setFlexWrap(1);

        // space_8 is the gap between chips in a line and between wrapped lines.
        // SHOW_DIVIDER_MIDDLE places it only between items, not at the edges.
        setDividerDrawableHorizontal(ContextCompat.getDrawable(context,R.drawable.space_8));
        setDividerDrawableVertical(ContextCompat.getDrawable(context,R.drawable.space_8));;
        setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
    }


    public void setTopics(ArrayList<Topic> topics){

        // Old chips are removed first, so repeated calls never pile up views. A null or empty list
        // also hides the whole row.
        removeAllViews();
        if (topics == null || topics.size() == 0){
            setVisibility(View.GONE);
            return;
        }else{
            setVisibility(View.VISIBLE);
        }

        // The cap of three counts list positions, not shown chips. With five topics where the
        // second has an empty name, only the first and third appear.
        int maxCount = topics.size();
        if (maxCount > 3){
            maxCount = 3;
        }
        for (int i = 0; i < maxCount; i++){
            Topic topic = topics.get(i);

            if (TextUtils.isEmpty(topic.topicName)){
                continue;
            }

            // The chip is inflated without a parent, so when it is added below it receives the
            // container's default layout params.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.topic_button_show,null,false);
            AppCompatImageView topicImage = view.findViewById(R.id.topicImage);
            AppCompatTextView topicName = view.findViewById(R.id.topicName);
            topicName.setText(topic.topicName);

            if (blackTheme) {
                view.setBackgroundResource(R.drawable.topic_background_black);
                topicName.setTextColor(Color.parseColor("#B9B9B9"));
                topicImage.setImageResource(R.drawable.icon_topic_white);
            } else {
                view.setBackgroundResource(R.drawable.topic_background_white);
                topicName.setTextColor(Color.parseColor("#222222"));
                topicImage.setImageResource(R.drawable.icon_topic_black);
            }
            // The lambda captures this iteration's topic, so each chip reports its own topic.
            view.setOnClickListener((v) -> {
                Tracker.onClick(v);
                onTopicClicked(topic, v);
            });

            addView(view);
        }
    }

    private void onTopicClicked(Topic topic, View view) {
        if (actionListener != null) {
            actionListener.onTopicClicked(topic);
        }
        // Navigation happens whether or not a listener is set.
        ARouterUtils.openTopicItem(getContext(),topic);
    }

    public void setActionInterface(TopicButton.ActionTopicButton actionFollowView) {
        this.actionListener = actionFollowView;
    }

    /**
     * Only span payloads that are Topic instances are handled. Anything else is ignored.
     */
    @Override
    public void onTextObjectClick(View widget, TextObject text) {
        if (text.getAny() instanceof Topic) {
            Topic topic = (Topic) text.getAny();
            ARouterUtils.openTopicItem(getContext(),topic);
        }
    }
}

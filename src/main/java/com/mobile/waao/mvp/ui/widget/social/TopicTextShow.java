/*
 * A text line that starts with an optional shop name followed by up to three "#" topic labels,
 * each a clickable span. bindTopics builds a SpannableStringBuilder in two passes: the first
 * appends the text, and the second lays colour, typeface and click spans over the same ranges.
 * Both passes must therefore skip the same topics. A LinkMovementMethod routes span taps to
 * onTextObjectClick, which notifies the optional listener and opens the topic screen.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mobile.hebo.span.ClickTextObjectSpan;
import com.mobile.hebo.span.OnSpanTextObjectCallBack;
import com.mobile.hebo.span.TextObject;
import com.mobile.waao.R;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.mvp.model.bean.topic.Topic;

import java.util.ArrayList;

public class TopicTextShow extends AppCompatTextView implements OnSpanTextObjectCallBack {

    private TopicTextShow.ActionTopicButton actionListener;
    /**
     * The colour handed to each click span, read from the XML attribute when one is present.
     */
    private int textColor = 0xFFFFFFFF;

    public TopicTextShow(Context context) {
        super(context);
        init(context, null);
    }

    public TopicTextShow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TopicTextShow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TopicTextShow);
            // Index 0 of the TopicTextShow styleable. setTextColor is applied only on this XML
            // path.
            textColor = array.getInt(0, 0xFFFFFFFF);

            array.recycle();
            setTextColor(textColor);
        }

        // Without a movement method the click spans would not receive taps.
        setMovementMethod(new LinkMovementMethod());
    }

    /**
     * Two spaces appended after the shop name and after every valid topic. The offset arithmetic
     * below depends on its length.
     */
    private final String separator = "  ";

    private String prefix = "";

    public void setData(String shopName, ArrayList<Topic> topics){
        bindTopics(shopName, topics);
    }

    public void bindTopics(String shopName, ArrayList<Topic> topics) {
        prefix = shopName;
        // The view is hidden only when there are neither topics nor a shop name. A shop name alone
        // still shows.
        if ((topics == null || topics.size() == 0) && TextUtils.isEmpty(shopName)) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String shopNameText = "";
        if (!TextUtils.isEmpty(shopName)){
            shopNameText = shopName + separator;
        }

        builder.append(shopNameText);

        // Caps the count at three: five topics give 3, two give 2, and null gives 0. Positions
        // past the cap are dropped even when earlier topics are invalid.
        int maxCount = 3;
        if (topics != null){
            maxCount = (topics.size() <= maxCount) ? topics.size() : maxCount;
        }else{
            maxCount = 0;
        }

        for (int i = 0; i < maxCount; i++) {
            Topic topic = topics.get(i);

            if (topic.isValid()) {
                String text = "#" + topic.topicName;
                builder.append(text);
                builder.append(separator);
            }
        }

        if (!TextUtils.isEmpty(shopName)) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#222222"));
            // The shop name spans also cover its trailing separator.
            builder.setSpan(foregroundColorSpan, 0, shopNameText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            TypefaceSpan typefaceSpan = new TypefaceSpan("sans-serif");
            builder.setSpan(typefaceSpan, 0, shopNameText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        }

        // start walks the text in step with the first pass. For example, shop "Shop" gives a
        // prefix length of 6, topic "a" spans 6 to 8 as "#a", and the next topic starts at 10,
        // after the two-space separator.
        int start = shopNameText.length();
        for (int i = 0; i < maxCount; i++) {
            Topic topic = topics.get(i);

            // This check must match the isValid test in the first loop, or spans would land on the
            // wrong characters.
            if (!topic.isValid()) {
                continue;
            }

            String text = "#" + topic.topicName;

            // The span carries the Topic as its payload and this view as its callback, so
            // onTextObjectClick can recover which topic was tapped.
            ClickTextObjectSpan objectSpan = new ClickTextObjectSpan(new TextObject(topic), textColor, this);

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
            builder.setSpan(foregroundColorSpan, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            TypefaceSpan typefaceSpan = new TypefaceSpan("sans-serif-medium");
            builder.setSpan(typefaceSpan, start, start + text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            builder.setSpan(objectSpan, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            start += text.length() + separator.length();
        }

        setText(builder);
    }


    public void setActionInterface(TopicTextShow.ActionTopicButton actionFollowView) {
        this.actionListener = actionFollowView;
    }

    @Override
    public void onTextObjectClick(View widget, TextObject text) {
        // Payloads that are not Topic instances are ignored.
        if (text.getAny() instanceof Topic) {
            Topic topic = (Topic) text.getAny();
            if (actionListener != null) {
                actionListener.onTopicClicked(topic);
            }
            // Opens the topic screen whether or not a listener is set.
            ARouterUtils.openTopicItem(getContext(), topic);
        }
    }

    public interface ActionTopicButton {
        void onTopicClicked(Topic topic);
    }
}

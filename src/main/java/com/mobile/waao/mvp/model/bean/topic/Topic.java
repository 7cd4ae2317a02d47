/*
 * Models a topic parsed by Gson: id, name, post and visit counts, follow and pin flags, image
 * URLs, and the size of a cover post. Helpers build count labels with
 * Formatter.formatCompactCount, compute the cover aspect ratio, highlight a query inside the name,
 * and test whether optional text or URLs are present. isEqual compares id and name, while the
 * diff-callback methods report every pair as different.
 */
package com.mobile.waao.mvp.model.bean.topic;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.utils.Formatter;
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback;

import java.io.Serializable;

public class Topic implements DiffDataCallback, Serializable {

    @SerializedName("topic_id")
    public int topicID;

    @SerializedName("topic_name")
    public String topicName;

    @SerializedName("post_num")
    public int topicCount;

    @SerializedName("follow")
    public boolean isFollow;

    @SerializedName("visited_num")
    public int topicVisitCount;

    @SerializedName("post_height")
    public int topicPostHeight;

    @SerializedName("post_width")
    public int topicPostWidth;

    @SerializedName("settop_in_topic")
    public boolean isSetTop;

    @SerializedName("post_url")
    public String topicPostUrl;

    @SerializedName("avatar_url")
    public String topicAvatarUrl;

    @SerializedName("cover_url")
    public String topicCoverUrl;

    @SerializedName("banner_url")
    public String topicBannerUrl;


    @SerializedName("activity_url")
    public String topicActivityUrl;

    @SerializedName("description")
    public String topicDescription;

    /**
     * Not read from JSON; it is set by setMatchStr, and getSpannableString uses its own parameter
     * rather than this field.
     */
    public String matchStr = "";

    /**
     * Fills only the id and name; counts stay zero, flags stay false and URLs stay null.
     */
    public Topic(int id, String name) {
        topicID = id;
        topicName = name;
    }

    /**
     * True only when the ids match and the names are equal. A null item or a null item name gives
     * false.
     */
    public boolean isEqual(Topic item) {
        if (item == null)
            return false;
        if (item.topicName == null)
            return false;
        if ((item.topicID == topicID) && (item.topicName.equals(topicName)))
            return true;
        return false;
    }

    public void setTopicCount(int count) {
        topicCount = count;
    }

    public int getTopicCount() {
        return topicCount;
    }


    /**
     * Passes topicCount and "0" to the compact formatter, then appends a fixed unit suffix; the
     * two methods below work the same way.
     */
    public String getTopicCountShow2() {
        return Formatter.formatCompactCount(topicCount, "0") + "篇";
    }

    public String getTopicCountShow() {
        return Formatter.formatCompactCount(topicCount, "0") + "个作品";
    }

    public String getTopicViewCountShow() {
        return Formatter.formatCompactCount(topicVisitCount, "0") + "次浏览";
    }

    public void setMatchStr(String matchStr) {
        this.matchStr = matchStr;
    }


    @Override
    public String toString() {
        return "Topic{" +
                "topicID=" + topicID +
                ", topicName='" + topicName + '\'' +
                ", topicCount=" + topicCount +
                '}';
    }


    /**
     * Height over width: for example, 600/400 gives 1.5. A zero width or height, or a NaN result,
     * falls back to 1.0.
     */
    public float getRatio() {
        try {
            //比率 = 高/宽
            float ratio = topicPostHeight / (float) topicPostWidth;
            // It is safe to test after dividing because float division by zero gives Infinity or
            // NaN rather than throwing.
            if (topicPostWidth == 0 || topicPostHeight == 0)
                return 1.0f;
            if (Float.isNaN(ratio)) {
                return 1.0f;
            }
            return ratio;
        } catch (Exception e) {
            return 1.0f;
        }
    }


    public SpannableString getSpannableString(String queryStr) {
        // A null or empty query returns the plain name with no spans.
        if (TextUtils.isEmpty(queryStr)) {
            return new SpannableString(topicName);
        }

        // For the name "summer style" and the query "style", startIndex is 6 and the primary
        // colour covers indexes 6 to 11 over the secondary base. Only the first, case-sensitive
        // occurrence is highlighted.
        int startIndex = topicName.indexOf(queryStr, 0);
        if (startIndex == -1) {
            return new SpannableString(topicName);
        } else {
            SpannableString spannableStr = new SpannableString(topicName);
            ForegroundColorSpan foreColor = new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.appTextColorSecondary));

            spannableStr.setSpan(foreColor, 0, topicName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            foreColor = new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.appTextColorPrimary));
            spannableStr.setSpan(foreColor, startIndex, startIndex + queryStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return spannableStr;
        }
    }

    /**
     * A null description becomes an empty string for display.
     */
    public String getTopicDescription() {
        return topicDescription == null ? "" : topicDescription;
    }

    public boolean hasDescription() {
        return !TextUtils.isEmpty(topicDescription);
    }

    public boolean hasAvatarUrl() {
        return !TextUtils.isEmpty(topicAvatarUrl);
    }

    public boolean hasCoverUrl() {
        return !TextUtils.isEmpty(topicCoverUrl);
    }

    public boolean hasBannerUrl() {
        return !TextUtils.isEmpty(topicBannerUrl);
    }


    public boolean isFollowed() {
        return isFollow;
    }

    /**
     * A topic is valid only when its name is non-null and non-empty.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(topicName);
    }

    public boolean hasActivityUrl() {
        return !TextUtils.isEmpty(topicActivityUrl);
    }

    /**
     * Gives no change payload; this method and the two after it make every pair compare as
     * different items.
     */
    @Override
    public Bundle getDifferentContent(DiffDataCallback bean) {
        return null;
    }

    @Override
    public boolean isTheSame(DiffDataCallback t) {
        return false;
    }

    @Override
    public boolean isContentsTheSame(DiffDataCallback t) {
        return false;
    }
}

/*
 * Describes one row of a search list, with searchType choosing its kind: typed text, history, hot,
 * suggestion, clear or expand history, or a row carrying topics. getSpannableString dims the whole
 * text and keeps the primary colour on the first occurrence of matchStr. needShowDelete and
 * isSingleLine let the view pick its layout from the type.
 */
package com.mobile.waao.mvp.model.bean.search;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.mvp.model.bean.topic.Topic;

import java.util.ArrayList;

public class SearchHistoryBean {
    public final static int SEARCH_TYPE_TEXT = 0;
    public static int SEARCH_TYPE_HISTORY = 1;
    public static int SEARCH_TYPE_HOT = 2;
    public static int SEARCH_TYPE_SUGGEST = 3;
    public static int SEARCH_TYPE_CLEAR_HISTORY = 4;
    public static int SEARCH_TYPE_EXPAND_HISTORY = 5;

    public int searchType = SEARCH_TYPE_TEXT;
    public String searchValue = "";
    public String matchStr = "";
    public ArrayList<Topic> searchHotTopic;

    public SearchHistoryBean(int type, String searchStr) {
        searchType = type;
        searchValue = searchStr;
    }

    public SearchHistoryBean(int type, String searchStr, String mStr) {
        searchType = type;
        searchValue = searchStr;
        matchStr = mStr;
    }


    /**
     * Copies the given topics into a new list, so later changes to the caller's list do not reach
     * this row; searchValue stays empty and matchStr stays empty.
     */
    public SearchHistoryBean(int type, ArrayList<Topic> searchTopics) {
        searchType = type;
        searchHotTopic = new ArrayList<>();
        searchHotTopic.addAll(searchTopics);
    }


    public SpannableString getSpannableString() {
        if (isSingleLine()) {
            //不显示多行文字
            int startIndex = searchValue.indexOf(matchStr, 0);
            if (startIndex == -1) {
                return new SpannableString(searchValue);
            } else {
                SpannableString spannableStr = new SpannableString(searchValue);
                ForegroundColorSpan foreColor = new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.appTextColorSecondary));

                // The secondary colour spans all the text first; the primary span over the match
                // is added afterwards, so it is drawn on top there.
                spannableStr.setSpan(foreColor, 0, searchValue.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                foreColor = new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.appTextColorPrimary));
                spannableStr.setSpan(foreColor, startIndex, startIndex + matchStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                return spannableStr;
            }
        } else {
            // SEARCH_TYPE_TEXT rows get plain text with no highlight.
            return new SpannableString(searchValue);
        }
    }


    public boolean needShowDelete() {
        return searchType == SEARCH_TYPE_HISTORY;
    }


    public boolean isSingleLine() {
        return (searchType != SEARCH_TYPE_TEXT);
    }


    public ArrayList<Topic> getSearchHotTopics() {
        return searchHotTopic != null ? searchHotTopic : new ArrayList<>();
    }

}

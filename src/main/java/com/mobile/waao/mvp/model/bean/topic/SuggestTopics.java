/*
 * Gson-parsed page of suggested topics from the "topics" key, paired with the "next_cursor"
 * string.
 */
package com.mobile.waao.mvp.model.bean.topic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SuggestTopics implements Serializable {

    //因为json和类属性名字不一样,所以添加@SerializedName("name")

    @SerializedName("topics")
    public ArrayList<Topic> suggestList;

    @SerializedName("next_cursor")
    public String cursor;

    /**
     * A missing topics key yields a new empty list on each call, never null.
     */
    public ArrayList<Topic> getDataList() {
        return suggestList == null ? new ArrayList<>() : suggestList;
    }


}

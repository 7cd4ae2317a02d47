/*
 * Gson-parsed page of topic tags from the "tags" key, paired with the "next_cursor" string.
 */
package com.mobile.waao.mvp.model.bean.topic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TopicCategory implements Serializable {

    //因为json和类属性名字不一样,所以添加@SerializedName("name")

    @SerializedName("tags")
    public ArrayList<TopicTag> suggestList;

    @SerializedName("next_cursor")
    public String cursor;

    /**
     * A missing tags key yields a new empty list on each call, never null.
     */
    public ArrayList<TopicTag> getDataList() {
        return suggestList == null ? new ArrayList<>() : suggestList;
    }


}

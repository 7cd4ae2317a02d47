/*
 * Gson-parsed list of search suggestions, read from the "suggests" JSON key.
 */
package com.mobile.waao.mvp.model.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SuggestSearch implements Serializable {

    //因为json和类属性名字不一样,所以添加@SerializedName("name")

    @SerializedName("suggests")
    public ArrayList<String> suggestList;


    /**
     * A missing key yields a new empty list on each call, so callers never get null.
     */
    public ArrayList<String> getDataList() {
        return suggestList == null ? new ArrayList<>() : suggestList;
    }

}

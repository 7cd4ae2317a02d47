/*
 * Gson-parsed list of hot-search keywords, read from the "hot_search" JSON key.
 */
package com.mobile.waao.mvp.model.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HotSearch implements Serializable {

    //因为json和类属性名字不一样,所以添加@SerializedName("name")

    @SerializedName("hot_search")
    public ArrayList<String> hotSearchList;


    /**
     * A missing key yields a new empty list on each call, so callers never get null.
     */
    public ArrayList<String> getDataList() {
        return hotSearchList == null ? new ArrayList<>() : hotSearchList;
    }

}

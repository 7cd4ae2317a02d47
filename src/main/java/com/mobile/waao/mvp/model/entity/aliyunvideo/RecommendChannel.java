/*
 * Gson-mapped page of a recommendation feed: its posts, its channel name and the cursor used to
 * request the next page.
 */
package com.mobile.waao.mvp.model.entity.aliyunvideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *
 推荐信息流

 信息流根据接口的 channel 参数，返回不同的贴子。
 */

public class RecommendChannel implements Serializable {

    @SerializedName("posts")
    public ArrayList<RecommendItem> rcLists;
    @SerializedName("channel")
    public String rcChannel;
    @SerializedName("next_cursor")
    public String nextCursor; //当前推荐列表位置，翻页时使用

    /**
     * Never returns null; a missing "posts" key gives a new empty list that is not stored.
     */
    public ArrayList<RecommendItem> getRcLists() {
        if(rcLists!=null){
            return rcLists;
        }
        return new ArrayList<>();
    }
}

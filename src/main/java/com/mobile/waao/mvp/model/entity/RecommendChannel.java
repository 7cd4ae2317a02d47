/*
 * One page of the recommendation feed: posts, recommended users, topics, the next-page cursor and
 * the request id. Reading the posts through getRcLists stamps the page's request id onto every
 * post, so each post can still report which request produced it after it leaves the page.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.mvp.model.bean.topic.Topic;

import java.io.Serializable;
import java.util.ArrayList;

public class RecommendChannel implements Serializable {
    @SerializedName("posts")
    public ArrayList<RecommendItem> rcLists;//视频与图文
    @SerializedName("users")
    public ArrayList<RecommendUser> rcUsers;
    @SerializedName("next_cursor")    public String                   nextCursor;
    @SerializedName("request_id")     public String                   rcRequestID;
    @SerializedName("channel")        public String                   rcChannel;
    @SerializedName("topics")         public ArrayList<Topic>         rcTopics;

    public boolean isEmpty() {
        // A page counts as empty only when it has no users, no topic and no posts. Because this
        // goes through getRcLists, it also stamps the request ids.
        return getRcUsers().size() <= 0 && getTopic() == null && getRcLists().size() <= 0;
    }

    //获取视频或图文
    public ArrayList<RecommendItem> getRcLists() {
        if (rcLists != null) {
            // Rewrites every item's riRequestID on each call, which is null when the response
            // lacked request_id.
            for (int i = 0; i < rcLists.size(); i++) {
                rcLists.get(i).riRequestID= rcRequestID;
            }
            return rcLists;
        } else {
            return new ArrayList<>();
        }
    }

    //取第一个话题,没有话题时返回null
    public Topic getTopic() {
        if (rcTopics != null && rcTopics.size() > 0) {
            return rcTopics.get(0);
        }
        return null;
    }

    /**
     * 推荐的用户数据
     */
    public ArrayList<RecommendUser> getRcUsers() {
        // Both a missing list and an empty list give a fresh empty list, so callers never see
        // null.
        if (rcUsers != null && rcUsers.size() > 0) {
            return rcUsers;
        } else {
            return new ArrayList<>();
        }
    }
}

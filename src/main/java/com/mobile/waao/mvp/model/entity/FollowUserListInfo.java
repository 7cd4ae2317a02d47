package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表
 */
public class FollowUserListInfo implements Serializable {


    // 用户列表
    @SerializedName("users")
    public List<RecommendUser> users = new ArrayList<>();

    // 下一页的next_cursor
    @SerializedName("next_cursor")
    public String nextCursor;


}

/*
 * Gson page of one post channel: the channel name, the cursor for the next page, and the posts as
 * PostItem records.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PostChannel implements Serializable {

  @SerializedName("channel")     public String rcChannel;
  @SerializedName("next_cursor") public String nextCursor;
  @SerializedName("posts") public ArrayList<PostItem> rcLists;
}

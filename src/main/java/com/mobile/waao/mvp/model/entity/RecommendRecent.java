/*
 * Gson page of posts with the cursor for the next page; getRcLists never returns null.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

//关注获取最近

public class RecommendRecent implements Serializable {

  @SerializedName("posts") public ArrayList<RecommendItem> rcLists;
  @SerializedName("next_cursor") public String nextCursor;

  /**
   * Empty when the posts array is missing or has no items.
   */
  public boolean isEmpty() {
    return getRcLists().size() <= 0;
  }

  //获取视频或图文
  public ArrayList<RecommendItem> getRcLists() {
    if (rcLists != null) {
      return rcLists;
    } else {
      return new ArrayList<>();
    }
  }

}

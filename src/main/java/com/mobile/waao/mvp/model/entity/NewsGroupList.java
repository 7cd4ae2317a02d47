/*
 * Gson wrapper for the news groups under "group_list".
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsGroupList implements Serializable {
  @SerializedName("group_list")
  public ArrayList<NewsGroup> listData;

  /**
   * A missing array yields a fresh empty list, so callers can iterate without a null check.
   */
  public ArrayList<NewsGroup> getListData() {
    if (listData != null) {
      return listData;
    } else {
      return new ArrayList<>();
    }
  }
}

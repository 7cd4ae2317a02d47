/*
 * Gson-mapped news group with a numeric id and a name.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsGroup implements Serializable {
  @SerializedName("id") public int newsGroupID;
  @SerializedName("name")
  public String newsGroupName;
}

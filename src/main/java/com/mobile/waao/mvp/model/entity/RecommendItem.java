/*
 * Feed item that reuses PostDetailData; getTitleShow returns getTitle, which checks video, then
 * image, then news.
 */
package com.mobile.waao.mvp.model.entity;

import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback;

import java.io.Serializable;

//视频与图文

public class RecommendItem extends PostDetailData implements DiffDataCallback, Serializable {
  //不做任何操作,继承PostDetailData所做的工作

  //不同的数据返回不同的标题的显示

  public String getTitleShow() {

    return getTitle();
  }
}

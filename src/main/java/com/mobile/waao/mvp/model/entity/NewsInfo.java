/*
 * News post record with a cover URL, integer cover size and attached images. The cover lookup
 * prefers the explicit cover URL and falls back to the first attached image. The ratio helpers use
 * either the cover's own size or the first image through ImageRatioUtil.
 */
package com.mobile.waao.mvp.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.app.utils.ImageRatioUtil;

import java.io.Serializable;
import java.util.List;

public class NewsInfo implements Serializable {
  @SerializedName("create_time") public long createTime;
  @SerializedName("cover_url")   public String newsCoverUrl;
  @SerializedName("description")  public String newsDescription;
  @SerializedName("title")        public String newsTitle;
  @SerializedName("images") public List<ImageInfo> imageInfoList;
  @SerializedName("news_id") public String newsID;
  @SerializedName("news_url") public String newsUrl;
  @SerializedName("cover_height")
  public int newsHeight;
  @SerializedName("cover_width")
  public int newsWidth;

  public long getCreateTime() {
    return createTime;
  }

  public String getCoverUrl() {
    // A null or empty cover URL falls back to the first image's URL, and to "" when there are no
    // images.
    if (TextUtils.isEmpty(newsCoverUrl)) {
      ImageInfo tmp = getFirstImageIfo();
      return tmp != null ? tmp.imgUrl : "";
    } else {
      return newsCoverUrl;
    }
  }

  public ImageInfo getFirstImageIfo() {
    // Returns null for a missing or empty list.
    if (imageInfoList != null && imageInfoList.size() != 0) {
      return imageInfoList.get(0);
    } else {
      return null;
    }
  }

  public String getWebUrl() {
    // Never returns null, so it can be loaded directly.
    return TextUtils.isEmpty(newsUrl) ? "" : newsUrl;
  }

  public float getRatio() {
    try {
      float h = newsHeight;
      float w = newsWidth;
      // A zero on either side skips the division and returns 1; 600 high by 400 wide gives 1.5.
      if (w != 0 && h != 0) {
        float ratio = h / w;
        return Float.isNaN(ratio) ? 1.0f : ratio;
      }
    } catch (Exception e) {
    }
    return 1.0f;
  }

  /**
   * @return 根据app中实际图片大小显示
   */
  public float getAppImageRatio() {
    try {
      // With no images, null is passed to ImageRatioUtil, and any exception there results in 1.
      return ImageRatioUtil.getImageRatio(getFirstImageIfo());
    } catch (Exception e) {
    }
    return 1.0f;
  }

  public void addImageInfo(ImageInfo info) {
    // The list is not created here, so nothing is added when it is null.
    if (imageInfoList != null) {
      imageInfoList.add(info);
    }
  }
}

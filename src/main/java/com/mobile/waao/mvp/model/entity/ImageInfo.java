/*
 * Gson-mapped image record whose width and height arrive as strings and are parsed only when asked
 * for. An unparsable size falls back to 1. The parsed sizes feed the thumbnail and ratio helpers,
 * and toImageDetailInfo wraps this one image into a detail record.
 */
package com.mobile.waao.mvp.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.app.utils.ImageRatioUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageInfo implements Serializable {
  @SerializedName("create_time") public long createTime;
  @SerializedName("description") public String imgDescription;
  @SerializedName("height")      public String imgHeight;
  @SerializedName("title")       public String imgTitle;
  @SerializedName("url")         public String imgUrl;
  @SerializedName("width")       public String imgWidth;
  @SerializedName("image_id") public String imageID;

  /**
   * Uses the description when the title is null or empty.
   */
  public String getTitleShow() {
    return TextUtils.isEmpty(imgTitle) ? imgDescription : imgTitle;
  }

  /**
   * Any parse failure (null, empty, or a non-integer such as "12.5") logs the exception and
   * returns 1; a literal "0" still parses to 0.
   */
  public int getImageWidth() {
    try {
      return Integer.parseInt(imgWidth);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 1;
  }

  public int getImageHeight() {
    try {
      return Integer.parseInt(imgHeight);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 1;
  }

  //获取图片的缩略图
  public int[] getImageThum() {
    int w = getImageWidth();
    int h = getImageHeight();
    // The parsed size is returned unchanged when neither side exceeds 1000, and an unparsable side
    // counts as 1.
    int[] value = { w, h };
    // Scales when either side exceeds 1000, using the smaller ratio. Example: 3000x2000 gives
    // min(0.333, 0.5), so 1000x666. 1500x800 gives 1000x533.
    if (w > 1000 || h > 1000) {
      //按长的一边等比缩放
      final float ratio = Math.min(1000 / (float) w, 1000 / (float) h);
      value[0] = (int) (w * ratio);
      value[1] = (int) (h * ratio);
    }
    return value;
  }

  /**
   * Height is divided by width as floats, so "800" over "400" gives 2.0. A 0/0 result is NaN and
   * is reported as 1, and any parse failure also returns 1.
   */
  public float getRatio() {
    try {
      float h = Float.parseFloat(imgHeight);
      float w = Float.parseFloat(imgWidth);
      float ratio = h / w;
      return Float.isNaN(ratio) ? 1.0f : ratio;
    } catch (Exception e) {

    }
    return 1.0f;
  }

  //根据app中的实际高度比

  public float getAppImageRatio() {
    try {
      // The ratio comes from ImageRatioUtil, and any exception thrown there yields 1.
      return ImageRatioUtil.getImageRatio(this);
    } catch (Exception e) {
    }
    return 1.0f;
  }

  public ImageDetailInfo toImageDetailInfo() {
    ImageDetailInfo ret = new ImageDetailInfo();
    ret.createTime = this.createTime;
    ret.imgDescription = this.imgDescription;
    ret.imgTitle = this.imgTitle;
    // The new list holds this same instance as its only element, so changes to this image show
    // through the detail record.
    ret.imageInfoList = new ArrayList<>();
    ret.imageInfoList.add(this);
    return ret;
  }
}

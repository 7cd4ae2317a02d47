/*
 * Holds an image post's ImageInfo list plus title, description, type and creation time, and
 * derives cover data from the first image. The cover getters check for a null or empty list first
 * and fall back to an empty URL, a size of 1 or a null ImageInfo. getRatio parses the first
 * image's size strings itself, while getAppImageRatio hands the cover to ImageRatioUtil.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.app.utils.ImageRatioUtil;

import java.io.Serializable;
import java.util.List;

public class ImageDetailInfo implements Serializable {
    @SerializedName("images")
    public List<ImageInfo> imageInfoList;

    @SerializedName("title")
    public String imgTitle;

    @SerializedName("description")
    public String imgDescription;

    @SerializedName("image_post_type")
    public int imagePostType;

    @SerializedName("create_time")
    public long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public String getCoverUrl() {
        if (imageInfoList != null && imageInfoList.size() != 0) {
            return imageInfoList.get(0).imgUrl;
        }
        return "";
    }

    //获取第一张图片的宽
    public int getCoverUrlWidth() {
        if (imageInfoList != null && imageInfoList.size() != 0) {
            return imageInfoList.get(0).getImageWidth();
        }
        // Returns 1 rather than 0, so dividing by this width cannot divide by zero.
        return 1;
    }

    //获取第一张图片的高
    public int getCoverUrlHeight() {
        if (imageInfoList != null && imageInfoList.size() != 0) {
            return imageInfoList.get(0).getImageHeight();
        }
        return 1;
    }

    public ImageInfo getFirstImageIfo() {
        if (imageInfoList != null && imageInfoList.size() != 0) {
            return imageInfoList.get(0);
        }
        return null;
    }
    // 获取图片高/宽比率
    public float getRatio()
    {
        try {
            ImageInfo cover = getFirstImageIfo();
            if (cover == null) {
                return 1.0f;
            }
            // Sizes are parsed from the string fields imgHeight and imgWidth; a null or
            // non-numeric value throws, and the catch returns 1.0.
            float h = Float.parseFloat(cover.imgHeight);
            float w = Float.parseFloat(cover.imgWidth);
            if (w == 0 || h == 0) {
                return 1.0f;
            }
            // Height over width: an image 600 wide and 800 high gives 800/600, about 1.33.
            float ratio = h / w;
            if (Float.isNaN(ratio)) {
                ratio = 1.0f;
            }
            return ratio;
        }
        catch (Exception e) {
            return 1.0f;
        }
    }
    public float getAppImageRatio()
    {
        float ratio = 1.0f;
        try
        {
            ImageInfo cover = getFirstImageIfo();
            // A null cover is passed on to ImageRatioUtil as is; any exception it throws leaves
            // the ratio at 1.0.
            ratio =  ImageRatioUtil.getImageRatio(cover);
        }catch (Exception e)
        {

        }
        return  ratio;
    }
    public void addImageInfo(ImageInfo imageInfo) {
        // When the list is null the image is dropped and no list is created.
        if (imageInfoList != null) {
            imageInfoList.add(imageInfo);
        }
    }

}

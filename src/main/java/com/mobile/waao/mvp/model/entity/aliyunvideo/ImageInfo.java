package com.mobile.waao.mvp.model.entity.aliyunvideo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 图片描述信息
 */

public class ImageInfo implements Serializable {
    @SerializedName("url")
    public String imgUrl;//str	是	url地址
    @SerializedName("width")
    public String imgWidth;//str	是	宽
    @SerializedName("height")
    public String imgHeight;//str	是	高
    @SerializedName("title")
    public String imgTitle;//str	否	标题
    @SerializedName("description")
    public String imgDescription;//des	否	描述

    /**
     * Integer.valueOf throws NumberFormatException when the string is null or not a whole number.
     */
    public int getImageWidth(){
        return Integer.valueOf(imgWidth);
    }

    public int getImageHeight(){
        return Integer.valueOf(imgHeight);
    }

    /**
     * Height over width, e.g. width "1080" and height "1920" give 1.777. Any parse failure, or 0/0
     * giving NaN, returns 1.
     */
    public float getRatio(){
        try {
            float ratio = Float.valueOf(imgHeight)/Float.valueOf(imgWidth);
            return Float.isNaN(ratio)? 1 :ratio;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Falls back to the description when the title is empty, so the result can still be null.
     */
    public String getTitleShow(){
        return  TextUtils.isEmpty(imgTitle)?imgDescription:imgTitle;
    }

    /**
     * 图片适合显示的精确缩略图 宽和高限制在1000以内
     */

    public int[] getImageThum(){
        // Scales when either side exceeds 1000. For example, 2000x4000 uses zoom min(0.5, 0.25)
        // = 0.25 and gives 500x1000, while 3000x800 gives 1000x266.
        int w = getImageWidth();
        int h = getImageHeight();
        int[] show = new int[2];
        show[0] = w;
        show[1] = h;
        if(w>1000 || h>1000){
            float zoom =  Math.min(1000f/(float)w,1000f/(float)h);;
            show[0] =  (int) (zoom*(float) w);
            show[1] =  (int) (zoom*(float) h);
        }
        return show;

    }

}

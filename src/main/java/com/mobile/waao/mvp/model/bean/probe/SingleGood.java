package com.mobile.waao.mvp.model.bean.probe;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SingleGood implements Serializable {
    @SerializedName("id") public String goodID;
    @SerializedName("design_detail") public String goodDesignDetail;
    @SerializedName("images")   public ArrayList<String> goodImages;
    @SerializedName("brand_name") public String goodBrandName;
    @SerializedName("buy_link") public String goodBuyLink;
    @SerializedName("brand_id") public String goodBrandID;
    @SerializedName("price") public String goodPrice;
    @SerializedName("name") public String goodName;

    /**
     * Marks whether this good has been shown. Once set, the flag is never cleared here.
     */
    @Expose
    private boolean exposure = false;

    /**
     * Drops the fraction instead of rounding: "19.99" gives "19RMB". goodPrice itself is truncated
     * in place. Empty gives "--". Text that does not parse, such as ".5", gives "".
     */
    public String getPriceShow(){
        if( TextUtils.isEmpty(goodPrice)){
            return "--";
        }

        try{
            if( goodPrice != null && goodPrice.contains(".")){
                goodPrice = goodPrice.substring(0, goodPrice.indexOf("."));
            }

            return Integer.parseInt(goodPrice) + "RMB";
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Returns "" when there are no images.
     */
    public String firstImage(){
        if( goodImages != null && goodImages.size() > 0 ){
            return goodImages.get(0);
        }

        return "";
    }

    public void exposure(){
        exposure = true;
    }

    public boolean isExposure(){
        return exposure;
    }
}

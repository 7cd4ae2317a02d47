/*
 * Gson model of one product: id, name, brand, price string, buy link and image URLs. It adds
 * display helpers for the price and the first image, and a local flag that records once the item
 * has been exposed.
 */
package com.mobile.waao.mvp.model.bean.probe;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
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

    @Expose
    private boolean exposure = false;

    /**
     * Keeps the cents and drops only trailing zeros: "19.99" gives "19.99RMB", "20.00" gives
     * "20RMB". goodPrice itself is left unchanged. Empty gives "--". Text that does not parse
     * gives "".
     */
    public String getPriceShow(){
        if( TextUtils.isEmpty(goodPrice)){
            return "--";
        }

        try{
            String price = goodPrice;
            if( price != null && price.contains(".")){
                // Stripping comes before plain printing because stripTrailingZeros can switch to
                // exponent form: "2000.00" becomes 2E+3, which toPlainString prints as "2000".
                // Text without a dot skips this step.
                price = new BigDecimal(price).stripTrailingZeros().toPlainString();
            }

            return new BigDecimal(price).toPlainString() + "RMB";
        }catch (Exception e){
            return "";
        }
    }

    public String firstImage(){
        // A null or empty list gives "" rather than null.
        if( goodImages != null && goodImages.size() > 0 ){
            return goodImages.get(0);
        }

        return "";
    }

    public void exposure(){
        // Nothing in this class sets it back to false.
        exposure = true;
    }

    public boolean isExposure(){
        return exposure;
    }
}

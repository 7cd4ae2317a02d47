/*
 * Describes one linked product: title, picture URL, price, item URL, parsed URL, mall type and
 * goods id from JSON, plus a local link id and a selection flag. getPriceShow formats the price
 * for display. isValid checks that name and URL are present. isEqual matches links by link id
 * alone.
 */
package com.mobile.waao.mvp.model.bean.publish;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductLink implements Serializable {
    @SerializedName("title")
    public  String productName;
    @SerializedName("pict_url")
    public  String productAvatar;
    @SerializedName("price")
    public  String productPrice;
    @SerializedName("item_url")
    public  String productUrl;
    @SerializedName("parse_url")
    public  String productUrlParse;
    /**
     * Both constructors overwrite the -1 default; the four-argument one sets 1.
     */
    @SerializedName("mall_type")
    public int     productMallType = -1;
    @SerializedName("goods_id")
    public String productGoodsID;

    public long   productLinkID = -1;
    public boolean isSelected = false;

    public ProductLink(String productName, String productAvatar, String productPrice, String productUrl) {
        this.productName = productName;
        this.productAvatar = productAvatar;
        this.productPrice = productPrice;
        this.productUrl = productUrl;
        this.productMallType = 1;
    }

    public ProductLink(String productName, String productAvatar, String productPrice, String productUrl, int productMallType) {
        this.productName = productName;
        this.productAvatar = productAvatar;
        this.productPrice = productPrice;
        this.productUrl = productUrl;
        this.productMallType = productMallType;

    }

    public String getProductName(){
        return productName == null ? "" : productName;
    }

    /**
     * 处理价格后面多余的 .00 比如20.00 正常变为20；
     * @return  String
     */
    public String getPriceShow(){
        if( TextUtils.isEmpty(productPrice)){
            return "--";
        }

        try{
            String price = productPrice;
            if( price != null && price.contains(".")){
                // "20.50" becomes "20.5"; text BigDecimal cannot parse, such as "abc", falls to
                // the catch and returns "".
                price = new BigDecimal(price).stripTrailingZeros().toPlainString();
            }

            return  new BigDecimal(price).toPlainString();
        }catch (Exception e){
            return "";
        }
    }
    public void setProductUrlParse(String productUrlParse) {
        this.productUrlParse = productUrlParse;
    }

    public void setProductLinkID(long productLinkID) {
        this.productLinkID = productLinkID;
    }

    public long getProductLinkID() {
        return productLinkID;
    }

    public boolean isEqual( ProductLink target ){
        // Only the link id is compared, so two links still at -1 match, and a null target throws
        // NullPointerException.
        return target.productLinkID == productLinkID;
    }

    public boolean isValid(){
        // Price and picture are not checked; any link with a name and a URL counts as valid.
        return !TextUtils.isEmpty(productName) && !TextUtils.isEmpty(productUrl);
    }

}

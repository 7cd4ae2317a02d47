/*
 * Spec entry for a goods item, with the item number and color read from item_no and color.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaleGoodsSpecInfo implements Serializable {
    @SerializedName("item_no")
    public String itemNo;
    @SerializedName("color")
    public String color;
}

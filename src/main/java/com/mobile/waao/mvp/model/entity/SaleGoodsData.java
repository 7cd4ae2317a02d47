/*
 * One page of goods from a cursor-paged response: the "goods" array plus next_cursor, which is
 * sent to fetch the following page.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SaleGoodsData implements Serializable {
    @SerializedName("next_cursor")
    private String next_cursor;

    @SerializedName("goods")
    private ArrayList<SalePostItem> goodsList;

    /**
     * Returns a new empty list when "goods" is missing.
     */
    public ArrayList<SalePostItem> getSalePostItemList(){
        if (goodsList != null)return goodsList;

        return new ArrayList<>();
    }

    /**
     * May be null when the response has no next_cursor.
     */
    public String getNextCursor(){
        return next_cursor;
    }
}

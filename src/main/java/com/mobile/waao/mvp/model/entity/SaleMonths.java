/*
 * Holds the "months" integer list from a response; getMonths returns a new empty list when the key
 * is missing.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SaleMonths implements Serializable {
    @SerializedName("months")
    private ArrayList<Integer> months;

    public ArrayList<Integer> getMonths(){
        if (months != null) {
            return months;
        }
        return new ArrayList<>();
    }
}

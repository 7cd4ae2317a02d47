/*
 * Gson wrapper for a page of goods together with the like reasons offered for them.
 */
package com.mobile.waao.mvp.model.bean.probe;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SingleGoodList implements Serializable {
    @SerializedName("goods")        public ArrayList<SingleGood> goodList;
    @SerializedName("like_reasons") public ArrayList<ProbeReason> likeReasonList;

    public ArrayList<SingleGood> getGoodList() {
        // A null list yields a new empty list that is not stored, so adding to it does not change
        // this object.
        return goodList == null ? new ArrayList<SingleGood>() : goodList;
    }

    public ArrayList<ProbeReason> getLikeReasonList(){
        return likeReasonList == null? new ArrayList<ProbeReason>() : likeReasonList;
    }
}

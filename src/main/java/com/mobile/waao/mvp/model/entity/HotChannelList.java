/*
 * Wraps the hot_channels array; the getter returns a new empty list instead of null when the key
 * was absent.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HotChannelList implements Serializable {
    @SerializedName("hot_channels")
    public ArrayList<HotChannel> rcLists;

    public ArrayList<HotChannel> getRcLists() {
        if (rcLists != null) {
            return rcLists;
        }
        return new ArrayList<>();
    }
}

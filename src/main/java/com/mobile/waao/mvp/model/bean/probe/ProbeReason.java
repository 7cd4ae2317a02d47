/*
 * One selectable reason, with id and text from JSON and a local selection flag that clickView
 * toggles.
 */
package com.mobile.waao.mvp.model.bean.probe;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProbeReason implements Serializable {
    @SerializedName("id")       public String  probeReasonID;
    @SerializedName("name")     public String  probeReasonText;
    public boolean isSelected = false;

    public ProbeReason(String probeReasonID, String probeReasonText) {
        this.probeReasonID = probeReasonID;
        this.probeReasonText = probeReasonText;
    }

    public boolean clickView(){
        // Returns the state after the toggle, so the first call gives true.
        isSelected = !isSelected;
        return isSelected;
    }

    @Override
    public String toString() {
        return "ProbeReason{" +
                "probeReasonID=" + probeReasonID +
                ", probeReasonText='" + probeReasonText + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}

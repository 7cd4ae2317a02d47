/*
 * Mutable holder for the tip text. It is set by the constructor and can be replaced later through
 * setTipString.
 */
package com.mobile.waao.mvp.model.bean;

public class LastPageTip {
    public String lastPageTip;

    public LastPageTip(String tipString) {
        this.lastPageTip = tipString;
    }

    /**
     * Overwrites the same field as the constructor, so the tip text can be changed after the
     * object is created.
     */
    public void setTipString(String tipString) {
        this.lastPageTip = tipString;
    }

}

package com.mobile.waao.mvp.model.bean.probe;

/**
 * Tracking record for one probe page visit. Unlike the other beans it is not Serializable.
 */
public class TraceProbe {
    public String gID;        //good id
    public int imgView;     //the view imgs quantity
    public int imgTotal;    // the total imgs quantity
    public int actType;
    public String likeReason;
    public String pageInTime; //the time of the page show
    public String pageOutTime; //the time of the page dismiss

    public TraceProbe(){
        init();
    }

    public TraceProbe(String gID, int imgView, int imgTotal, int actType, String likeReason, String pageInTime, String pageOutTime) {
        this.gID = gID;
        this.imgView = imgView;
        this.imgTotal = imgTotal;
        this.actType = actType;
        this.likeReason = likeReason;
        this.pageInTime = pageInTime;
        this.pageOutTime = pageOutTime;
    }

    /**
     * Resets every field to 0 or "", so no field is left null. The no-argument constructor relies
     * on this.
     */
    public void init(){
        gID = "";
        imgView = 0;
        imgTotal = 0;
        actType = 0;
        likeReason = "";
        pageInTime = "";
        pageOutTime = "";
    }
}

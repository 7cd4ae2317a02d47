/*
 * Holds a certification result parsed by Gson, with status helpers that compare certStatus against
 * four named codes.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertAccountResult implements Serializable {

    //0未认证1审核中2审核通过 3 驳回
    @SerializedName("certification_status")
    public int certStatus;

    @SerializedName("certification_type")
    public int certType;

    @SerializedName("certification_name")
    public String certTypeName;

    @SerializedName("name")
    public String certName;

    @SerializedName("avatar")
    public String certAvatar;

    @SerializedName("gender")
    public int certGender;


    /**
     * The codes 0 to 3 follow the status comment above; a missing field deserializes to 0, which
     * reads as the normal state.
     */
    public static final int CERT_STATUS_NORMAL = 0;
    public static final int CERT_STATUS_WAITING = 1;
    public static final int CERT_STATUS_SUCCESS = 2;
    public static final int CERT_STATUS_REJECT = 3;

    /**
     * Each helper matches one code only, so a value outside 0 to 3 makes all four return false.
     */
    public boolean isStatusNormal(){
        return (certStatus == CERT_STATUS_NORMAL);
    }
    public boolean isStatusWating(){
        return (CERT_STATUS_WAITING == certStatus);
    }
    public boolean isStatucSuccess(){
        return (CERT_STATUS_SUCCESS == certStatus);
    }
    public boolean isStatusReject(){
        return (CERT_STATUS_REJECT == certStatus);
    }

}

/*
 * Gson-mapped security settings for a signed-in account, with the phone number reached through a
 * nested chain: profile, then account_infos, then mpn. The outer getters delegate to
 * AssociatedAccountInfo. Each level returns null when its nested object is missing, so callers
 * must null-check the result.
 */
package com.mobile.waao.mvp.model.entity.aliyunvideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 登录成功后 获取用户安全设置
 */
public class AccountSecurityProfile implements Serializable {
    @SerializedName("account_id")
    public int accountId; //int 用户 ID阿里云编号
    @SerializedName("account_name")
    public String accountName;//string 用户名称
    @SerializedName("canceled")
    public boolean canceled;//是否已注销
    @SerializedName("account_infos")
    public AssociatedAccountInfo accountInfo;

    public static class AssociatedAccountProfile implements Serializable{
        @SerializedName("open_id")
        public String openId;// 用户open_id {{mobile_phone_number}} 手机号
        @SerializedName("nick_name")
        public String nickName;//用户名称
        @SerializedName("account_name")
        public String accountName;//阿里云用户名称
    }


    /**
     * Holds the phone-number entry under the "mpn" key; getMobilePhone returns its open_id value.
     */
    public static class AssociatedAccountInfo implements Serializable{
        @SerializedName("mpn")
        public AssociatedAccountProfile mpn;//手机号信息

        public String getMobilePhone(){
            if(mpn!=null){
                return mpn.openId;
            }
            return null;
        }

        public String getMobilePhoneAccountName(){
            if(mpn!=null){
                return mpn.accountName;
            }
            return null;
        }
    }


    /**
     * Null when account_infos was absent; otherwise whatever the nested getter returns, which may
     * also be null.
     */
    public String getMobilePhone(){
        if(accountInfo!=null){
            return accountInfo.getMobilePhone();
        }
        return null;
    }

    public String getMobilePhoneAccountName(){
        if(accountInfo!=null){
            return accountInfo.getMobilePhoneAccountName();
        }
        return null;
    }

}

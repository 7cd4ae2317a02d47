/*
 * Serializable holder for one account name, read from the JSON key account_name.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * 帐号信息.
 */
public class AccountInfo implements Serializable {
    @SerializedName("account_name")
    public String accountName;//帐号名
}

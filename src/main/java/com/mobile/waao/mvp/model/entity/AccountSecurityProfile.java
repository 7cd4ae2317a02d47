/*
 * Holds account security data parsed by Gson, with the linked mobile-phone login nested two levels
 * deep, under account_infos and then mpn. The phone getters walk that chain and return null when
 * either level is absent, so callers need not check the nested objects themselves.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountSecurityProfile implements Serializable {

    @SerializedName("account_id")
    public int accountId;

    @SerializedName("account_name")
    public String accountName;

    @SerializedName("canceled")
    public boolean canceled;

    @SerializedName("account_infos")
    public AssociatedAccountInfo accountInfo;

    public String getMobilePhone() {
        if (accountInfo != null) {
            // Delegates to the nested info; null when account_infos was absent.
            return accountInfo.getMobilePhone();
        }
        return null;
    }

    public String getMobilePhoneAccountName() {
        if (accountInfo != null) {
            return accountInfo.getMobilePhoneAccountName();
        }
        return null;
    }

    public static class AssociatedAccountProfile implements Serializable {
        @SerializedName("nick_name")
        public String nickName;

        @SerializedName("open_id")
        public String openId;

        @SerializedName("account_name")
        public String accountName;
    }

    public static class AssociatedAccountInfo implements Serializable {

        @SerializedName("mpn")
        public AssociatedAccountProfile mpn;

        public String getMobilePhone() {
            if (mpn != null) {
                // The phone number is read from the open_id field of the mpn entry.
                return mpn.openId;
            }
            return null;
        }

        public String getMobilePhoneAccountName() {
            if (mpn != null) {
                return mpn.accountName;
            }
            return null;
        }
    }
}

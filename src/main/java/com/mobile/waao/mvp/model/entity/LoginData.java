/*
 * Login response holding the account id and name, the session key, and the linked account names
 * that a phone number is read from.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.mvp.model.entity.response.AccountInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginData implements Serializable {
    @SerializedName("account_id")
    public int accountId;
    @SerializedName("account_name")
    public String accountName;
    @SerializedName("account_name_info")
    public ArrayList<AccountInfo> accountInfos;
    @SerializedName("session_key")
    public String sessionKey;

    /**
     * Returns the first linked name that starts with "mpn_", with the prefix stripped, so
     * "mpn_123" gives "123". Returns null when the list is missing or no name matches.
     */
    public String getPhoneNumber() {
        if (accountInfos != null) {
            for (int i = 0; i < accountInfos.size(); i++) {
                AccountInfo info = accountInfos.get(i);
                if (info.accountName.startsWith("mpn_")) {
                    return info.accountName.substring("mpn_".length());
                }
            }
        }
        return null;
    }
}

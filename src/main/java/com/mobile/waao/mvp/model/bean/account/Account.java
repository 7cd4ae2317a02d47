/*
 * Holds one signed-in or guest account: its id, name, session key, phone and an optional profile,
 * plus static lookups from gender codes to drawables. toGson turns the whole object into JSON with
 * Gson. setAccountProfile is the one setter that also hands the account to LoginAccount for
 * saving, so setting a profile writes the account as a side effect.
 */
package com.mobile.waao.mvp.model.bean.account;

import com.google.gson.Gson;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.model.entity.AccountProfile;

import java.io.Serializable;

public class Account implements Serializable {
    private String accountName = "";
    private int accountID           = 0;
    private String sessionKey = "";
    private boolean isGuest = false;
    private AccountProfile accountProfile;
    /**
     * Unlike the other strings it has no default, so the four-argument constructor leaves it null;
     * getPhoneNumber maps that null to "".
     */
    private String phoneNumber;


    public Account(int accountID, String accountName, String sessionKey, boolean isGuest) {
        this.accountID = accountID;
        this.accountName = accountName;
        this.sessionKey = sessionKey;
        this.isGuest = isGuest;
    }

    public Account(int accountID, String accountName, String sessionKey, boolean isGuest, String phoneNumber) {
        this.accountID = accountID;
        this.accountName = accountName;
        this.sessionKey = sessionKey;
        this.isGuest = isGuest;
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return null == phoneNumber ? "" : phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public int getAccountID() {
        return accountID;
    }

    public void setAccountID(int accountID) {
        this.accountID = accountID;
    }

    /**
     * Gson writes every non-static, non-transient field, including sessionKey and the nested
     * profile.
     */
    public String toGson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    @Override
    public String toString() {
        // Prints only name and id, leaving out sessionKey, phone and profile.
        return "Account{" +
                "accountName='" + accountName + '\'' +
                ", accountID='" + accountID + '\'' +
                '}';
    }

    public void setAccountProfile(AccountProfile profile){
        accountProfile = profile;
        // Runs after the field is set, so the account passed on already holds the new profile.
        LoginAccount.getInstance().saveAccountOnly(this);
    }

    public AccountProfile getAccountProfile() {
        return accountProfile;
    }

    /**
     * index is not read; each call gives the same drawable.
     */
    public static int getAvatarDrawable(int index){
        return R.drawable.oval_65_me_head;
    }

    //1 for male ; 2 for female
    public static int getGenderDrawable(int gender ){
        if( gender == 1 ){
            return R.drawable.icon_22_me_man;
        }else if( gender == 2 ){
            return R.drawable.icon_22_me_woman;
        }

        // Any other code, such as 0, gives 0, which Android never assigns as a resource id.
        return 0;
    }


}

/*
 * Serializable holder of a user's id, name, avatar, gender and liked flag; gender and liked keep
 * their defaults of 0 and false after construction.
 */
package com.mobile.waao.mvp.model.bean.account;

import java.io.Serializable;

public class AccountUser implements Serializable{
    public String userName = "";
    public String userAvatar = "";
    public int userID = 0;
    public int userGender = 0;
    public boolean isLiked = false;

    public AccountUser(int userID, String userName, String userAvatar) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;

    }

}

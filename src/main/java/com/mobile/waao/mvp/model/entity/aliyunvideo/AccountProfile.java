/*
 * Gson-mapped account profile whose integer gender and constellation codes become display text
 * through DictionaryLookup, and whose gender also picks fallback images through Account. The view
 * helpers write straight into a caller's ImageView and load images with the application context,
 * not the view's own context. The text getters return a fallback value instead of null when a
 * field is empty or a lookup finds nothing.
 */
package com.mobile.waao.mvp.model.entity.aliyunvideo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;
import com.jess.arms.http.imageloader.glide.c;
import com.mobile.waao.app.App;
import com.mobile.waao.app.dictionary.ConstellationDictionary;
import com.mobile.waao.app.dictionary.GenderDictionary;
import com.mobile.waao.app.dictionary.DictionaryLookup;
import com.mobile.waao.mvp.model.bean.account.Account;

import java.io.Serializable;

/*************************************************************
 * 账户信息。
 */

public class AccountProfile implements Serializable {
    @SerializedName("id")
    public int apID;  //账户 ID
    @SerializedName("w_id")
    public String apWID;//外部id
    @SerializedName("avatar")
    public String apAvatar;//头像
    @SerializedName("name")
    public String apName;//用户昵称
    @SerializedName("gender")
    public int apGender;    //性别
    @SerializedName("constellation")
    public int apConstellation;//星座
    @SerializedName("country")
    public int apCountry;//国家
    @SerializedName("province")
    public int apProvince; //省份
    @SerializedName("city")
    public int apCity;//城市
    /**
     * Private, so reads go through getDescription; Gson still fills it from the "description" key
     * by reflection.
     */
    @SerializedName("description")
    private String apDescrition;//个人描述

    /**
     * A null or empty description yields a fixed default sentence, so callers never get null or an
     * empty string here.
     */
    public String getDescription(){
        if(TextUtils.isEmpty(apDescrition)){
            return "创造并分享设计是件很幸福的事儿";
        }else{
            return apDescrition;
        }
    }
    public void setDescrition(final String desc){
        this.apDescrition= desc;
    }

    /**
     * An unknown gender code, for which the lookup returns null, gives an empty string.
     */
    public String getGenderText(){
        GenderDictionary genderDictionary = DictionaryLookup.getGenderDictionary(apGender);
        if(genderDictionary!=null){
            return genderDictionary.getText();
        }else{
            return "";
        }
    }

    /**
     * A null view is ignored. A drawable id of 0 from Account.getGenderDrawable hides the view
     * with GONE; any other id makes it visible and loads that drawable into it.
     */
    public void setGender(ImageView genderImag){
        if(genderImag==null){
            return;
        }
        if(Account.getGenderDrawable(apGender)==0){
            genderImag.setVisibility(View.GONE);
        }else{
            genderImag.setVisibility(View.VISIBLE);
            c.b(App.getAppContext())
            .load(Account.getGenderDrawable(apGender)).into(genderImag);
        }
    }

    /**
     * Same fallback as getGenderText: an unknown constellation code gives an empty string.
     */
    public String getConstellationText(){
        ConstellationDictionary conDict = DictionaryLookup.ConstellationDictionaryProvider(apConstellation);
        if(conDict!=null){
            return conDict.getTitle();
        }else{
            return "";
        }

    }

    /**
     * A null view is ignored. With no avatar URL, the gender-based drawable is loaded directly;
     * otherwise the URL is loaded, and the same gender drawable is passed to the a and c steps of
     * the chain.
     */
    public void setAvatar(final ImageView avatarView){
        if(avatarView==null){
            return;
        }
        if(TextUtils.isEmpty(apAvatar)){
            c.b(App.getAppContext())
                    .load(Account.getAvatarDrawable(apGender))
                    .into(avatarView);
        }else{
            c.b(App.getAppContext())
                    .load(apAvatar)
                    .a(Account.getAvatarDrawable(apGender))
                    .c(Account.getAvatarDrawable(apGender))
                    .into(avatarView);
        }
    }

    @Override
    public String toString() {
        return "AccountProfile{" +
                "apID=" + apID +
                ", apWID='" + apWID + '\'' +
                ", apAvatar='" + apAvatar + '\'' +
                ", apName='" + apName + '\'' +
                ", apGender=" + apGender +
                ", apConstellation=" + apConstellation +
                ", apCountry=" + apCountry +
                ", apProvince=" + apProvince +
                ", apCity=" + apCity +
                ", apDescrition='" + apDescrition + '\'' +
                '}';
    }
}

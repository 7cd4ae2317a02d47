/*
 * Gson-mapped summary of a recommended user, with a helper that loads the user's avatar into an
 * ImageView through the c.b request builder.
 */
package com.mobile.waao.mvp.model.entity.aliyunvideo;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;
import com.jess.arms.http.imageloader.glide.c;
import com.jess.arms.http.imageloader.glide.k;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.account.Account;

import java.io.Serializable;

/**
 * 推荐用户
 */


public class RecommendUser implements Serializable {
    @SerializedName("id")
    public int ruID;//用户 ID
    @SerializedName("name")
    public String ruName;
    @SerializedName("avatar")
    public String ruAvata;
    @SerializedName("description")
    public String ruDescription;
    @SerializedName("gender")
    public int ruGender;
    @SerializedName("followed")
    public boolean isFollowed;

    /**
     * A null or empty avatar URL falls back to the gender-based drawable from Account. Both
     * branches pass R.mipmap.oval_65_me_head to the a and c steps. The context comes from the
     * caller, not the application context.
     */
    public void setAvatar(Context context,ImageView view){
        boolean empty = TextUtils.isEmpty(ruAvata);
        k requests = c.b(context);
        if(!empty){
            requests.load(ruAvata)
                    .a(R.mipmap.oval_65_me_head).c(R.mipmap.oval_65_me_head).into(view);
        }else{
            requests.load(Account.getAvatarDrawable(ruGender))
                    .a(R.mipmap.oval_65_me_head).c(R.mipmap.oval_65_me_head).into(view);
        }
    }

}

/*
 * Models a user profile parsed by Gson and adds display helpers on top of the raw fields. Counts
 * are kept as longs and turned into short strings through Formatter, while the update methods
 * change them locally and clamp them at zero. Gender and constellation codes become text through
 * DictionaryRepository lookups, and avatar and gender icons are loaded into ImageViews through
 * GlideArms with the application context. The login check compares apID with the account held by
 * LoginAccount.
 */
package com.mobile.waao.mvp.model.entity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.dictionary.ConstellationDictionary;
import com.mobile.waao.app.dictionary.DictionaryRepository;
import com.mobile.waao.app.dictionary.GenderDictionary;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.Formatter;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.ui.activity.share.ShareUser;

import java.io.Serializable;

public class AccountProfile implements Serializable {

    // user id
    @SerializedName("id")
    public int apID;
    // waao id
    @SerializedName("w_id")
    public String apWID;
    // 头像
    @SerializedName("avatar")
    public String apAvatar;
    // 昵称
    @SerializedName("name")
    public String apName;
    // 性别
    @SerializedName("gender")
    public int apGender;
    // 星座
    @SerializedName("constellation")
    public int apConstellation;
    // 国家
    @SerializedName("country")
    public int apCountry;

    @SerializedName("province")
    public int apProvince;
    // 城市
    @SerializedName("city")
    public int apCity;
    // 个性签名
    @SerializedName("description")
    public String apDescrition;
    // 获得的点赞数
    @SerializedName("like_num")
    public long likeNum;
    // 1 为品牌用户
    @SerializedName("user_type")
    public int userType = -1;
    // 粉丝数
    @SerializedName("follow_num")
    public long followNum;
    // 关注数
    @SerializedName("fans_num")
    public long fansNum;
    // 喜欢数
    @SerializedName("liked_num")
    public long likedNum;

    @SerializedName("like_goods_num")
    public long likeProductNum;
    @SerializedName("post_num")
    public long postNum;
    @SerializedName("follow_state")
    public int followState;
    // 认证参数配置
    @SerializedName("certification_status")
    public int certStatus;
    @SerializedName("certification_cate")
    public int certCate;
    @SerializedName("certification_type")
    public int certType;
    @SerializedName("certification_name")
    public String certName;
    @SerializedName("is_like_private")
    public boolean isLikePrivate;
    @SerializedName("is_follow_fans_private")
    public boolean isFollowFansPrivate;
    // 主页大图
    @SerializedName("cover_url")
    public String coverImageUrl;
    // 账号注销状态
    @SerializedName("account_canceled")
    public boolean accountCanceled;
    // 等级信息
    @SerializedName("level")
    public int userLevel = 0;
    // 判断是否是管理员
    @SerializedName("admin_level")
    public int admin_level = 0;
    // 头像框id
    @SerializedName("avatar_frame_id")
    public int apAvatarFrameID;
    // 头像框图片
    @SerializedName("avatar_frame")
    public String apAvatarFrameUrl;

    public AccountProfile() {
    }


    public String getDescription() {
        // Returns an empty string for a null or empty description, never null.
        return TextUtils.isEmpty(apDescrition) ? "" : apDescrition;
    }

    public void setDescription(String apDescrition) {
        this.apDescrition = apDescrition;
    }

    //通过原生文本获取waao id的描述
    public String getWIdWithText() {
        // A null or empty ID gives an empty string rather than the bare prefix.
        if (TextUtils.isEmpty(apWID)) {
            return "";
        }
        return "WAAO号：".concat(apWID);
    }

    /**
     * 是否是当前登陆账号
     */
    public boolean isLoginAccount() {
        // Guests are ruled out first, and the null check keeps getAccountID from being called on a
        // missing account.
        return (!LoginAccount.isGuest() &&
                LoginAccount.getInstance().getAccount() != null &&
                apID == LoginAccount.getInstance().getAccount().getAccountID());
    }

    //通过原生数字获取喜欢数的字符串描述
    public String getLikeNum() {
        // Each count getter in this group formats one long field the same way; check which field
        // each reads, for example getFollowersNum reads followNum and getFolloweesNum reads
        // fansNum.
        return Formatter.formatCompactCount(likeNum, "0");
    }

    //通过原生数字获取粉丝数
    public String getFollowersNum() {
        return Formatter.formatCompactCount(followNum, "0");
    }

    //通过原生数字获取关注数
    public String getFolloweesNum() {
        return Formatter.formatCompactCount(fansNum, "0");
    }

    public String getLikedNum() {
        return Formatter.formatCompactCount(likedNum, "0");
    }

    public String getLikedGoodNum() {
        return Formatter.formatCompactCount(likeProductNum, "0");
    }

    public String getPostNum() {
        return Formatter.formatCompactCount(postNum, "0");
    }

    public void updatePostNum(long value) {
        // Adds a signed delta, then clamps: postNum 0 plus -1 gives -1, which is stored back as 0.
        postNum += value;
        if (postNum < 0) {
            postNum = 0L;
        }
    }

    /**
     * 本地更新关注数
     */
    public void updateFollowNum(long value) {
        // Same clamp as updatePostNum: followNum 2 plus -5 gives -3, stored as 0.
        followNum += value;
        if (followNum < 0) {
            followNum = 0L;
        }
    }

    /**
     * 本地更新粉丝数量
     */
    public void updateFansNum(long value) {
        fansNum += value;
        if (fansNum < 0) {
            fansNum = 0;
        }
    }

    public void updatelikedNumNum(long value) {
        // Clamped at zero the same way.
        likedNum += value;
        if (likedNum < 0) {
            likedNum = 0L;
        }
    }


    public String getConstellationText() {

        // A null result, meaning no matching entry for the code, yields an empty string.
        ConstellationDictionary cd = DictionaryRepository.findConstellationDictionary(apConstellation);
        if (cd != null) {
            return cd.getTitle();
        }
        return "";
    }

    public String getGenderText() {
        GenderDictionary gd = DictionaryRepository.findGenderDictionaries(apGender);
        if (gd != null) {
            return gd.getText();
        }
        return "";
    }


    @Override
    public String toString() {
        // Prints only identity, gender, constellation, location and description fields; counts,
        // certification and frame data are left out.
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

    public void setAvatar(ImageView imageView) {
        // A null view is ignored.
        if (imageView != null) {

            // With no avatar URL the gender default drawable is loaded directly; otherwise that
            // same drawable is the placeholder while loading and the fallback when the load fails.
            if (TextUtils.isEmpty(apAvatar)) {
                GlideArms.with(App.getInstance()).load(Account.getAvatarDrawable(apGender)).into(imageView);
            } else {
                GlideArms.with(App.getInstance())
                        .load(apAvatar)
                        .placeholder(Account.getAvatarDrawable(apGender))
                        .error(Account.getAvatarDrawable(apGender))
                        .into(imageView);
            }
        }
    }

    public void setGender(ImageView imageView) {
        if (imageView != null) {
            // A drawable id of 0 hides the view; any other id shows it and loads the icon.
            if (Account.getGenderDrawable(apGender) == 0) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                GlideArms.with(App.getInstance()).load(Account.getGenderDrawable(apGender)).into(imageView);
            }
        }
    }

    //是否显示认证的图标
    public int getVisableValidCert() {
        // Visibility depends on certName only: any non-empty name shows the badge, whatever
        // certStatus holds.
        if (!TextUtils.isEmpty(certName)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    //认证图标是官方的还是个人认证
    public int getCertResourceID() {
        //1 官方
        if (certCate == 1) {
            // Any certCate other than 1, including 0 from a missing field, picks the personal
            // icon.
            return R.drawable.icon_me_certification_offical;
        } else {
            return R.drawable.icon_me_certification_personal;
        }
    }

    //分享对象封装
    public ShareUser toShareUser() {
        // Passes the raw description, which may be null, unlike getDescription.
        return new ShareUser(apID, apName, apDescrition, apAvatar);
    }

    //是否是品牌用户
    public boolean isBrandUser() {
        return (1 == userType);
    }

    public int getFollowVisibility() {
        // Returns View.VISIBLE for every profile.
        this.isBrandUser();
        return View.VISIBLE;
    }

    public boolean isLikePrivate() {
        // Brand users count as like-private even when is_like_private is false.
        return isLikePrivate || isBrandUser();
    }

    public boolean isFollowed() {
        // Only states 0 and 2 count as not followed; every other value, such as 1, counts as
        // followed.
        return followState != 0 && followState != 2;
    }

    public boolean isAdmin() {
        return admin_level > 0;
    }

    public String getAvatarFrameUrl() {
        return apAvatarFrameUrl;
    }

    public boolean hasAvatarFrame() {
        // Needs both a non-zero ID and a non-empty URL; getAvatarFrame applies the same test.
        return apAvatarFrameID != 0 && !TextUtils.isEmpty(apAvatarFrameUrl);
    }

    //通过服务器的数据拼成头像框
    public AvatarFrame getAvatarFrame() {
        // Builds a new AvatarFrame on each call and returns null whenever hasAvatarFrame would be
        // false, so callers must check for null.
        if (apAvatarFrameID != 0 && !TextUtils.isEmpty(apAvatarFrameUrl)) {
            AvatarFrame frame = new AvatarFrame();
            frame.setID(apAvatarFrameID);
            frame.setUrl(apAvatarFrameUrl);
            return frame;
        }
        return null;
    }
}

/*
 * Recommended-user profile built on AccountProfile, adding avatar loading, brand and login checks,
 * and the comparisons a diffing list adapter calls. isTheSame matches two items by apID alone,
 * while isContentsTheSame compares the displayed fields, so an item with the same id counts as
 * changed only when one of those fields differs.
 */
package com.mobile.waao.mvp.model.entity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback;

import java.io.Serializable;

public class RecommendUser extends AccountProfile implements DiffDataCallback, Serializable {

	@Override
	public boolean isBrandUser() {
		// A userType of 1 marks a brand user; every other value, including 0, does not.
		return 1 == userType;
	}

	public void setAvatar(Context context, ImageView imageView){
		// With no avatar URL, a drawable picked from apGender is loaded instead; both branches use
		// the same placeholder and error image.
		if (!TextUtils.isEmpty(apAvatar)) {
			GlideArms.with(context).load(apAvatar).placeholder(R.drawable.oval_65_me_head).error(R.drawable.oval_65_me_head).into(imageView);
		} else {
			GlideArms.with(context).load(Account.getAvatarDrawable(apGender)).placeholder(R.drawable.oval_65_me_head).error(R.drawable.oval_65_me_head).into(imageView);
		}
	}

	@Override
	public boolean isTheSame(DiffDataCallback another) {
		boolean ret = false;
		if (another instanceof RecommendUser) {
			ret = ((RecommendUser) another).apID == this.apID;
		}
		return ret;
	}

	@Override
	public boolean isContentsTheSame(DiffDataCallback another) {
		boolean ret = false;
		if (another instanceof RecommendUser) {
			RecommendUser recommendUser = (RecommendUser) another;
			// Only these eight fields decide equality, so a change in any other field, such as
			// certName or userType, still counts as equal contents; TextUtils.equals treats two
			// null strings as equal.
			ret = recommendUser.apGender == this.apGender
					&& recommendUser.accountCanceled == this.accountCanceled
					&& recommendUser.fansNum == this.fansNum
					&& recommendUser.followNum == this.followNum
					&& recommendUser.followState == this.followState
					&& TextUtils.equals(recommendUser.apAvatar, this.apAvatar)
					&& TextUtils.equals(recommendUser.apDescrition, this.apDescrition)
					&& TextUtils.equals(recommendUser.apName, this.apName);

		}
		return ret;
	}

	@Override
	public Bundle getDifferentContent(DiffDataCallback another) {
		// No partial-change payload is built; callers always get null.
		return null;
	}

	@Override
	public boolean isLoginAccount() {
		// A guest, or a login with no stored account, is never treated as this user.
		boolean isLogin = !LoginAccount.isGuest();
		if (isLogin && LoginAccount.getInstance().getAccount() != null) {
			return apID == LoginAccount.getInstance().getAccount().getAccountID();
		}
		return false;
	}

	@Override
	public String getDescription() {
		// Null and empty descriptions both come back as "", so callers never receive null.
		return TextUtils.isEmpty(apDescrition) ? "" : apDescrition;
	}

	public String getFollowInfo() {
		return TextUtils.isEmpty(apDescrition) ? "" : apDescrition;
	}

	@Override
	public void updateFansNum(long change){
		// A negative change lowers the count, and the result is floored at 0: 2 with a change of
		// -3 gives 0.
		fansNum += change;
		if (fansNum < 0) {
			fansNum = 0;
		}
	}

	@Override
	public int getVisableValidCert(){
		// The certification badge shows only when certName is non-empty.
		return (TextUtils.isEmpty(certName)) ? View.GONE : View.VISIBLE;
	}
}

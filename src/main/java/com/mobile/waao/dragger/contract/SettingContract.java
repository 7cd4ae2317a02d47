/*
 * Declares the contract for account settings screens covering notification and privacy settings, a
 * blocked list and a login request. The Model loads each setting group as its own response type,
 * and saves it by posting a caller-built okhttp RequestBody that returns a BaseResponse. The View
 * has a single abstract method, getHostActivity. Its other callbacks, including the success,
 * warning, info and save-error messages, do nothing unless overridden.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.AccountNotificationSetting;
import com.mobile.waao.mvp.model.entity.AccountPrivateSetting;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.model.entity.response.AccountNotificationSettingRep;
import com.mobile.waao.mvp.model.entity.response.AccountPrivateSettingRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.LoginRep;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface SettingContract {
    interface View extends IView {
        Activity getHostActivity();

        default void showErrorMessage(String errMsg) {

        }

        default void hideProgress() {

        }

        /**
         * The blocked list is passed as PostDetailData items.
         */
        default void showBlockedList(List<PostDetailData> data) {

        }

        default void showNotificationSetting(AccountNotificationSetting data) {

        }

        default void showPrivateSetting(AccountPrivateSetting data) {

        }

        /**
         * Separate from showSaveError, so success and failure of a save reach the View through
         * different callbacks.
         */
        default void onSettingSaved() {

        }

        default void showSaveError(String errMsg) {

        }

        default void showSuccessMessage(String errMsg) {

        }

        default void showWarningMessage(String errMsg) {

        }

        default void showInfoMessage(String errMsg) {

        }
    }

    interface Model extends IModel {
        /**
         * Takes an access token, a phone number and a union id, and returns a LoginRep.
         */
        Observable<LoginRep> login(String accessToken, String phone, String unionId);

        Observable<AccountNotificationSettingRep> loadNotificationSettings();

        /**
         * Load and update come in pairs for notification and for privacy settings. An update sends
         * whatever body the caller built and gets back only a BaseResponse, not the updated
         * settings.
         */
        Observable<BaseResponse> updateNotificationSettings(@Body RequestBody body);

        Observable<AccountPrivateSettingRep> loadPrivateSettings();

        Observable<BaseResponse> updatePrivateSettings(@Body RequestBody body);
    }
}

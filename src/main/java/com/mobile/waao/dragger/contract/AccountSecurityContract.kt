package com.mobile.waao.dragger.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.mobile.waao.mvp.model.entity.AccountBindProfile
import com.mobile.waao.mvp.model.entity.AccountSecurityProfile
import com.mobile.waao.mvp.model.entity.AccountUnBindProfile
import com.mobile.waao.mvp.model.entity.CancelAccount
import com.mobile.waao.mvp.model.entity.response.AccountBindRep
import com.mobile.waao.mvp.model.entity.response.AccountSecurityProfileRep
import com.mobile.waao.mvp.model.entity.response.AccountUnBindRep
import com.mobile.waao.mvp.model.entity.response.CancelAccountRep
import com.mobile.waao.mvp.model.entity.response.GetPhoneSMSCodeRep
import com.mobile.waao.mvp.model.entity.response.VerifyPhoneSMSCodeRep
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import okhttp3.RequestBody

interface AccountSecurityContract {

    /**
     * Every callback has an empty default body, so an implementer overrides only what its screen
     * needs and the rest do nothing. Only rxPermissions and activity must be supplied.
     */
    interface View : IView {
        fun getRxPermissions(): RxPermissions?
        override fun getActivity(): Activity
        fun showAccountSecurityProfile(accountSecurityProfile: AccountSecurityProfile) {}
        fun showPhoneNumber(maskedPhone: String?) {}
        fun showSmsCodeSent(message: String?) {}
        fun showTipMessage(message: String?) {}
        fun showAccountBindProfile(accountBindProfile: AccountBindProfile){}
        fun showCancelAccount(cancelAccount: CancelAccount){}
        fun showSuccessMessage(message: String?) {}
        fun showAccountUnBindProfile(accountUnBindProfile: AccountUnBindProfile){}
        fun showVerifyFailed(errorMessage: String) {}
        fun clearSmsInput() {}
        fun resetCountdown() {}
        fun showFailureMessage(errorMessage: String) {}
    }

    interface Model : IModel {
        fun getAccountSecurityProfile():Observable<AccountSecurityProfileRep>
        fun bindAccount(requestBody: RequestBody):Observable<AccountBindRep>
        fun unbindAccount(requestBody: RequestBody):Observable<AccountUnBindRep>
        /**
         * The phone number is its own argument, separate from the body that carries the rest of
         * the verification data.
         */
        fun verifyPhoneSmsCode(phoneNumber: String, requestBody: RequestBody): Observable<VerifyPhoneSMSCodeRep>
        /**
         * Country code and ISO region are passed as separate plain strings alongside the number.
         */
        fun requestPhoneSmsCode(phoneNumber: String, countryCode: String, countryIso: String): Observable<GetPhoneSMSCodeRep>
        fun cancelAccount(requestBody: RequestBody):Observable<CancelAccountRep>
    }
}

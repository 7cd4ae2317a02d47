/*
 * Performs a guest login from the settings screen. loginAsGuest gathers the stored account name
 * and the device ID. loginWithGuest hands the model's login observable to a, together with a
 * success handler and an error handler. On a successful response the account is stored in the
 * LoginAccount singleton and d.finishLogin() is called; request errors are only logged.
 */
package com.mobile.waao.mvp.presenter.activity;

import logging.core.Logger;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.DeviceUtils;
import com.mobile.waao.mvp.contract.SettingContract;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.model.entity.LoginData;
import com.mobile.waao.mvp.model.entity.response.LoginRep;

public class SettingPresenter extends BasePresenter<SettingContract.SettingModel, SettingContract.SettingView> {
    public SettingPresenter(SettingContract.SettingModel model, SettingContract.SettingView rootView) {
        super(model, rootView);
    }

    /**
     * A response whose isSuccess() is false is ignored without a message: no account is stored and
     * finishLogin is not called.
     */
    private void onLoginSuccess(LoginRep rep2) throws Exception {
        if (rep2.isSuccess()) {
            Logger.log("loginWithGuest:success");
            LoginData data = rep2.getData();
            LoginAccount.getInstance().setAccount(new Account(data.accountId, data.accountName, data.sessionKey, true));
            d.finishLogin();
        }

    }

    private static void onLoginError(Throwable t) throws Exception {
        Logger.log("REQUEST ERR:" + t.getMessage());
    }

    public void loginWithGuest(String name, String password, String phoneModel) {
        a("loginWithGuest",
                ((SettingContract.SettingModel) c).login(name, password, phoneModel),
                SettingPresenter.this::onLoginSuccess,
                SettingPresenter::onLoginError);
    }

    @Override
    public void e() {
        super.e();
    }

    public void loginAsGuest() {
        // The device ID is passed in the password position, and the phone model is an empty
        // string.
        loginWithGuest(LoginAccount.getInstance().getAccountName(0, ""), DeviceUtils.getDeviceId(), "");
    }
}

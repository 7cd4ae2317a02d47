/*
 * Loads the logged-in account's profile. loadProfile requests it by the current account ID. A
 * successful response is stored on the LoginAccount account and then shown on d; failures are only
 * logged. e clears the three held references after the superclass step.
 */
package com.mobile.waao.mvp.presenter.fragment;

import android.app.Application;

import logging.core.Logger;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.contract.MineContract;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MinePresenter extends BasePresenter<MineContract.MineModel, MineContract.MineView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.c.d appManager;

    public MinePresenter(MineContract.MineModel model, MineContract.MineView rootView) {
        super(model, rootView);
    }

    @Override
    public void e() {
        super.e();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * An unsuccessful response leaves both the stored account and the view unchanged.
     */
    private void onProfileLoaded(AccountProfileRep rep) throws Exception {
        if (rep.isSuccess()) {
            LoginAccount.getInstance().getAccount().setAccountProfile(rep.getData());
            d.showProfile(rep.getData());
        }
    }

    private static void onProfileError(Throwable t) throws Exception {
        Logger.log("REQUEST ERR:" + t.getMessage());
    }

    /**
     * The account ID is read from LoginAccount's current account, so an account must be set before
     * this is called.
     */
    public void loadProfile() {
        a("updateAccountProfile",
                ((MineContract.MineModel) c).requestProfile(LoginAccount.getInstance().getAccount().getAccountID()),
                MinePresenter.this::onProfileLoaded,
                MinePresenter::onProfileError);
    }
}

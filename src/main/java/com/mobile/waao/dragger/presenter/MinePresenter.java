/*
 * Loads the logged-in account's profile and pushes it into both the cached LoginAccount and the
 * MineContract view. requestAccountProfile starts the model call through the inherited request
 * helper, which routes the response to handleAccountProfile and any failure to handleProfileError.
 * The three injected fields are set after construction and cleared again in onDestroy.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.dragger.contract.MineContract;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;

import java.net.ConnectException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@FragmentScope
public class MinePresenter extends com.jess.arms.mvp.BasePresenter<MineContract.Model, MineContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the base teardown; from then on these fields are null
        // unless they are injected again.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void requestAccountProfile() {
        // With no account, no request is made and the view gets no message, so it keeps whatever
        // it already shows.
        if (null == LoginAccount.getInstance().getAccount()) return ;
        // The account ID is read from LoginAccount a second time here, so the null check above
        // must stay ahead of this call.
        request("updateAccountProfile",
                mModel.getAccountProfile(LoginAccount.getInstance().getAccount().getAccountID()),
                rep -> handleAccountProfile(rep),
                throwable -> handleProfileError(throwable));
    }

    private void handleAccountProfile(AccountProfileRep rep) throws Exception {
        // In a guest session the response is discarded, even a successful one, so neither the
        // cached account nor the view is changed.
        if(LoginAccount.isGuest()) return ;

        if (rep.isSuccess()) {
            // The cached account is updated before the view is told, so anything the view reads
            // back from LoginAccount already has the new profile.
            LoginAccount.getInstance().getAccount().setAccountProfile(rep.getData());
            mRootView.showAccountProfile(rep.getData());
        } else {
            mRootView.showMessage(rep.getMsg());
        }
    }

    private void handleProfileError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        // Only a ConnectException gets the localized string resource. Every other failure,
        // including a socket timeout, shows the fixed Chinese text.
        if (throwable instanceof ConnectException) {
            String errLabel = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showMessage(errLabel);
        } else {
            mRootView.showMessage("个人资料加载失败");
        }
    }
}

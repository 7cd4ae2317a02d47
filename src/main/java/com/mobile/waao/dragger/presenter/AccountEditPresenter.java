/*
 * Loads and saves the logged-in account's profile for the edit screen. loadAccountProfile reads
 * the profile id from the LoginAccount singleton, fetches that profile and writes the result back
 * into the singleton before showing it. updateAccountInfo sends the edited fields and, on success,
 * shows the saved profile and posts AccountProfileChangeEvent on the default EventBus. Both go
 * through the inherited request helper with a tag and a pair of callbacks.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.AccountProfileChangeEvent;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.dragger.contract.AccountEditContract;
import com.mobile.waao.mvp.model.api.RequestJsonBody;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;

import java.net.ConnectException;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class AccountEditPresenter extends BasePresenter<AccountEditContract.Model, AccountEditContract.View> {

    @Inject
    public AccountEditPresenter(AccountEditContract.Model model, AccountEditContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void updateAccountInfo(RequestJsonBody jsBuilder) {
        String anchor = "editAccountInfo";
        request(anchor, mModel.updateAccountProfile(jsBuilder.buildBody())
                , this::handleUpdateResult, this::handleUpdateError);
    }


    private void handleUpdateResult(AccountProfileRep rep) throws Exception {
        mRootView.hideLoading();
        if (rep.isSuccess()) {
            mRootView.showProfileUpdated(rep.getData(), rep.getMsg());
            EventBus.getDefault().post(new AccountProfileChangeEvent());
        } else {
            mRootView.showError(rep.getMsg());
        }
    }

    private void handleUpdateError(Throwable err) throws Exception {
        Timber.d("REQUEST ERR:" + err.getMessage());
        mRootView.hideLoading();
        if (err instanceof ConnectException) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showError(hint);
        } else {
            mRootView.showError("修改失败");
        }
    }

    public void loadAccountProfile() {
        String anchor = "queryAccountProfile";
        // Requires a logged-in account whose profile is already cached in LoginAccount; the chain
        // of getters is not null-checked, so call this only after login.
        int apID = LoginAccount.getInstance().getAccount().getAccountProfile().apID;
        request(anchor, mModel.getAccountProfile(apID)
                , this::handleProfileResult, this::handleProfileError);
    }

    private void handleProfileResult(AccountProfileRep rep) throws Exception {
        // Only a successful response that carries data replaces the cached profile; a failure or
        // an empty payload leaves the previous LoginAccount profile in place and shows the server
        // message instead.
        if (rep.isSuccess() && rep.getData() != null) {
            LoginAccount.getInstance().getAccount().setAccountProfile(rep.getData());
            mRootView.showAccountProfile(rep.getData());
        } else {
            mRootView.showHint(rep.getMsg());
        }
    }

    /**
     * Unlike the update path, neither profile-load callback calls hideLoading.
     */
    private void handleProfileError(Throwable err) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", err.getMessage());
        if (err instanceof ConnectException) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showHint(hint);
        } else {
            mRootView.showHint("个人资料加载失败");
        }
    }

}

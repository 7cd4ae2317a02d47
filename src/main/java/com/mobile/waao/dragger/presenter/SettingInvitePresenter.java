/*
 * Loads inviter information and submits an invite code for the logged-in account. Both requests
 * read the account id from LoginAccount when they are called, so an account must be logged in
 * first. Inviter info that loads successfully goes to the view. Failures become toasts on the host
 * activity: a connection message for ConnectException and a fixed fallback text for any other
 * error. A successful code submission only hides the loading state, and a rejected one shows the
 * server message through showErrorMessage.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.dragger.contract.SettingInviteContract;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.InviterInfoRep;

import java.net.ConnectException;

import javax.inject.Inject;

@ActivityScope
public class SettingInvitePresenter
        extends com.jess.arms.mvp.BasePresenter<SettingInviteContract.Model, SettingInviteContract.View> {

    @Inject
    public SettingInvitePresenter(SettingInviteContract.Model model, SettingInviteContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void requestInviteInfo() {
        // Read on every call rather than stored, so a change of account between calls is picked
        // up.
        int accountId = LoginAccount.getInstance().getAccount().getAccountID();
        request("requestInviteInfo", mModel.loadInviterInfo(accountId, "", 100)
                , rep -> onInviterInfoResponse(rep)
                , (throwable -> onInviterInfoError(throwable)));
    }

    private void onInviterInfoResponse(InviterInfoRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showInviterInfo(rep.getData());
        } else {
            // The server answered but reported failure, so its own message is shown as a toast.
            HintUtils.showToast(mRootView.getHostActivity(), rep.getMsg());
        }
    }

    private void onInviterInfoError(Throwable throwable) throws Exception {
        // A ConnectException gets the localized connection text from resources. Any other
        // throwable gets the fixed text.
        if (throwable instanceof ConnectException) {
            String message = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            HintUtils.showToast(mRootView.getHostActivity(), message);
        } else {
            HintUtils.showToast(mRootView.getHostActivity(), "查询失败");
        }
    }

    public void sendInviteCode(String inviteCode) {
        int accountId = LoginAccount.getInstance().getAccount().getAccountID();
        // The code is sent as given, with no local validation.
        request("sendInviteCode", mModel.submitInviteCode(accountId, inviteCode)
                , response -> onSendInviteCodeResponse(response)
                , (throwable -> onSendInviteCodeError(throwable)));
    }

    private void onSendInviteCodeResponse(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            // Hiding the loading state is the only success signal the view receives.
            mRootView.hideLoading();
        } else {
            mRootView.showErrorMessage(response.getMsg());
        }
    }

    /**
     * Uses the same two messages as onInviterInfoError.
     */
    private void onSendInviteCodeError(Throwable throwable) throws Exception {
        if (throwable instanceof ConnectException) {
            String message = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            HintUtils.showToast(mRootView.getHostActivity(), message);
        } else {
            HintUtils.showToast(mRootView.getHostActivity(), "查询失败");
        }
    }
}

/*
 * Drives the avatar-frame screen: it loads the list of frames and submits a frame change to the
 * account profile. Each public method hands a model call to the inherited request helper with a
 * tag plus success and error callbacks. The callbacks hide the view's loading state and route the
 * server result or an error text to the view. A successful update also posts
 * AccountProfileChangeEvent on the default EventBus for any subscriber.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.AccountProfileChangeEvent;
import com.mobile.waao.dragger.contract.AccountAvatarFrameContract;
import com.mobile.waao.mvp.model.api.RequestJsonBody;
import com.mobile.waao.mvp.model.entity.response.AccountAvatarFrameResp;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;

import java.net.ConnectException;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class AccountAvatarFramePresenter extends BasePresenter<AccountAvatarFrameContract.Model, AccountAvatarFrameContract.View> {

    @Inject
    public AccountAvatarFramePresenter(AccountAvatarFrameContract.Model model, AccountAvatarFrameContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void queryAvatarFrameList() {
        String anchor = "requestAvatarFrameList";
        request(anchor,mModel.getAvatarFrameList()
                , this::handleFrameList, this::handleFrameListError);
    }

    /**
     * A response that is not successful passes its server message to showSuccess, the same view
     * method the error path uses for its hints.
     */
    private void handleFrameList(AccountAvatarFrameResp resp) throws Exception {
        mRootView.hideLoading();
        if (resp.isSuccess()) {
            mRootView.showAvatarFrames(resp.getData());
        } else {
            mRootView.showSuccess(resp.getMsg());
        }
    }


    private void handleFrameListError(Throwable err) throws Exception {
        Timber.d("REQUEST ERR:" + err.getMessage());
        mRootView.hideLoading();
        // Only ConnectException maps to the localized connection hint; any other error shows a
        // fixed request-failed text.
        if (err instanceof ConnectException) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showSuccess(hint);
        } else {
            mRootView.showSuccess("请求失败");
        }
    }

    /**
     * apUseProfileFlag is not sent to the server; the lambda captures it so handleUpdateResult can
     * hand it unchanged to showProfile along with the returned profile and message.
     */
    public void updateAccountInfo(RequestJsonBody jsBuilder,int apUseProfileFlag) {
        String anchor = "editAccountInfo";
        request(anchor,mModel.uploadAvatarFrame(jsBuilder.buildBody())
                , response->this.handleUpdateResult(apUseProfileFlag,response), this::handleUpdateError);
    }


    private void handleUpdateResult(int flag,AccountProfileRep rep) throws Exception {
        mRootView.hideLoading();
        if (rep.isSuccess()) {
            mRootView.showProfile(rep.getData(), rep.getMsg(),flag);
            EventBus.getDefault().post(new AccountProfileChangeEvent());
        } else {
            mRootView.showFailure(rep.getMsg());
        }
    }

    private void handleUpdateError(Throwable err) throws Exception {
        Timber.d("REQUEST ERR:" + err.getMessage());
        mRootView.hideLoading();
        if (err instanceof ConnectException) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showFailure(hint);
        } else {
            mRootView.showFailure("修改失败");
        }
    }
}

/*
 * Submits the user's preference settings, loads the class mappings that can be chosen, and loads
 * the saved preferences of the logged-in account. Each action hands a model call to the inherited
 * request helper with its own success and error handlers. Successful loads go to the view's show
 * methods, and a successful submit hides the loading indicator. Each error handler logs the error
 * at debug level, then shows a message through the host activity. Network errors get the localized
 * connection text, and other errors get a fixed text.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ThrowableUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.dragger.contract.UserProferContract;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.ClassMappingRep;
import com.mobile.waao.mvp.model.entity.response.PreferUserConfigRep;

import javax.inject.Inject;

import okhttp3.RequestBody;

import timber.log.Timber;

@ActivityScope
public class UserProferPresenter extends BasePresenter<UserProferContract.Model, UserProferContract.View> {
    
    @Inject
    public UserProferPresenter(UserProferContract.Model model, UserProferContract.View rootView) {
        super(model, rootView);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    public void submitUserPrefer(RequestBody body) {
        // The caller builds the request body, and it goes to savePreferConfig as given.
        request("submitUserPrefer",
                mModel.savePreferConfig(body),
                response -> onSubmitResult(response),
                this::onSubmitError);
    }
    
    private void onSubmitResult(BaseResponse response) throws Exception {
        // Success only hides the loading indicator. A server-side failure shows its message, and
        // hideLoading is not called on that path.
        if (response.isSuccess()) {
            mRootView.hideLoading();
        } else {
            mRootView.showErrorMessage(response.getMsg());
        }
    }
    
    private void onSubmitError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        // When ThrowableUtils.isNetworkError accepts the error, the localized connection message is shown;
        // otherwise a fixed text is used.
        if (ThrowableUtils.isNetworkError(throwable)) {
            String msg = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            mRootView.showErrorMessage(msg);
        } else {
            mRootView.showErrorMessage("提交失败");
        }
    }
    
    public void loadClassInfos() {
        // The request takes no arguments, so the same mappings are asked for on every call.
        request("loadClassInfos",
                mModel.loadClassMappings(),
                this::onClassInfosLoaded,
                this::onClassInfosError);
    }
    
    private void onClassInfosLoaded(ClassMappingRep rep) throws Exception {
        // A non-successful response is dropped without a message. On success the whole response,
        // not only its data, goes to the view.
        if (rep.isSuccess()) {
            mRootView.showClassMappings(rep);
        }
    }
    
    private void onClassInfosError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        // This is the same network-or-not split as the submit handler, with its own fixed text for
        // other errors.
        if (ThrowableUtils.isNetworkError(throwable)) {
            String msg = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            mRootView.showErrorMessage(msg);
        } else {
            mRootView.showErrorMessage("拉取失败");
        }
    }
    
    public void loadUserPrefer() {
        // Guests send no request, so the view receives neither preferences nor an error message.
        if (LoginAccount.isLoggedIn()) {
            // getAccount() is dereferenced directly, so a logged-in state must come with an
            // account object.
            int accountId = LoginAccount.getInstance().getAccount().getAccountID();
            request("loadUserPrefer",
                    mModel.loadPreferConfig(accountId),
                    this::onUserPreferLoaded,
                    this::onUserPreferError);
        }
    }
    
    private void onUserPreferLoaded(PreferUserConfigRep rep) throws Exception {
        // A non-successful reply is ignored, and only the data part reaches the view.
        if (rep.isSuccess()) {
            mRootView.showPreferConfig(rep.getData());
        }
    }
    
    private void onUserPreferError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        if (ThrowableUtils.isNetworkError(throwable)) {
            String msg = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            mRootView.showErrorMessage(msg);
        } else {
            mRootView.showErrorMessage("拉取失败");
        }
    }
}

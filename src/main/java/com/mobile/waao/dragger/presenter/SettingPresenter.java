/*
 * Reads and updates the account's notification and privacy settings, and loads the local view
 * history. Each settings call pairs a model request with two callbacks: a response handler that
 * checks isSuccess and an error handler that picks out ConnectException. Load results are passed
 * to the view's show methods, and successful saves end in onSettingSaved. View history comes from
 * ViewPostHistoryDao instead of the model, and an empty result becomes an informational message.
 * Each call sends its messages to its own view method.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.R;
import com.mobile.waao.app.database.ViewPostHistoryDao;
import com.mobile.waao.dragger.contract.SettingContract;
import com.mobile.waao.mvp.model.entity.response.AccountNotificationSettingRep;
import com.mobile.waao.mvp.model.entity.response.AccountPrivateSettingRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;

import java.net.ConnectException;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SettingPresenter extends com.jess.arms.mvp.BasePresenter<SettingContract.Model, SettingContract.View> {

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadNotificationSetting() {
        // On success the view gets the settings data; on a server-side failure it gets the
        // server's message.
        request("getSettingNotification", mModel.loadNotificationSettings()
                , rep -> onNotificationSettingResponse(rep)
                , (throwable -> onNotificationSettingError(throwable)));
    }

    private void onNotificationSettingResponse(AccountNotificationSettingRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showNotificationSetting(rep.getData());
        } else {
            mRootView.showErrorMessage(rep.getMsg());
        }
    }

    /**
     * A connection failure uses the localized resource string; any other error uses the fixed
     * text.
     */
    private void onNotificationSettingError(Throwable throwable) throws Exception {
        if (throwable instanceof ConnectException) {
            String message = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            mRootView.showErrorMessage(message);
        } else {
            mRootView.showErrorMessage("查询失败");
        }
    }

    /**
     * The caller builds the body; it is passed to the model unchanged.
     */
    public void editNotificationSetting(RequestBody body) {
        request("editSettingNotification", mModel.updateNotificationSettings(body)
                , response -> onEditNotificationResponse(response)
                , (throwable -> onEditNotificationError(throwable)));
    }

    /**
     * Both saves report success through the same onSettingSaved, so the view cannot tell from this
     * call which save finished.
     */
    private void onEditNotificationResponse(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            mRootView.onSettingSaved();
        } else {
            mRootView.showSaveError(response.getMsg());
        }
    }

    /**
     * Connection failures get the resource string, and any other error gets the fixed save-failure
     * text. Both go through showSaveError.
     */
    private void onEditNotificationError(Throwable throwable) throws Exception {
        if (throwable instanceof ConnectException) {
            String message = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            mRootView.showSaveError(message);
        } else {
            mRootView.showSaveError("修改失败");
        }
    }

    public void loadPrivateSetting() {
        // Follows the same pattern as loadNotificationSetting, with its own tag and view methods.
        request("requestSettingPrivate", mModel.loadPrivateSettings()
                , rep -> onPrivateSettingResponse(rep)
                , throwable -> onPrivateSettingError(throwable));
    }

    private void onPrivateSettingResponse(AccountPrivateSettingRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showPrivateSetting(rep.getData());
        } else {
            mRootView.showSuccessMessage(rep.getMsg());
        }
    }

    private void onPrivateSettingError(Throwable throwable) throws Exception {
        if (throwable instanceof ConnectException) {
            String message = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            mRootView.showSuccessMessage(message);
        }
    }

    public void editPrivateSetting(RequestBody requestBody) {
        // The body is forwarded unchanged, like editNotificationSetting.
        request("editSettingPrivate", mModel.updatePrivateSettings(requestBody)
                , response -> onEditPrivateResponse(response)
                , (throwable -> onEditPrivateError(throwable)));
    }

    /**
     * A rejected save is shown as a warning rather than through showSaveError.
     */
    private void onEditPrivateResponse(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            mRootView.onSettingSaved();
        } else {
            mRootView.showWarningMessage(response.getMsg());
        }
    }

    private void onEditPrivateError(Throwable throwable) throws Exception {
        if (throwable instanceof ConnectException) {
            String message = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            mRootView.showSaveError(message);
        } else {
            mRootView.showWarningMessage("修改失败");
        }
    }

    /**
     * The result arrives through the DAO's callback, not through request, so the error handling
     * used above does not apply here.
     */
    public void loadViewHistory() {
        ViewPostHistoryDao.getAll(list -> onViewHistoryResult(list));
    }

    private void onViewHistoryResult(ArrayList list) {
        // The list must be non-null here; an empty one gives an info message instead of an empty
        // list on screen.
        if (list.size() == 0) {
            mRootView.showInfoMessage("暂无浏览记录");
        } else {
            mRootView.showBlockedList(list);
        }
    }

}

/*
 * Loads the news group list and the per-group channel news for the NewsContract view, and keeps
 * the name of the selected group. There are two separate request chains: requestNewsGroupList with
 * its two handlers, and requestNewsListByGroup with its two. Every handler ends with hideLoading,
 * so the loading state clears after success, rejection or exception alike. currentGroup is only
 * stored here; callers set it and read it.
 */
package com.mobile.waao.dragger.presenter;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.R;
import com.mobile.waao.dragger.contract.NewsContract;
import com.mobile.waao.mvp.model.entity.response.NewsGroupListRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import java.net.ConnectException;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class NewsPresenter extends com.jess.arms.mvp.BasePresenter<NewsContract.Model, NewsContract.View> {
    /**
     * Starts as an empty string, and getCurrentGroup also maps null to "", so a reader never gets
     * null back.
     */
    private String currentGroup = "";

    @Inject
    public NewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void requestNewsGroupList() {
        request("queryNewsGroupList",
                mModel.getNewsGroups(),
                rep -> handleNewsGroupList(rep),
                throwable -> handleNewsGroupListError(throwable));
    }

    private void handleNewsGroupList(NewsGroupListRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showNewsGroups(rep.getData().getListData());
        } else {
            mRootView.showError(rep.getMsg());
        }
        // Runs after either branch, so a rejected response also ends the loading state.
        mRootView.hideLoading();
    }

    private void handleNewsGroupListError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        // Only a ConnectException uses the localized string resource; any other throwable shows
        // the fixed Chinese text.
        if (throwable instanceof ConnectException) {
            String errLabel = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showError(errLabel);
        } else {
            mRootView.showError("数据加载失败");
        }
        mRootView.hideLoading();
    }

    public void requestNewsListByGroup(int channel, String fingerprint) {

        // The success lambda captures fingerprint and passes it to the view together with the
        // data, so the view gets back the same fingerprint that was sent. The value 10 is a fixed
        // argument to the model.
        request("queryNewsListByGroup",
                mModel.getNewsChannel(channel, fingerprint, 10),
                rep -> handleNewsListByGroup(fingerprint, rep),
                throwable -> handleNewsListError(throwable));
    }

    private void handleNewsListByGroup(String fingerprint, RecommendChannelRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showNewsChannel(fingerprint, rep.getData());
        } else {
            // On this list path, a rejected response and both error cases go to showSuccess, not
            // showError as on the group-list path.
            mRootView.showSuccess(rep.getMsg());
        }
        mRootView.hideLoading();
    }

    private void handleNewsListError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        if (throwable instanceof ConnectException) {
            String errLabel = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showSuccess(errLabel);
        } else {
            mRootView.showSuccess("数据加载失败");
        }
        // Placed after both branches so that any failure of the list request still clears the
        // loading state.
        mRootView.hideLoading();
    }

    public String getCurrentGroup() {
        // Both null and empty return "". For example, setCurrentGroup(null) followed by
        // getCurrentGroup() yields "", not null.
        return TextUtils.isEmpty(currentGroup) ? "" : currentGroup;
    }

    public void setCurrentGroup(String currentGroup) {
        this.currentGroup = currentGroup;
    }
}

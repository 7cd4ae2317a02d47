/*
 * Fetches an account's certification and submits a certification request, each through request
 * with its own success and error handler. Loading shows the result only on a successful reply and
 * toasts a fixed message on a thrown error. A reply not marked success is ignored without any
 * toast. Submitting always sets the view's cert status, true only on success, and toasts either a
 * fixed text or the server's message.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.dragger.contract.CertAccountContract;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.CertAccountRep;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Loads and submits account certification. Request errors in both calls are reported to the
 * view.
 */
@ActivityScope
public class CertAccountPresenter extends BasePresenter<CertAccountContract.Model, CertAccountContract.View> {
    @Inject
    public CertAccountPresenter(CertAccountContract.Model model, CertAccountContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadCertification(int accountId) {
        Observable<CertAccountRep> observable=mModel.fetchCertAccount(accountId);
        // The request is tagged getCertification. The model call runs immediately to build the
        // observable before request receives it.
        request("getCertification",observable,certAccountRep->handleCertification(certAccountRep)
                ,throwable->ignoreLoadError(throwable));
    }

    private void handleCertification(CertAccountRep certAccountRep) throws Exception {
        if(certAccountRep.isSuccess())
            mRootView.showCertResult(certAccountRep.getData());
    }

    private void ignoreLoadError(Throwable throwable) throws Exception {
        HintUtils.showToast(mRootView.getActivity(), "加载失败!");
    }

    public void submitCertification() {
        request("requestCertification",mModel.submitCertAccount(),certRep-> handleSubmitResult(certRep),
                throwable->ignoreSubmitError(throwable));
    }

    private void handleSubmitResult(BaseResponse certRep) throws Exception {
        // On success the toast comes before the status update. On a failed reply the status is set
        // to false first and the server's message is toasted.
        if(certRep.isSuccess()){
            HintUtils.showToast(mRootView.getActivity(), "提交成功!");
            mRootView.showCertStatus(true);
        }else{
            mRootView.showCertStatus(false);
            HintUtils.showToast(mRootView.getActivity(), certRep.getMsg());
        }
    }



    private void ignoreSubmitError(Throwable throwable) throws Exception {
        // A thrown error resets the status to false just as a failed reply does, so the view shows
        // the same state in both cases.
        mRootView.showCertStatus(false);
        HintUtils.showToast(mRootView.getActivity(), "提交失败!");
    }
}

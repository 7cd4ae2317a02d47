/*
 * Reports to the server that a goods item was shared, as a fire-and-forget request. The request
 * goes through the app component's Retrofit service, runs on the IO scheduler and delivers its
 * result on the main thread.
 */
package com.mobile.waao.app.sington

import com.jess.arms.http.BaseObserver
import com.jess.arms.http.RxHttpCallback
import com.jess.arms.utils.ArmsUtils
import com.mobile.waao.app.App
import com.mobile.waao.mvp.model.api.service.CommonService
import com.mobile.waao.mvp.model.entity.response.BaseResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TrackSingInstance {
    companion object {
        fun trackScalePostShareAction(goodId: Int) {
            // Ids of zero or below return before any request is built.
            if(goodId <= 0){
                return
            }
            ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager().obtainRetrofitService(CommonService::class.java)
                .shareGoods(goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseObserver(object : RxHttpCallback<BaseResponse<Void>> {
                    // Both callbacks are empty, so the outcome is ignored whether the request
                    // succeeds or fails.
                    override fun onSuccess(response: BaseResponse<Void>) {
                    }

                    override fun onError(message: String) {
                    }
                }))
        }
    }
}

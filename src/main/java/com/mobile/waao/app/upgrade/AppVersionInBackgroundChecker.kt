/*
 * Silent version check that never shows a toast: it requests version info on the IO scheduler and
 * handles the reply on the main thread. Errors and unsuccessful responses are dropped. It
 * navigates to /app/upgrade with the response data only when the request succeeds, versionChange()
 * reports a change, and AppLauncherManager.restarting is true. The Disposable is not kept, so the
 * request runs to its end whatever screen is showing.
 */
package com.mobile.waao.app.upgrade

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.ArmsUtils
import com.mobile.waao.app.App
import com.mobile.waao.app.launcher.AppLauncherManager
import com.mobile.waao.mvp.model.api.service.CommonService
import com.mobile.waao.mvp.model.entity.response.VersionUpdateRep
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 版本信息检查
 */
class AppVersionInBackgroundChecker : AppVersionCheck {

    private var checking = false

    override fun check() {
        val service = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager().obtainRetrofitService(CommonService::class.java)
        service.getVersionUpdate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<VersionUpdateRep> {

                override fun onSubscribe(d: Disposable) {
                    //ignore
                }

                override fun onError(e: Throwable) {
                    checking = false
                }

                override fun onComplete() {
                    checking = false
                }

                override fun onNext(t: VersionUpdateRep) {
                    handleResult(t)
                }

                private fun handleResult(result: VersionUpdateRep) {
                    checking = false
                    // An unsuccessful response is dropped without any message, unlike the
                    // lifecycle-bound checker.
                    if (result.isSuccess) {
                        val data = result.data
                        if (data.versionChange()) {
                            //版本有更新
                            if (AppLauncherManager.restarting) {
                                // When restarting is false, a newer version is detected but
                                // nothing is shown.
                                ARouter.getInstance()
                                    .build("/app/upgrade")
                                    .withSerializable("intent_param_upgrade", data)
                                    .navigation()
                            }
                        }
                    }
                }
            })
    }
}

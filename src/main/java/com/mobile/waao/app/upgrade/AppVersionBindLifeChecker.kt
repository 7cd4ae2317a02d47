/*
 * Runs a version check tied to a screen's lifecycle. The constructor registers the checker as an
 * observer; check() requests version info on the IO scheduler and handles the reply on the main
 * thread; ON_DESTROY disposes the pending request and unregisters. A reply either routes to
 * /app/upgrade with the response data when versionChange() is true, or shows a toast. isDestroyed
 * keeps callbacks that arrive after destruction from showing anything.
 */
package com.mobile.waao.app.upgrade

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.ArmsUtils
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.launcher.AppLauncherManager
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.mvp.model.api.service.CommonService
import com.mobile.waao.mvp.model.entity.response.VersionUpdateRep
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException

/**
 * 版本信息检查
 */
class AppVersionBindLifeChecker(
    private val lifecycleRegistry: LifecycleRegistry
) : LifecycleObserver, AppVersionCheck {

    /**
     * Held so that onDestroy can cancel a request that is still in flight.
     */
    private var disposable: Disposable? = null

    private var isDestroyed = false

    /**
     * True from check() until a reply, an error or completion arrives.
     */
    private var isRunning = false

    /**
     * Registering here means ON_DESTROY reaches onDestroy without the caller wiring anything.
     */
    init {
        lifecycleRegistry.addObserver(this)
    }

    override fun check() {
        isRunning = true
        val service = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager().obtainRetrofitService(CommonService::class.java)
        service.getVersionUpdate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<VersionUpdateRep> {

                override fun onSubscribe(disposable: Disposable) {
                    // Stored on the outer checker, not on this observer, so onDestroy can reach
                    // it.
                    this@AppVersionBindLifeChecker.disposable = disposable
                }

                override fun onError(throwable: Throwable) {
                    isRunning = false
                    // After destruction, errors are dropped silently.
                    if (isDestroyed) return
                    val topActivity = AppLauncherManager.getTopActivity()
                    // A ConnectException gets the localized connection message; any other error
                    // gets the generic failure text. Both are shown only when a top activity
                    // exists.
                    if (throwable is ConnectException) {
                        val connectExceptionTip = App.getInstance().getString(R.string.STRID_connect_exception)
                        if (topActivity != null) {
                            HintUtils.showToast(topActivity, connectExceptionTip)
                        }
                    } else {
                        if (topActivity != null) {
                            HintUtils.showToast(topActivity, "版本查询失败")
                        }
                    }
                }

                override fun onComplete() {
                    isRunning = false
                }

                override fun onNext(t: VersionUpdateRep) {
                    handleResult(t)
                }

                private fun handleResult(result: VersionUpdateRep) {
                    isRunning = false
                    // Replies arriving after the screen is destroyed neither navigate nor show a
                    // toast.
                    if (isDestroyed) return
                    val topActivity = AppLauncherManager.getTopActivity()
                    if (result.isSuccess) {
                        val data = result.data
                        if (data.versionChange()) {
                            ARouter.getInstance()
                                .build("/app/upgrade")
                                .withSerializable("intent_param_upgrade", data)
                                .navigation()
                        } else {
                            // Uses the application context, so this toast is shown even with no
                            // top activity.
                            HintUtils.showToast(App.getInstance(), R.string.STRID_no_need_update)
                        }
                    } else if (topActivity != null) {
                        // A failed response shows the server's own message, but only when a top
                        // activity exists.
                        HintUtils.showToast(topActivity, result.msg)
                    }
                }
            })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        this.isDestroyed = true
        disposable?.also {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Unregistering drops the registry's reference to this checker once the screen is gone.
        lifecycleRegistry.removeObserver(this)
    }
}

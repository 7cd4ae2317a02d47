/*
 * Bridges an RxJava stream to an RxHttpCallback, turning each result or failure into either
 * onSuccess or a user-facing message string. When a Lifecycle is passed, the observer registers
 * itself in init. On ON_DESTROY it drops its subscription and clears the callback, so results
 * arriving after the page is gone reach no one.
 */
package com.jess.arms.http

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.ThrowableUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import retrofit2.Response

class BaseObserver<T>(
    var callback: RxHttpCallback<T>? = null,
    private val lifecycle: Lifecycle? = null,
) : LifecycleObserver, Observer<T> {
    companion object {
        const val TAG = "BaseObserver"
    }

    private var disposable: Disposable? = null
    private var debug: Boolean = false

    init {
        if (lifecycle != null) {    // Activity | Fragment 自动管理生命周期
            lifecycle.addObserver(this)
        }
    }

    override fun onSubscribe(d: Disposable) {
        if (debug) {
            LogUtils.debugInfo(TAG, "$this onSubscribe")
        }
        disposable = d
    }

    /**
     * The subscription is disposed before the value is handled, so only the first emission is
     * delivered. A Response with code 500 or above goes through onError as an HttpException.
     * ThrowableUtils counts that as a network error, so a 502 shows the network-disconnected
     * message.
     */
    override fun onNext(o: T) {
        dispose()
        if (debug) {
            LogUtils.debugInfo(TAG, "$this onNext:$o.code()")
        }
        if (o is Response<*>) {
            if (o.code() >= 500) {
                onError(HttpException(o))
            } else {
                callback?.onSuccess(o)
            }
        } else {
            callback?.onSuccess(o)
        }
    }


    override fun onError(e: Throwable) {
        dispose()
        if (debug) {
            LogUtils.debugInfo(TAG, "$this onError:$e")
        }
        // Network checks come first, so an error that matches both groups gets the network text.
        if (ThrowableUtils.isNetworkError(e)) {
            callback?.onError("网络链接断开,请检查网络设置")
        } else if (ThrowableUtils.isParseError(e)) {
            callback?.onError("数据解析错误,请稍后重试")
        } else {
            callback?.onError("未知错误")
        }
    }

    override fun onComplete() {
        dispose()
    }

    private fun dispose() {
        if (disposable != null && disposable?.isDisposed == false) {
            if (debug) {
                LogUtils.debugInfo(TAG, "$this dispose")
            }
            disposable?.dispose()
        }
    }

    //页面销毁调用
    fun destroy2() {
        dispose()
        callback = null
        if (debug) {
            LogUtils.debugInfo(TAG, "$this destroy()")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroy2()
        lifecycle?.removeObserver(this)
    }
}

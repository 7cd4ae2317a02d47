/*
 * Ties a presenter to a LifecycleRegistry. Construction registers it as an observer, and the
 * ON_DESTROY handler unregisters it, so a subclass that overrides onDestroy must call super to
 * stop receiving events. A helper subscribes an observable so its work runs on the IO pool.
 */
package com.mobile.waao.dragger.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.jess.arms.http.BaseObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class BasePresenter(lifecycleRegistry: LifecycleRegistry):LifecycleObserver {
    private val registry: LifecycleRegistry
    private var destroyed = false

    init {
        registry = lifecycleRegistry
        // addObserver brings a new observer up to the registry's current state, so events already
        // passed may be delivered to this presenter right here.
        lifecycleRegistry.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        destroyed = true
        registry.removeObserver(this)
    }

    /**
     * Upstream work runs on the IO pool, and observer receives results on the main thread.
     */
    fun <T> subscribeIoToMain(observable: Observable<T>, observer: BaseObserver<T>) {
        val scheduler = AndroidSchedulers.mainThread()
        observable.subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe(observer)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {}
}

/*
 * Wraps an Observable so its source runs on the io scheduler and results arrive on the Android
 * main thread. A loading indicator on the given IView is shown at subscription and hidden on
 * completion, error or disposal, and the stream is bound to the view's lifecycle. transformFor is
 * the public entry point for compose: it passes each upstream to applyScheduling, which builds the
 * chain, and the two private helpers are the callbacks that reach the view.
 */
package com.mobile.waao.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 线程切换、加载框显示与生命周期绑定的工具类
 */
public class RxUtils {
    private RxUtils() {
    }

    /**
     * 为了使用请求保持 绑定LifeCycle和 事件取消的逻辑
     */
    private static ObservableSource applyScheduling(
            final IView view, Observable observable) {
        // The order of the two subscribeOn calls matters. The io one, nearest the source, decides
        // where the upstream subscribes. The main-thread one placed below doOnSubscribe makes
        // showLoading run on the main thread.
        return observable
                //在io线程订阅
                .subscribeOn(Schedulers.io())
                //设置加载loading显示
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(view, (Disposable) disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                //结果在主线程中处理
                .observeOn(AndroidSchedulers.mainThread())
                //doFinally 在完成、出错或取消订阅后都会执行，用于隐藏加载loading
                .doFinally(() -> hideLoadingOnFinally(view))
                //视图生命周期绑定
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }

    /**
     * 封装rx相关的操作
     */
    public static <T> ObservableTransformer<T, T> transformFor(final IView view) {
        return observable -> applyScheduling(view, observable);
    }

    private static void showLoadingOnSubscribe(IView view, Disposable disposable) throws Exception {
        view.showLoading();
    }

    private static void hideLoadingOnFinally(IView view) throws Exception {
        view.hideLoading();
    }

    /**
     * 绑定 IView 的生命周期
     * 已过时
     */
    @Deprecated
    public static <T> LifecycleTransformer<T> bindLifecycle(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }
}

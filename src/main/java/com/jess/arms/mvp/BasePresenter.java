package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the screen's model and view. When the view has a lifecycle, the presenter and the model
 * (if it observes lifecycles) are added to it.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    protected M mModel;
    protected V mRootView;
    private final Map<String, Disposable> requests = new HashMap<>();

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        if (rootView instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) rootView).getLifecycle();
            lifecycle.addObserver(this);
            if (model instanceof LifecycleObserver) {
                lifecycle.addObserver((LifecycleObserver) model);
            }
        }
    }

    /**
     * Runs the request on the io thread and delivers its result on the main thread. A request under
     * the same key that is still running is disposed first; onDestroy disposes all of them.
     */
    protected <T> Disposable request(String key, Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return request(key, observable, onNext, onError, false);
    }

    /**
     * As above; with showLoading the view shows its loading state until the request ends.
     */
    protected <T> Disposable request(String key, Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                     boolean showLoading) {
        Disposable previous = requests.remove(key);
        if (previous != null) {
            previous.dispose();
        }
        Observable<T> request = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (showLoading) {
            request = request
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading());
        }
        Disposable disposable = request.subscribe(onNext, onError);
        requests.put(key, disposable);
        return disposable;
    }

    @Override
    public void onDestroy() {
        for (Disposable disposable : requests.values()) {
            disposable.dispose();
        }
        requests.clear();
    }
}

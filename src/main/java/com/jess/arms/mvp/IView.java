package com.jess.arms.mvp;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * What a presenter may ask of its screen. Every BaseActivity is an IView; a BaseFragment supplies
 * hideLoading and (through Fragment) getActivity to the views that extend it.
 */
public interface IView {
    default void showLoading() {
    }

    void hideLoading();

    default void showMessage(@NonNull String message) {
    }

    /**
     * The activity that shows this view (an activity returns itself).
     */
    Activity getActivity();

    default void killMyself() {
    }
}

/*
 * Declares the splash contract, where the View can be told it is ready and must be able to
 * navigate onward, and the Model declares no requests.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SplashContract {
    interface View extends IView {
        default void onSplashReady() {

        }

        Activity getHostActivity();

        void navigateNext();
    }

    interface Model extends IModel {}
}

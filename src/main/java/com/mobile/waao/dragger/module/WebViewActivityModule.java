/*
 * Binds the web-view activity model interface to its implementation and provides RxPermissions for
 * that screen, one per activity scope, built from the view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.WebViewActivityContract;
import com.mobile.waao.dragger.model.WebViewActivityModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class WebViewActivityModule {

    @Binds
    abstract WebViewActivityContract.Model bindWebViewActivityModel(WebViewActivityModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(WebViewActivityContract.View view){
        // The cast throws ClassCastException unless the host activity is a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getHostActivity());
    }
}

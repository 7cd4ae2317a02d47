/*
 * Holds the model and view for the web view screen and adds no behavior of its own. Construction
 * and onDestroy only defer to BasePresenter.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.WebViewActivityContract;

import javax.inject.Inject;

@ActivityScope
public class WebViewActivityPresenter extends BasePresenter<WebViewActivityContract.Model, WebViewActivityContract.View> {
    
    @Inject
    public WebViewActivityPresenter(WebViewActivityContract.Model model, WebViewActivityContract.View rootView) {
        super(model, rootView);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

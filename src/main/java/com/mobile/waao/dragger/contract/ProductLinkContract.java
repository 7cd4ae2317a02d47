/*
 * Declares a contract for resolving a product link string into a ProductLink for display, with
 * errors reported as a message string.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.publish.ProductLink;
import com.mobile.waao.mvp.model.entity.response.ProductLinkRep;

import io.reactivex.Observable;

public interface ProductLinkContract {
    interface View extends IView {
        void showProductLink(ProductLink data);

        void showErrorMessage(String message);

        Activity getHostActivity();
    }

    interface Model extends IModel {
        /**
         * The link goes in as a raw String. The answer comes back wrapped in a ProductLinkRep
         * Observable.
         */
        Observable<ProductLinkRep> loadProductLink(String link);
    }
}

/*
 * Fetches information about a product link and shows it. loadProductLinkInfo sends the link to the
 * model, and a successful response goes to showProductLink. A failed response and a thrown error
 * both go to showErrorMessage, the first with the server message and the second with the exception
 * message.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ProductLinkContract;
import com.mobile.waao.mvp.model.entity.response.ProductLinkRep;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class ProductLinkPresenter extends com.jess.arms.mvp.BasePresenter<ProductLinkContract.Model, ProductLinkContract.View> {
    @Inject
    public ProductLinkPresenter(ProductLinkContract.Model model, ProductLinkContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadProductLinkInfo(String link) {
        request("loadProductLinkInfo", mModel.loadProductLink(link),
                rep -> handleProductLinkInfo(rep), e -> handleProductLinkError(e));
    }


    private void handleProductLinkInfo(ProductLinkRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showProductLink(rep.getData());
        } else {
            mRootView.showErrorMessage(rep.getMsg());
        }
    }

    private void handleProductLinkError(Throwable e) throws Exception {
        // The error is logged at debug level first, and then the exception's own message is shown
        // as it stands.
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        mRootView.showErrorMessage(e.getMessage());
    }

}

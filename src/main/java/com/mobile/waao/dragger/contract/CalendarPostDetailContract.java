/*
 * Declares a single sale post contract. The Model fetches the post by id as a SaleGoodsItemRep,
 * and the View shows a SalePostItem or an error message.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.SalePostItem;
import com.mobile.waao.mvp.model.entity.response.SaleGoodsItemRep;

import io.reactivex.Observable;

public interface CalendarPostDetailContract {
    interface View extends IView {

        Activity getActivity();

        void showSalePostDetail(SalePostItem item);

        void showError(String message);
    }

    interface Model extends IModel {

        Observable<SaleGoodsItemRep> getSalePostDetail(int id);
    }
}

/*
 * Declares a sale goods contract. The Model requests a page with a String size and an int date.
 * The View receives the goods with a String date, or an error message.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.SaleGoodsData;
import com.mobile.waao.mvp.model.entity.response.SaleGoodsDataRep;

import io.reactivex.Observable;

public interface ExhibitionContentContract {

    interface View extends IView {

        Activity getActivity();

        void showSaleGoods(String date, SaleGoodsData data);

        void showError(String message);
    }

    interface Model extends IModel {

        Observable<SaleGoodsDataRep> getSaleGoods(int page, String size, int date);
    }
}

/*
 * Declares a sale goods contract. The Model requests a page with an int date, a type string and an
 * int size. The View receives the goods with a String date, or an error.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.SaleGoodsData;
import com.mobile.waao.mvp.model.entity.response.SaleGoodsDataRep;

import io.reactivex.Observable;

public interface CalendarContentContract {
    interface View extends IView {

        Activity getActivity3();

        void showSaleGoods(String date, SaleGoodsData data);

        void showError(String message);
    }

    interface Model extends IModel {

        Observable<SaleGoodsDataRep> getSaleGoods(int page, int date, String type, int size);
    }
}

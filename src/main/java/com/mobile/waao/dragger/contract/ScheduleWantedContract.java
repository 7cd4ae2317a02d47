/*
 * Declares a contract for loading sale goods by flag, keyword and page, and showing the result or
 * an error message.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.SaleGoodsData;
import com.mobile.waao.mvp.model.entity.response.SaleGoodsDataRep;

import io.reactivex.Observable;

public interface ScheduleWantedContract {
    interface View extends IView {
        Activity getActivity3();

        void showErrorMessage(String errMsg);

        /**
         * code is a String here, unlike the int codes used in other contracts.
         */
        void showSaleGoods(String code, SaleGoodsData data);
    }

    interface Model extends IModel {
        Observable<SaleGoodsDataRep> loadSaleGoods(int flag, String keyword, int page);
    }
}

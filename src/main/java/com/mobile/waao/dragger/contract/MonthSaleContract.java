/*
 * Declares a contract whose Model requests sale months by int date, int type, String size and int
 * gender. The View shows the months as a list of integers, or an error.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.response.SaleMonthsRep;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MonthSaleContract {

    interface View extends IView {

        Activity getActivity();

        void showMonths(ArrayList<Integer> list);

        void showError(String message);
    }

    interface Model extends IModel {

        Observable<SaleMonthsRep> getSaleMonths(int date, int type, String size, int gender);
    }
}

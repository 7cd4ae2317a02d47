/*
 * Activity-scoped presenter for the sale calendar. It holds no state of its own: it only hands its
 * model and view to BasePresenter and forwards onDestroy.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.SaleCalendarContract;

import javax.inject.Inject;

@ActivityScope
public class SaleCalendarPresenter extends BasePresenter<SaleCalendarContract.Model, SaleCalendarContract.View> {

    @Inject
    public SaleCalendarPresenter(SaleCalendarContract.Model model, SaleCalendarContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

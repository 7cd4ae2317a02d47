/*
 * Fetches sale months for one account and passes them to the MonthSaleContract view, or passes an
 * error text instead. requestSaleCalendar starts the model call through the inherited request
 * helper. A response is handled by handleSaleMonths and a thrown error by handleSaleCalendarError,
 * and both paths end in exactly one view call.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.ThrowableUtils;
import com.mobile.waao.R;
import com.mobile.waao.dragger.contract.MonthSaleContract;
import com.mobile.waao.mvp.model.entity.response.SaleMonthsRep;

import javax.inject.Inject;

@ActivityScope
public class MonthSalePresenter extends com.jess.arms.mvp.BasePresenter<MonthSaleContract.Model, MonthSaleContract.View> {
    @Inject
    public MonthSalePresenter(MonthSaleContract.Model model, MonthSaleContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void requestSaleCalendar(int accountId) {

        // The three trailing arguments are constants, so repeated calls for the same accountId ask
        // the model for identical data.
        request("getSaleCalender",
                mModel.getSaleMonths(accountId, 0, "", 10),
                rep -> handleSaleMonths(rep),
                throwable -> handleSaleCalendarError(throwable));
    }

    private void handleSaleMonths(SaleMonthsRep rep) throws Exception {
        // A rejected response and a non-network failure both show the same fixed Chinese text, so
        // the view cannot tell them apart.
        if (rep.isSuccess()) {
            mRootView.showMonths(rep.getData().getMonths());
        } else {
            mRootView.showError("加载日历信息出错");
        }
    }

    private void handleSaleCalendarError(Throwable throwable) throws Exception {
        // A true result from ThrowableUtils.isNetworkError selects the localized connection message.
        if(ThrowableUtils.isNetworkError(throwable)){
            String errLabel = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showError(errLabel);
        }else{
            mRootView.showError("加载日历信息出错");
        }
    }

}

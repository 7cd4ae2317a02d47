/*
 * Loads sale-calendar goods for a date, 10 per page, and pushes them or an error message to the
 * view. The saleDate field is only set and read through its accessors, while loadSaleCalendar uses
 * its own saleDate argument. Each call captures its date in the callback and passes it with the
 * data, so the view can tell which date a response belongs to. Network errors get the localized
 * connection message and other failures a fixed text.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ThrowableUtils;
import com.mobile.waao.R;
import com.mobile.waao.dragger.contract.ExhibitionContentContract;
import com.mobile.waao.mvp.model.entity.response.SaleGoodsDataRep;

import javax.inject.Inject;

@ActivityScope
public class ExhibitionContentPresenter
    extends BasePresenter<ExhibitionContentContract.Model, ExhibitionContentContract.View> {

  /**
   * Starts as an empty string, not null, so getSaleDate never returns null unless null is set.
   */
  private String saleDate = "";

  @Inject public ExhibitionContentPresenter(ExhibitionContentContract.Model model,
      ExhibitionContentContract.View rootView) {
    super(model, rootView);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  public void setSaleDate(String saleDate) {
    this.saleDate = saleDate;
  }

  public String getSaleDate() {
    return saleDate;
  }

  public void loadSaleCalendar(int page, String saleDate) {
    request("getSaleCalender",
        mModel.getSaleGoods(page, saleDate, 10),
        rep -> onSaleCalendarLoaded(saleDate, rep),
        this::onSaleCalendarError);
  }

  /**
   * Neither this nor the error callback hides a loading indicator.
   */
  private void onSaleCalendarLoaded(String date, SaleGoodsDataRep rep) throws Exception {
    if (rep.isSuccess()) {
      mRootView.showSaleGoods(date, rep.getData());
    } else {
      mRootView.showError(rep.getMsg());
    }
  }

  private void onSaleCalendarError(Throwable throwable) throws Exception {
    if (ThrowableUtils.isNetworkError(throwable)) {
      String errorMessage = mRootView.getActivity().getString(R.string.STRID_connect_exception);
      mRootView.showError(errorMessage);
    } else {
      mRootView.showError("加载展览日历出错");
    }
  }
}

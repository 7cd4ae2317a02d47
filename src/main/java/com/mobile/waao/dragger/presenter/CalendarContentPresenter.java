/*
 * Loads sale goods for a calendar list and hands the result to the view. loadSaleGoods asks the
 * model for goods by sale status, brand and keyword, passing a fixed 100 as the last argument. It
 * then routes the reply through request to one of two handlers. A successful reply shows the goods
 * together with the keyword that was asked for. A failed reply or a thrown error shows an error
 * message.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ThrowableUtils;
import com.mobile.waao.R;
import com.mobile.waao.dragger.contract.CalendarContentContract;
import com.mobile.waao.mvp.model.entity.response.SaleGoodsDataRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CalendarContentPresenter extends BasePresenter<CalendarContentContract.Model, CalendarContentContract.View> {
    /**
     * Defaults to an empty string, not null. loadSaleGoods takes its own keyword argument and
     * neither reads nor writes this field.
     */
    private String keyword="";

    @Inject
    public CalendarContentPresenter(CalendarContentContract.Model model, CalendarContentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void loadSaleGoods(int saleStatus, int brandId, String keyword) {
        // The keyword parameter shadows the field, so the request uses the argument's value and
        // not the stored one.
        Observable<SaleGoodsDataRep> observable=mModel.getSaleGoods(saleStatus,brandId,keyword,100);
        // The success lambda captures the argument keyword, so showSaleGoods receives the keyword
        // that belongs to this reply.
        request("getSaleCalender",observable,
                saleGoodsDataRep->handleSaleGoodsResult(keyword,saleGoodsDataRep),
                throwable->handleLoadError(throwable));
    }

    private void handleSaleGoodsResult(String keyword,SaleGoodsDataRep rep) throws Exception {
        // A reply that arrives but is not marked success never reaches handleLoadError. It goes to
        // showError with the server's message.
        if(rep.isSuccess()){
            mRootView.showSaleGoods(keyword,rep.getData());
        }else{
            mRootView.showError(rep.getMsg());
        }
    }
    private void handleLoadError(Throwable t) throws Exception {
        // The localized connect-exception text is shown only when ThrowableUtils.isNetworkError accepts the
        // throwable. Every other error gets the fixed message below.
        if(ThrowableUtils.isNetworkError(t)){
            String errMsg=mRootView.getActivity3().getString(R.string.STRID_connect_exception);
            mRootView.showError(errMsg);
        }else{
            mRootView.showError("加载发售商品出错");
        }
    }
}

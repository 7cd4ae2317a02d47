/*
 * Contract for praising a sale post and cancelling that praise, built like the post-praise
 * contract but with SalePostPraise types. The view must supply getActivity3, and both model calls
 * take a RequestBody and return an Observable of SalePostPraiseDataRep.
 */
package com.mobile.waao.dragger.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.mobile.waao.mvp.model.bean.SalePostPraise
import com.mobile.waao.mvp.model.entity.response.SalePostPraiseDataRep
import io.reactivex.Observable
import okhttp3.RequestBody

interface SalePostPraiseContract {

    interface View : IView {
        fun getActivity3(): Activity?
        fun showSalePostPraise(postPraise: SalePostPraise) {}
    }


    interface Model : IModel {
        fun praiseSalePost(requestBody: RequestBody): Observable<SalePostPraiseDataRep>
        fun cancelSalePostPraise(requestBody: RequestBody): Observable<SalePostPraiseDataRep>
    }


}

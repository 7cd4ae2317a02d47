/*
 * Contract for praising a post and cancelling that praise. Both model calls take a prebuilt
 * RequestBody and return an Observable of PostPraiseDataRep. The view must supply getActivity2,
 * while showPostPraise does nothing unless overridden.
 */
package com.mobile.waao.dragger.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.entity.response.PostPraiseDataRep
import io.reactivex.Observable
import okhttp3.RequestBody

interface PostPraiseContract {

    interface View : IView {
        fun getActivity2(): Activity?
        fun showPostPraise(postPraise: PostPraise) {}
    }

    interface Model : IModel {
        fun praisePost(requestBody: RequestBody): Observable<PostPraiseDataRep>
        fun cancelPostPraise(requestBody: RequestBody): Observable<PostPraiseDataRep>
    }
}

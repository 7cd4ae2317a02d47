/*
 * Contract for following and unfollowing users. Model calls return an Observable of BaseResponse
 * wrapping FollowRep. The view receives either success, with the user id and an Int follow flag,
 * or an error message.
 */
package com.mobile.waao.dragger.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.mobile.waao.mvp.model.entity.response.BaseResponse
import com.mobile.waao.mvp.model.entity.response.FollowRep
import io.reactivex.Observable

/**
 * 用户关注功能 Contract
 */
interface FollowUserContract {

    interface Model : IModel {
        fun followUser(userId: Int): Observable<BaseResponse<FollowRep>>
        /**
         * Takes an explicit Boolean target state, unlike followUser and unfollowUser, whose
         * direction is fixed by the method called.
         */
        fun followUserWithState(userId: Int, followState: Boolean): Observable<BaseResponse<FollowRep>>
        fun unfollowUser(userId: Int): Observable<BaseResponse<FollowRep>>
    }

    interface View : IView {
        fun showFollowSuccess(userId: Int,  isFollow: Int) {}
        fun showUnfollowSuccess(userId: Int, isFollow: Int) {}
        fun showUnfollowError(message: String) {}
        fun showFollowError(message: String) {}
        /**
         * The only view member without a default body, so every implementer must return an
         * Activity or null.
         */
        fun getActivity2(): Activity?
    }
}

package com.mobile.waao.dragger.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.mobile.waao.mvp.model.entity.response.BaseResponse
import com.mobile.waao.mvp.model.entity.response.EmptyRep
import io.reactivex.Observable

/**
 * 任务资料上传相关 Contract
 */
interface DailyTaskUploadContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        override fun getActivity(): Activity?
    }

    //model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * The four values are passed through unchanged. The payload type is EmptyRep, so only the
         * BaseResponse wrapper comes back.
         */
        fun uploadDailyTask(
            photoUrl: String,
            resumeNumber: Int,
            coverNumber: Int,
            letterContent: Int
        ): Observable<BaseResponse<EmptyRep>>
    }
}

/*
 * Fetches one user's profile and sends chat content for moderation: an image by its token id, or
 * text aimed at a target user. Each request is built from CommonService and run through
 * subscribeIoToMain. Profile results go to the RequestCallBack, and moderation results go to the
 * ExamineMessageCallback together with the caller's messageId, so each result can be matched to
 * its message. Both callbacks are nulled in onDestroy, so later responses are dropped.
 */
package com.mobile.waao.dragger.presenter

import androidx.lifecycle.LifecycleRegistry
import com.jess.arms.http.BaseObserver
import com.jess.arms.http.RxHttpCallback
import com.jess.arms.utils.ArmsUtils
import com.mobile.waao.app.App
import com.mobile.waao.mvp.model.api.RequestJsonBody
import com.mobile.waao.mvp.model.api.service.CommonService
import com.mobile.waao.mvp.model.entity.AccountProfile
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep
import com.mobile.waao.mvp.model.entity.response.ExamineChatRep

class UserInfoPresenter(private val lifecycleRegistry: LifecycleRegistry,
                        private var callback: RequestCallBack<AccountProfile>? = null,
                        private var examineCallback: ExamineMessageCallback? = null)
    : BasePresenter(lifecycleRegistry) {

    /**
     * A single lazily made observer is reused by every profile load.
     */
    private val accountProfileObserver by lazy {
        BaseObserver(object : RxHttpCallback<AccountProfileRep> {
            override fun onSuccess(rep: AccountProfileRep) {
                // Any non-null response is passed on as data. A null response and a network error
                // both give the same fixed failure message.
                if (rep != null) {
                    callback?.onSuccess(rep.data)
                } else {
                    callback?.onFailure("加载用户信息失败")
                }
            }

            override fun onError(message: String) {
                callback?.onFailure("加载用户信息失败")
            }
        })
    }

    fun loadAccountProfile(userId: String) {
        val observable = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager().obtainRetrofitService(CommonService::class.java)
            .getUserProfile(userId)
        subscribeIoToMain(observable, accountProfileObserver)
    }

    override fun onDestroy() {
        callback = null
        examineCallback = null
        super.onDestroy()
    }

    /**
     * Only the image token id is sent in the body. The new observer captures messageId, so each
     * call reports against its own message.
     */
    fun auditChatImage(messageId: String, imageTokenId: String, imageUrl: String) {
        val body = RequestJsonBody()
        body.putString("image_id", imageTokenId)
        val observable = ArmsUtils.obtainAppComponentFromContext(App.getInstance())
                .repositoryManager()
                .obtainRetrofitService(CommonService::class.java)
                .auditChatImage(body.buildBody())
        // A fresh observer is made for each call, not shared, because each one holds its own
        // messageId.
        subscribeIoToMain(observable, BaseObserver(object : RxHttpCallback<ExamineChatRep> {
            override fun onSuccess(rep: ExamineChatRep) {
                if (rep == null) {
                    examineCallback?.examineMessageError(messageId)
                } else if (rep.isSuccess) {
                    examineCallback?.examineMessageSuccess(messageId, rep.data.isPassed)
                } else {
                    examineCallback?.examineMessageError(messageId)
                }
            }

            override fun onError(message: String) {
                examineCallback?.examineMessageError(messageId)
            }
        }))
    }

    /**
     * Sends the text as a txt message, with the sender id as a one-element target list and
     * target_type users. Results are reported the same way as for images.
     */
    fun filterChatMessage(messageId: String, sendUserId: String, text: String) {
        val body = RequestJsonBody()
        body.putString("msg_content", text)
        body.putString("msg_type", "txt")
        body.putStringList("target", mutableListOf(sendUserId))
        body.putString("target_type", "users")
        val observable = ArmsUtils.obtainAppComponentFromContext(App.getInstance())
                .repositoryManager()
                .obtainRetrofitService(CommonService::class.java)
                .filterChat(body.buildBody())
        subscribeIoToMain(observable, BaseObserver(object : RxHttpCallback<ExamineChatRep> {
            override fun onSuccess(rep: ExamineChatRep) {
                if (rep == null) {
                    examineCallback?.examineMessageError(messageId)
                } else if (rep.isSuccess) {
                    examineCallback?.examineMessageSuccess(messageId, rep.data.isPassed)
                } else {
                    examineCallback?.examineMessageError(messageId)
                }
            }

            override fun onError(message: String) {
                examineCallback?.examineMessageError(messageId)
            }
        }))
    }
}

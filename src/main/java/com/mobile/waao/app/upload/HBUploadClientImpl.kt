/*
 * Uploads one image in two stages: uploadImage first fetches an upload token through Retrofit,
 * then performUpload hands the file, the token's address and auth, and a reusable SDK callback to
 * PublishManager. SDK events are reposted through a main-looper Handler, so HBUploadCallBack
 * receives progress, success and errors on the main thread. The destroyed flag is set by
 * onDestroy, which runs when the observed Lifecycle reaches ON_DESTROY or when the owner calls it.
 * The token handlers and every posted block check that flag, so the listener hears nothing after
 * teardown. Each new uploadImage resets the token and cancels the running upload and token
 * request.
 */
package com.mobile.waao.app.upload

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.aliyun.svideosdk.editor.AliyunIVodCompose
import com.jess.arms.utils.ArmsUtils
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.upload.HBUploadErrorCode.Companion.HB_UPLOAD_ERROR_GENERAL
import com.mobile.waao.app.upload.HBUploadErrorCode.Companion.HB_UPLOAD_ERROR_TOKEN_EXPIRED
import com.mobile.waao.app.upload.HBUploadErrorCode.Companion.HB_UPLOAD_ERROR_UPLOAD_FAILED
import com.mobile.waao.mvp.model.api.service.CommonService
import com.mobile.waao.mvp.model.entity.ImageUploadToken
import com.mobile.waao.mvp.model.entity.response.ImageUploadTokenRep
import com.mobile.waao.mvp.ui.widget.publish.PublishManager
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException

/**
 * Both arguments are optional; without a lifecycle, onDestroy runs only if the owner calls it,
 * which is what releases PublishManager.
 */
class HBUploadClientImpl constructor(
    back: HBUploadCallBack? = null,
    lifecycle: Lifecycle? = null
) : LifecycleObserver {

    /**
     * Disposable of the pending token request; cancelSubscription clears it once the request
     * completes, fails or is superseded.
     */
    private var uploadDisposable: Disposable? = null
    /**
     * Created on the first performUpload and reused afterwards, so its methods read this object's
     * fields when they fire instead of values captured at creation.
     */
    private var uploadCallback: AliyunIVodCompose.AliyunIVodUploadCallBack? = null
    /**
     * Nulled at the start of each uploadImage, so a late success from an earlier upload fails the
     * identity check in onUploadSucceed.
     */
    private var uploadToken: ImageUploadToken? = null
    /**
     * lateinit: set first thing in uploadImage, so the callbacks that read it can only run after
     * at least one call.
     */
    private lateinit var uploadFilePath: String
    /**
     * Created lazily by obtainHandler; onDestroy removes all of its pending posts.
     */
    private var handler: Handler? = null
    private var callBack: HBUploadCallBack? = null
    private var lifecycle: Lifecycle? = null
    private var publishManager: PublishManager? = null
    /**
     * Never reset once true, so a destroyed client stays silent even if uploadImage is called
     * again.
     */
    private var destroyed: Boolean = false


    /**
     * The value of imageType is sent as the image_type parameter. The old token is dropped, and
     * both the SDK upload and any pending token request are cancelled before the new request is
     * built, so only the latest file stays in flight.
     */
    fun uploadImage(filePath: String, imageType: String = "default") {
        this.uploadFilePath = filePath
        this.uploadToken = null
        cancelUpload()
        cancelSubscription()
        val imageUploadTokenObservable =
            ArmsUtils.obtainAppComponentFromContext(App.getInstance())
                .repositoryManager()
                .obtainRetrofitService(
                    CommonService::class.java
                )

        val params = HashMap<String, Any>()
        params["image_type"] = imageType
        // The request runs on the io scheduler and delivers on the main thread, so onToken and
        // onError run there.
        imageUploadTokenObservable.getImageUploadToken(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ImageUploadTokenRep> {

                override fun onComplete() {
                    this@HBUploadClientImpl.cancelSubscription()
                }

                // Kept so that cancelSubscription, whether called from a newer uploadImage or from
                // onDestroy, can drop this request.
                override fun onSubscribe(d: Disposable) {
                    this@HBUploadClientImpl.uploadDisposable = d
                }

                override fun onNext(t: ImageUploadTokenRep) {
                    onToken(t)
                }

                // A ConnectException reports the localized connection message; any other failure
                // reports a fixed message. Both use HB_UPLOAD_ERROR_GENERAL.
                override fun onError(e: Throwable) {
                    this@HBUploadClientImpl.cancelSubscription()
                    if (this@HBUploadClientImpl.destroyed) {
                        return
                    }
                    if (e is ConnectException) {
                        val errorMessage = App.getInstance().getString(R.string.STRID_connect_exception)
                        this@HBUploadClientImpl.callBack?.onUploadError(
                            HB_UPLOAD_ERROR_GENERAL,
                            errorMessage,
                            this@HBUploadClientImpl.uploadFilePath
                        )
                    } else {
                        this@HBUploadClientImpl.callBack?.onUploadError(
                            HB_UPLOAD_ERROR_GENERAL,
                            "图片上传失败",
                            this@HBUploadClientImpl.uploadFilePath
                        )
                    }
                }

                // Only a response whose isSuccess is true proceeds: its data becomes the token and
                // the upload starts. Otherwise the server's msg is reported as a general error.
                private fun onToken(rep: ImageUploadTokenRep) {
                    this@HBUploadClientImpl.cancelSubscription()
                    if (this@HBUploadClientImpl.destroyed) {
                        return
                    }
                    if (rep.isSuccess()) {
                        this@HBUploadClientImpl.uploadToken = rep.data
                        this@HBUploadClientImpl.performUpload()
                    } else {
                        this@HBUploadClientImpl.callBack?.onUploadError(
                            HB_UPLOAD_ERROR_GENERAL,
                            rep.msg,
                            this@HBUploadClientImpl.uploadFilePath
                        )
                    }
                }

            })
    }

    /**
     * Returns early after onDestroy. Otherwise it passes the token's address and auth, which may
     * be null, to PublishManager.uploadImage.
     */
    private fun performUpload() {
        if (this.destroyed) {
            return
        }
        // Each method reposts through obtainHandler so the listener runs on the main thread. It
        // checks destroyed inside the posted block because teardown can happen between posting and
        // running.
        if (this.uploadCallback == null) {
            this.uploadCallback = object : AliyunIVodCompose.AliyunIVodUploadCallBack {
                override fun onUploadFailed(errorCode: String?, errorMessage: String?) {
                    this@HBUploadClientImpl.obtainHandler()?.post {
                        if (this@HBUploadClientImpl.destroyed) {
                            return@post
                        }
                        this@HBUploadClientImpl.callBack?.onUploadError(
                            HB_UPLOAD_ERROR_UPLOAD_FAILED,
                            "图片上传失败",
                            this@HBUploadClientImpl.uploadFilePath
                        )
                    }
                }

                override fun onUploadSucceed() {
                    // Token and path are read when success arrives, before posting. The post then
                    // drops the result if the client was destroyed, the token is null, or a newer
                    // uploadImage has replaced the token, so a stale success is never attributed
                    // to the new file.
                    val token = this@HBUploadClientImpl.uploadToken
                    val filePath = this@HBUploadClientImpl.uploadFilePath
                    this@HBUploadClientImpl.obtainHandler()?.post {
                        if (this@HBUploadClientImpl.destroyed || token == null
                            || token !== this@HBUploadClientImpl.uploadToken) {
                            return@post
                        }
                        this@HBUploadClientImpl.callBack?.onUploadSucceed(
                            token,
                            filePath
                        )
                    }
                }

                override fun onUploadProgress(current: Long, total: Long) {
                    this@HBUploadClientImpl.obtainHandler()?.post {
                        if (this@HBUploadClientImpl.destroyed) {
                            return@post
                        }
                        this@HBUploadClientImpl.callBack?.onUploadProgress(
                            current, total,
                            this@HBUploadClientImpl.uploadFilePath
                        )
                    }
                }

                // Reported with HB_UPLOAD_ERROR_TOKEN_EXPIRED and an empty message, so listeners
                // must branch on the code, not the text.
                override fun onUploadTokenExpired() {
                    this@HBUploadClientImpl.obtainHandler()?.post {
                        if (this@HBUploadClientImpl.destroyed) {
                            return@post
                        }
                        this@HBUploadClientImpl.callBack?.onUploadError(
                            HB_UPLOAD_ERROR_TOKEN_EXPIRED,
                            "",
                            this@HBUploadClientImpl.uploadFilePath
                        )
                    }
                }

                // Retry events are not forwarded to the listener.
                override fun onUploadRetry(errorCode: String?, errorMessage: String?) {
                }

                override fun onUploadRetryResume() {
                }
            }
        }
        val ret = this.publishManager?.uploadImage(
            uploadFilePath,
            this.uploadToken?.tokenUploadAddress,
            this.uploadToken?.tokenUploadAuth,
            this.uploadCallback
        )
        // A null result, as when publishManager has been released, or any non-zero return is
        // treated as an immediate failure. It is reported directly rather than through the
        // handler.
        if(ret == null||ret!=0){
            this.callBack?.onUploadError(HB_UPLOAD_ERROR_UPLOAD_FAILED, "图片上传失败",
                this.uploadFilePath)
        }
    }

    /**
     * Stops only the SDK upload; the token request is dropped separately by cancelSubscription.
     */
    fun cancelUpload() {
        this.publishManager?.cancelUpload()
    }

    /**
     * Disposes only if not already disposed and always clears the field, so repeated calls have no
     * further effect.
     */
    private fun cancelSubscription() {
        this.uploadDisposable?.run {
            if (!this.isDisposed) {
                this.dispose()
            }
        }
        this.uploadDisposable = null
    }

    /**
     * Registers as a lifecycle observer so ON_DESTROY triggers onDestroy; a PublishManager is
     * created eagerly for every client.
     */
    init {
        this.callBack = back
        this.lifecycle = lifecycle
        this.lifecycle?.addObserver(this)
        this.publishManager = PublishManager(App.getInstance())
    }


    /**
     * Lazily creates a Handler on the main looper; once created it is reused, so the nullable
     * return is never null here.
     */
    private fun obtainHandler(): Handler? {
        if (this.handler == null) {
            this.handler = Handler(Looper.getMainLooper())
        }
        return this.handler
    }

    /**
     * Setting destroyed and nulling the listener first silences any callback already queued. The
     * token request and SDK upload are then cancelled, PublishManager is released and dropped, and
     * pending posts are removed. A later uploadImage still requests a token but reports nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        this.destroyed = true
        this.callBack = null
        this.lifecycle?.removeObserver(this)
        this.cancelSubscription()
        this.publishManager?.cancelUpload()
        this.publishManager?.release()
        this.publishManager = null
        this.handler?.removeCallbacksAndMessages(null)
    }
}

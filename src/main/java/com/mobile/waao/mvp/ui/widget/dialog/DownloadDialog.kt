/*
 * Shows a save-to-album dialog that runs one download through DownLoadManager and shows its
 * progress on a circular bar. showDownloading starts or resumes the task. The DownloadListener
 * callbacks fill the bar, and on completion a Lottie animation plays, whose end schedules
 * dismissal. Every exit path goes through dismiss, which stops the task, unregisters this
 * listener, clears queued handler work and detaches from the host lifecycle. Views are looked up
 * only in onCreate, so show() must come before showDownloading or setCancelClickListener.
 */
package com.mobile.waao.mvp.ui.widget.dialog

import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.jess.arms.utils.LogUtils
import com.mobile.hebo.widget.HBCircleProgressBar
import com.mobile.waao.R
import com.mobile.waao.app.download.DownLoadConfig
import com.mobile.waao.app.download.DownLoadManager
import com.mobile.waao.app.download.DownloadListener
import com.mobile.waao.app.utils.FileUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.mvp.model.bean.AppDownloadObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DownloadDialog @JvmOverloads constructor(context: Context,
                                               themeResId: Int = R.style.CommonDialog)
    : AlertDialog(context, themeResId), Animator.AnimatorListener, LifecycleObserver, DownloadListener {

    private var titleView: AppCompatTextView? = null
    private var messageView: AppCompatTextView? = null
    private var animationView: LottieAnimationView? = null
    private var progressBar: HBCircleProgressBar? = null
    private var cancelLayout: View? = null
    private var cancelButton: AppCompatTextView? = null
    /**
     * Set by showDownloading. Its downloadUrl keys the task in DownLoadManager for starting,
     * stopping and building the save path, and a null object is treated as an empty URL.
     */
    private var appDownloadObject: AppDownloadObject? = null

    /**
     * Main-looper handler for the delayed success and dismiss steps. releaseResource clears it so
     * no queued step runs after the dialog closes.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener stays registered until releaseResource removes it during dismiss.
        DownLoadManager.addListener(this)
        setContentView(R.layout.dialog_download)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.CommonDialogAnimation)
        titleView = findViewById(R.id.dialogTitle)
        messageView = findViewById(R.id.dialogMessage)
        cancelButton = findViewById(R.id.dialogCancel)
        progressBar = findViewById(R.id.circleProgressBar)
        progressBar?.apply {
            setMax(100)
            setProgress(0)
        }
        animationView = findViewById(R.id.dialogLottieAnimationView)
        cancelLayout = findViewById(R.id.dialogCancelLayout)
        animationView?.addAnimatorListener(this)
        registerLifecycle()
    }

    /**
     * Must be called after show(), because before onCreate cancelLayout is null and the click
     * handler is never attached. The dialog is dismissed, which stops the download, before the
     * caller's listener receives BUTTON_NEGATIVE.
     */
    fun setCancelClickListener(listener: DialogInterface.OnClickListener?) {
        cancelLayout?.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
            listener?.onClick(this@DownloadDialog, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    /**
     * Swaps the progress bar for the Lottie view and restarts the animation from frame zero.
     * onAnimationEnd then closes the dialog 300 ms after the animation finishes.
     */
    fun showSaveSuccess() {
        progressBar?.visibility = View.GONE
        animationView?.visibility = View.VISIBLE
        cancelLayout?.visibility = View.GONE
        titleView?.text = "保存成功"
        messageView?.text = "请在相册中查看"

        animationView?.visibility = View.VISIBLE
        animationView?.progress = 0f
        animationView?.playAnimation()
    }

    fun showDownloading(appDownloadObject: AppDownloadObject) {
        // Stored first because startDownload and buildSavePath both read its URL.
        this.appDownloadObject = appDownloadObject
        cancelButton?.text = "取消"
        titleView?.text = "正在保存至相册"
        messageView?.text = "请在耐心等待"

        // 开始下载
        startDownload()
    }

    /**
     * Picks an action from DownLoadManager's existing config for the URL. No config means a new
     * task saved to the device album, state 2 stops the existing task, and any other state starts
     * it again with the same config.
     */
    private fun startDownload() {
        val downloadUrl = appDownloadObject?.downloadUrl ?: ""
        val config = DownLoadManager.getConfig(downloadUrl)
        if (config == null) {
            // 创建下载任务
            val downLoadConfig = DownLoadConfig(downloadUrl, buildSavePath())
            downLoadConfig.saveToDeviceDICM = true
            DownLoadManager.startDownload(downLoadConfig)
        } else if (config.downLoadState == 2) {
            // 停止下载任务
            DownLoadManager.stopDownload(downloadUrl)
        } else {
            // 继续下载
            DownLoadManager.startDownload(config)
        }
    }

    /**
     * Builds a per-save cache file name. For a URL ending "/photo.jpg?w=1", the query is cut off,
     * then ".jpg" in the name becomes "-yyyyMMddHHmmss.jpg" filled with the current time, so
     * repeated saves of one URL get different files.
     */
    private fun buildSavePath(): String {
        // 拼接路径
        var downloadUrl = appDownloadObject?.downloadUrl ?: ""

        // 去掉URL参数
        val index = downloadUrl.indexOf("?")
        if (index != -1) {
            downloadUrl = downloadUrl.substring(0, index)
        }

        val ext = FileUtils.getFileExtension(downloadUrl)
        val fileName = FileUtils.getFileName(downloadUrl)
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val key = "-" + sdf.format(Date(System.currentTimeMillis()))
        // replace changes every ".ext" occurrence in the name, and a name that lacks ".ext" is
        // kept as is without a timestamp.
        val saveName = fileName.replace(".$ext", "$key.$ext")
        return "${context.externalCacheDir?.path}${File.separator}${saveName}"
    }

    /**
     * Reached from the cancel button, the error and cancel callbacks, the end of the success
     * animation and the owner's ON_DESTROY, so all teardown is gathered here.
     */
    override fun dismiss() {
        super.dismiss()
        releaseResource()
        unregisterLifecycle()
    }

    private fun releaseResource() {
        LogUtils.debugInfo("downDialog->releaseResource")
        val downloadUrl = appDownloadObject?.downloadUrl ?: ""
        DownLoadManager.stopDownload(downloadUrl)
        DownLoadManager.removeListener(this)
        // Drops a showSaveSuccess or dismiss still pending from onComplete or onAnimationEnd.
        handler.removeCallbacksAndMessages(null)

        animationView?.progress = 0f
        animationView?.visibility = View.GONE
        animationView?.cancelAnimation()
    }

    /**
     * Only called when registerLifecycle found an owner to observe.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        dismiss()
    }

    /**
     * 注册生命周期观察者
     */
    private fun registerLifecycle() {
        val context = context.findLifecycleOwner()
        // The observer is only added when a LifecycleOwner is found by unwrapping the context;
        // otherwise ON_DESTROY never reaches this dialog.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    private fun unregisterLifecycle() {
        val context = context.findLifecycleOwner()
        if (context is LifecycleOwner) {
            context.lifecycle.removeObserver(this)
        }
    }

    override fun onAnimationStart(animator: Animator?) {

    }

    override fun onAnimationEnd(animator: Animator?) {
        // Clearing first keeps at most one delayed dismiss pending if the animation ends more than
        // once.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ dismiss() }, 300)
    }

    override fun onAnimationCancel(animator: Animator?) {

    }

    override fun onAnimationRepeat(animator: Animator?) {

    }

    override fun onComplete(url: String, cacheFilePath: String) {
        progressBar?.setProgress(100)
        // The 300 ms delay lets the full bar be seen before the view switches to the success
        // state.
        handler.postDelayed({ showSaveSuccess() }, 300)
    }

    /**
     * Failure shows a toast and closes the dialog, and the close also stops the task.
     */
    override fun onError(url: String, cacheFilePath: String, strMsg: String) {
        HintUtils.showToast(context, "下载失败")
        dismiss()
    }

    /**
     * Cancellation is reported with the same toast as failure and also closes the dialog.
     */
    override fun onCancel(url: String, cacheFilePath: String) {
        HintUtils.showToast(context, "下载失败")
        dismiss()
    }

    /**
     * Float math turns the byte counts into a 0–100 value: 512 of 2048 gives 25. toInt truncates,
     * so 2047 of 2048 shows 99 and the bar reaches 100 only through onComplete.
     */
    override fun onProgress(url: String, cacheFilePath: String, max: Long, progress: Long, speed: Long) {
        val progressNum = progress * 100f / max
        val progressInt = progressNum.toInt()
        progressBar?.setProgress(progressInt)
    }
}

/*
 * Static entry points that build and show this app's dialogs, so Java callers can use them without
 * an instance. The confirm dialog is handed straight to the shared widget library's showDialog.
 * The other four builders create their dialog, attach an on-show listener that does the setup,
 * then call show(), so the setup runs once the dialog is on screen. The draft dialog first parses
 * the draft's attachment JSON to find the preview image.
 */
package com.mobile.waao.mvp.ui.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.text.SpannableString
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.mobile.waao.app.database.PublishPostDraftData
import com.mobile.waao.mvp.model.bean.AppDownloadObject
import com.mobile.waao.mvp.model.bean.probe.ProbeReason
import com.ypx.imagepicker.bean.ImageItem

/**
 * 对话框 工具
 */
class DialogUtils {

    companion object {

        @JvmStatic
        @JvmOverloads
        fun showConfirmDialog(
            activity: Activity,
            message: String,
            positiveBtnText: String,
            content: String? = null,
            dialogListener: DialogInterface.OnClickListener,
            title: String = "",
            cancelable: Boolean = false,
            negativeBtnText: String? = null,
            textSize: Float? = null,
            textColor: Int? = null,
            extra: String? = null,
            extraSize: Float? = null,
            extraColor: Int? = null,
            spannableMessage: SpannableString? = null){
            com.mobile.hebo.widget.dialog.DialogUtils.showDialog(
                activity, message, positiveBtnText, content, dialogListener, title,
                cancelable, negativeBtnText, textSize, textColor, extra, extraSize, extraColor, spannableMessage
            )
        }

        // 显示下载成功对话框
        @JvmStatic
        fun showDownloadSuccessDialog(activity: Activity) {
            val dialog = DownloadDialog(activity)
            // Once shown, the dialog can't be cancelled with back or an outside tap, the cancel
            // click listener is cleared, and the dialog switches to its saved state.
            dialog.setOnShowListener {
                dialog.setCancelable(false)
                dialog.setCancelClickListener(null)
                dialog.showSaveSuccess()
            }
            dialog.show()
        }

        // 显示下载视频对话
        @JvmStatic
        fun showDownloadVideoDialog(activity: Activity, downloadPost: AppDownloadObject) {
            val dialog = DownloadDialog(activity)
            // Unlike the success dialog, setCancelable is not called here, so the dialog keeps its
            // default cancel behaviour while showDownloading runs with the given post.
            dialog.setOnShowListener {
                dialog.showDownloading(downloadPost)
                dialog.setCancelClickListener(null)
            }
            dialog.show()
        }

        // 显示发布草稿对话框
        @JvmStatic
        fun showPostDraftDialog(
            activity: Activity,
            publishPostDraftData: PublishPostDraftData,
            dialogListener: DialogInterface.OnClickListener
        ) {
            // The TypeToken keeps the generic List<ImageItem> type at runtime, so Gson builds
            // ImageItem elements instead of generic maps.
            val type = object : TypeToken<List<ImageItem>>() {}.type
            var firstImage: ImageItem? = null
            // Any parse or cast failure is swallowed, leaving firstImage null so the dialog still
            // opens, with a null path and crop option passed to loadImage.
            try {
                val from = GsonUtils.fromJson<Any>(
                    publishPostDraftData.attachFilesJson,
                    type
                ) as ArrayList<ImageItem>

                // An empty list also leaves firstImage null; only the first item is used.
                if (from.size > 0) {
                    firstImage = from[0]

                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()

            }

            val dialog = PostDraftDialog(
                activity
            )
            // Setup waits for the show event; dialogListener gets the button clicks, and the
            // dialog can't be cancelled.
            dialog.setOnShowListener {
                dialog.setCancelable(false)
                dialog.loadImage(
                    firstImage?.path,
                    firstImage?.getUCropOption()
                )

                dialog.setButtonListeners(dialogListener)
            }
            dialog.show()
        }

        /**
         * Works with any Context, not only an Activity like the other builders.
         */
        @JvmStatic
        fun showProbeLikeReasonDialog(
            context: Context, reasons: List<ProbeReason>, dialogListener: DialogInterface.OnClickListener,
            callback: ProbeLikeReasonDialog.OnResultCallBack
        ) {
            val dialog = ProbeLikeReasonDialog(context, reasons)
            // On show, the confirm button is wired to dialogListener and results go to callback.
            dialog.setOnShowListener {
                dialog.setOnConfirmListener(dialogListener)
                dialog.setResultCallback(callback)
            }
            dialog.show()
        }
    }
}

/**
 * The LifecycleOwner this context is or wraps: a dialog's context is a theme wrapper around its
 * activity. Null when none is found.
 */
fun Context.findLifecycleOwner(): LifecycleOwner? =
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is LifecycleOwner } as LifecycleOwner?

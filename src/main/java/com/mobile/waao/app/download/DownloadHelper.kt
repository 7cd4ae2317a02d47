/*
 * Runs a download request for one activity. download stores the object and shows a bottom
 * selection popup, and picking entry 0 checks storage permissions. After a login check, a video
 * opens a dialog, while an image is fetched through GlideDownImageWrapper with this class as its
 * save callback. If permissions have to be requested, a grant shows the popup again from the
 * stored object instead of downloading at once. Both denial paths show the same settings dialog.
 */
package com.mobile.waao.app.download

import android.Manifest
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry
import com.bytedance.applog.tracker.Tracker
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.PermissionUtil
import com.lxj.xpopup.XPopup
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.mvp.model.bean.AppDownloadObject
import com.mobile.waao.mvp.ui.widget.dialog.DialogUtils
import com.mobile.waao.mvp.ui.widget.xPopup.DownloadBottomSelectionLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.utils.PPermissionUtils

class DownloadHelper(private val activity: FragmentActivity) : PermissionUtil.RequestPermissionCallback, SaveBitmapCallback {


    /**
     * Holds the last object passed to download and is read only when permission is granted, to
     * show the popup again; it stays null until download runs.
     */
    private var currentObject: AppDownloadObject? =null
    fun download(appDownloadObject: AppDownloadObject) {
            currentObject = appDownloadObject
            // 直接弹底部预览与选择框
            showSelectionPopup(appDownloadObject)
    }



    private fun showSelectionPopup(appDownloadObject: AppDownloadObject) {
        // The activity's lifecycle is cast to LifecycleRegistry, so an activity whose lifecycle is
        // another type makes this cast throw.
        val bottomDownLayout = DownloadBottomSelectionLayout(activity,activity.lifecycle as LifecycleRegistry)
        bottomDownLayout.setListener(object :DownloadBottomSelectionLayout.OnDownSelectionClickListener{
            override fun onSelectionClick(pos: Int) {
                bottomDownLayout.dismiss()
                // Only position 0 starts a download. Any other position just runs
                // bottomDownLayout.dismiss().
                if (pos == 0) {
                    checkPermissionAndDownload(appDownloadObject)
                }
            }

        })
        XPopup.Builder(activity)
            .hasShadowBg(false)
            .navigationBarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorPrimaryDark
                )
            ).asCustom(bottomDownLayout)
            .show()


    }

    private fun checkPermissionAndDownload(appDownloadObject: AppDownloadObject) {
        // Read and write storage permissions must both be held. Otherwise the result of the
        // request comes back through this class's RequestPermissionCallback overrides.
        if (PermissionUtil.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadAfterPermission(appDownloadObject)
        } else {
            PermissionUtil.requestPermission(this, RxPermissions(activity), ArmsUtils.obtainAppComponentFromContext(App.getInstance()).rxErrorHandler(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun downloadAfterPermission(appDownloadObject: AppDownloadObject) {
        // When requireLogin returns false, nothing is downloaded.
        if (!LoginAccount.requireLogin()) {
            return
        }

        // isVideo is nullable, so only an explicit true takes the video path, and false or null
        // treats downloadUrl as an image.
        if (appDownloadObject.isVideo == true) {
            DialogUtils.showDownloadVideoDialog(activity, appDownloadObject)
        } else {
            GlideDownImageWrapper(activity, this).downLoadImage(appDownloadObject.downloadUrl)
        }
    }

    /**
     * Reports the image save result passed back through SaveBitmapCallback: a success dialog here,
     * a toast on failure.
     */
    override fun onSaveSuccess() {
    DialogUtils.showDownloadSuccessDialog(activity)
    }

    override fun onSaveFailure() {
     HintUtils.showToast(activity, "图片下载失败")
    }

    /**
     * Permanent denial and plain denial show the same settings dialog, and its clicks are only
     * passed to Tracker.
     */
    override fun onRequestPermissionFailureWithAskNeverAgain(list: MutableList<String>) {
        PPermissionUtils.create(activity)
            .showSetPermissionDialog(
                getStringRes(R.string.picker_str_storage_permission_title),
                getStringRes(R.string.picker_str_storage_permission)
            ) { dialog, which -> Tracker.onClick(dialog, which) }
    }

    override fun onRequestPermissionSuccess() {
        // 权限获取后重新弹出选择框
        currentObject?.let { showSelectionPopup(it) }
    }

    override fun onRequestPermissionFailure(list: MutableList<String>) {
        PPermissionUtils.create(activity)
            .showSetPermissionDialog(
                getStringRes(R.string.picker_str_storage_permission_title),
                getStringRes(R.string.picker_str_storage_permission)
            ) { dialog, which -> Tracker.onClick(dialog, which) }
    }

    private fun getStringRes(id: Int) = activity.resources.getString(id)
}

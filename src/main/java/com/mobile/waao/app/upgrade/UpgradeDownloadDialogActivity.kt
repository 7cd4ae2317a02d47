/*
 * Downloads an update APK from versionUpdateData.apkAddress through DownLoadManager and installs
 * it, showing progress in a dialog-styled screen. initialize registers the activity as a
 * DownloadListener and then starts the download. The listener callbacks move downloadState between
 * 0, 1 and 2, which decides what the positive button does and what the texts show. onComplete
 * records the file path and starts installation at once, and onDestroy unregisters the listener
 * and stops the transfer for the same address. As on the prompt screen, a forced update hides
 * cancel and ignores outside taps and the back key.
 */
package com.mobile.waao.app.upgrade

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.PermissionUtil
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.waao.R
import com.mobile.waao.app.download.DownLoadConfig
import com.mobile.waao.app.download.DownLoadManager
import com.mobile.waao.app.download.DownloadListener
import com.mobile.waao.app.download.InstallAPKImpl
import com.mobile.waao.mvp.model.entity.response.VersionUpdateData
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/app/upgrade/download")
class UpgradeDownloadDialogActivity: AppCompatActivity(), DownloadListener {

    @JvmField
    var versionUpdateData: VersionUpdateData? = null

    /**
     * A value of 0 means idle, failed or cancelled, and lets the positive button start a download.
     * onStart and onProgress set 1, which makes the button do nothing. onComplete sets 2, which
     * makes the button install.
     */
    private var downloadState = 0
    private var rootView: View? = null
    private var progressBar: ProgressBar? = null
    private var percentText: AppCompatTextView? = null
    private var titleText: AppCompatTextView? = null
    private var positiveButton: AppCompatTextView? = null
    private var negativeButton: AppCompatTextView? = null

    private var installer: InstallAPKImpl? = null
    /**
     * Cached after the first getApkFile call, so later calls, including the fallback in
     * installApk, point at the same file name.
     */
    private var fileTimestamp = ""
    private var downloadedFilePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val window = window
        val decorView = window.decorView
        //隐藏导航栏，并进入沉浸模式
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        super.onCreate(savedInstanceState)

        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_upgrade_download)
        initialize()
    }

    private fun initialize() {
        // Registered before startDownload so that callbacks from the very first attempt reach this
        // screen; onDestroy removes it.
        DownLoadManager.addListener(this)
        setupViews()
        startDownload()
    }

    private fun setupViews() {
        rootView = findViewById(R.id.upgrade_root_view)
        progressBar = findViewById(R.id.upgrade_pb)
        titleText = findViewById(R.id.app_upgrade_title)
        positiveButton = findViewById(R.id.dialog_positive)
        percentText = findViewById(R.id.upgrade_percent)
        negativeButton = findViewById(R.id.dialog_negative)

        if (progressBar != null) {
            progressBar!!.max = 100
        }
        downloadState = 0
        if (titleText != null) {
            titleText!!.text = "下载新版本"
        }
        if (negativeButton != null) {
            negativeButton!!.text = "取消"
        }
        if (positiveButton != null) {
            positiveButton!!.text = "下载"
        }
        if (versionUpdateData != null && versionUpdateData!!.forceUpdate) {
            if (negativeButton != null) {
                negativeButton!!.visibility = View.GONE
            }
        } else {
            if (negativeButton != null) {
                negativeButton!!.visibility = View.VISIBLE
            }
        }

        if (rootView != null) {
            rootView!!.setOnCustomClickListener {
                if (versionUpdateData == null || !versionUpdateData!!.forceUpdate) {
                    finish()
                }
            }
        }

        if (positiveButton != null) {
            positiveButton!!.setOnCustomClickListener {
                when (downloadState) {
                    0 -> startDownload()
                    1 -> { }
                    2 -> installApk()
                }
            }
        }

        if (negativeButton != null) {
            negativeButton!!.setOnCustomClickListener {
                if (versionUpdateData == null || !versionUpdateData!!.forceUpdate) {
                    finish()
                }
            }
        }
    }

    private fun installApk() {
        if (installer == null) {
            installer = InstallAPKImpl()
        }
        // Uses the path reported by onComplete when there is one. Otherwise it falls back to the
        // timestamped cache path, which startDownload also uses as the target for a new config.
        val apkFile = if (TextUtils.isEmpty(downloadedFilePath)) getApkFile() else File(downloadedFilePath!!)
        installer?.installApk(this, apkFile)
    }

    private fun updateProgress(total: Long, downloaded: Long) {
        // With no total size a percentage can't be computed, so the bar is set to 10 and a generic
        // message is shown.
        if (total == 0L) {
            if (percentText != null) {
                percentText!!.text = "正在下载更新包"
            }
            if (progressBar != null) {
                progressBar!!.progress = 10
            }
        } else {
            // Float math keeps the fraction before truncation, e.g. 2,500,000 of 10,000,000 bytes
            // gives 25.0f, stored as 25.
            val progress = (downloaded * 100.0f / total).toInt()
            var message = "下载更新包完成,正在安装请稍后..."
            // Any positive percent, including 100, takes this branch; only 0 or less gets the
            // preparing message.
            if (progress > 0) {
                message = "正在下载更新包$progress%"
            } else if (progress == 100) { }
            else {
                message = "正在准备下载更新包"
            }
            if (percentText != null) {
                percentText!!.text = message
            }
            if (progressBar != null) {
                progressBar!!.progress = progress
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (versionUpdateData != null && versionUpdateData!!.forceUpdate) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
}

    override fun onDestroy() {
        // Leaving the screen, including a back press on an optional update, stops the transfer for
        // this address rather than letting it run on.
        DownLoadManager.removeListener(this)
        val apkAddress = versionUpdateData?.apkAddress ?: ""
        DownLoadManager.stopDownload(apkAddress)
        super.onDestroy()
    }

    private fun startDownload() {
        // Without both storage permissions nothing starts and no request is made here, so
        // downloadState stays 0 and a later tap tries again.
        if (PermissionUtil.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val apkAddress = versionUpdateData?.apkAddress ?: ""
            // A config already stored for this URL is reused; otherwise a new one targets the
            // timestamped cache file.
            val downLoadConfig = DownLoadManager.getConfig(apkAddress)
            if (downLoadConfig == null) {
                DownLoadManager.startDownload(DownLoadConfig(apkAddress, getApkFile().absolutePath))
            } else {
                // A stored downLoadState of 2 stops the download for this address rather than
                // starting it again.
                if (downLoadConfig.downLoadState == 2) {
                    DownLoadManager.stopDownload(apkAddress)
                } else {
                    DownLoadManager.startDownload(downLoadConfig)
                }
            }
        }
    }

    private fun getApkFile(): File {
        if (TextUtils.isEmpty(fileTimestamp)) {
            // Millisecond precision makes name clashes unlikely, giving a file like
            // upgrade_<year>_<month>_<day>_<h>_<m>_<s>_<ms>.apk in the external cache directory.
            fileTimestamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS").format(Date())
        }
        val path = applicationContext.externalCacheDir?.path + "/upgrade_" + fileTimestamp + ".apk"
        return File(path)
    }

    override fun onError(url: String, cacheFilePath: String, strMsg: String) {
        // Going back to 0 makes the next positive tap call startDownload, which reuses the stored
        // config if there is one.
        downloadState = 0
        if (positiveButton != null) {
            positiveButton!!.text = "重试"
        }
        if (percentText != null) {
            percentText!!.text = "下载更新包失败"
        }
    }

    override fun onProgress(url: String, cacheFilePath: String, totalSize: Long, downloadOffset: Long, index: Long) {
        downloadState = 1
        if (positiveButton != null) {
            positiveButton!!.text = "下载中"
        }
        updateProgress(totalSize, downloadOffset)
    }

    override fun onStart(url: String, cacheFilePath: String) {
        downloadState = 1
        if (positiveButton != null) {
            positiveButton!!.text = "下载中"
        }
    }

    override fun onComplete(url: String, cacheFilePath: String) {
        // Saved so that installApk and a later install tap use the file the manager actually
        // wrote.
        downloadedFilePath = cacheFilePath
        downloadState = 2
        if (positiveButton != null) {
            positiveButton!!.text = "安装"
        }
        if (percentText != null) {
            percentText!!.text = "下载更新包完成,正在安装请稍后..."
        }
        if (progressBar != null) {
            progressBar!!.progress = 100
        }
        // Installation starts without waiting for a tap, and the install button stays available
        // for a second attempt.
        installApk()
    }

    override fun onCancel(url: String, cacheFilePath: String) {
        // A cancellation is shown to the user the same way as an error.
        downloadState = 0
        if (positiveButton != null) {
            positiveButton!!.text = "重试"
        }
        if (percentText != null) {
            percentText!!.text = "下载更新包失败"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the installer only after installApk has created it; until then the ?.
        // operator skips the call.
        installer?.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        if (versionUpdateData != null && versionUpdateData!!.forceUpdate) {
            return
        }
        super.onBackPressed()
    }
}

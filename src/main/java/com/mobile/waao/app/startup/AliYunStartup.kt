/*
 * Sets up Aliyun video services in every process. It starts the Qupai HTTP layer, then starts the
 * authorization service with a key file path on external storage, and then starts the video
 * downloader.
 */
package com.mobile.waao.app.startup

import android.app.Application
import android.content.Context
import android.os.Environment

import com.aliyun.common.httpfinal.QupaiHttpFinal
import com.aliyun.private_service.PrivateService
import com.aliyun.svideo.downloader.DownloaderManager

class AliYunStartup : IAppStartupImpl {

    override fun onApplicationCreate(application: Application, channel: String, debug: Boolean) {
        QupaiHttpFinal.getInstance().initOkHttpFinal()
        initAliyunServices(application)
    }

    /**
     * 初始化阿里云相关服务
     */
    private fun initAliyunServices(context: Context) {
        // 鉴权服务需要
        val absolutePath =
            Environment.getExternalStorageDirectory().absolutePath + "/aliyun/encryptedApp" + ".dat"
        // The key file path is built from the external storage root, so its absolute value differs
        // between devices.
        PrivateService.initService(context, absolutePath)
        // 视频下载管理对象初始化
        DownloaderManager.getInstance().init(context)
    }

}

/*
 * Can set up XLog to write logs of every level to date-named files in the app's external cache
 * directory, deleting files not modified for a day. The flag is false and nothing in this class
 * changes it, so onApplicationCreate skips the setup. The static log helper adds the current
 * process name and main-thread status to each message.
 */
package com.mobile.waao.app.startup

import android.app.Application

import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.DefaultFlattener
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator
import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.App

import java.io.File

import kotlin.jvm.JvmStatic

class FileLogStartupImpl : IAppStartupImpl {
    /**
     * 是否启用日志文件存储
     */
    private var fileLogEnabled: Boolean = false

    // 最大保存一天的日志
    private val maxFileAgeMillis: Long = 24 * 60 * 60 * 1000L


    override fun onApplicationCreate(application: Application, channel: String, debug: Boolean) {
        if (fileLogEnabled) {
            //保存日志的目录
            var saveFolder: String? = ""
            val extCacheDir: File? = App.getInstance().getExternalCacheDir()
            // When getExternalCacheDir returns null, the folder handed to FilePrinter is an empty
            // string.
            if (null != extCacheDir) {
                saveFolder = extCacheDir.absolutePath
            } else {
                saveFolder = ""
            }
            LogUtils.debugInfo("onApplicationCreate", saveFolder)

            // 初始化XLog
            XLog.init(
                Int.MIN_VALUE,
                FilePrinter                  // 打印日志到文件的打印器
                    .Builder(saveFolder)      // 指定保存日志文件的路径
                    .fileNameGenerator(DateFileNameGenerator())// 指定日志文件名生成器，默认为 ChangelessFileNameGenerator("log")
                    .backupStrategy(NeverBackupStrategy())// 指定日志文件备份策略，默认为 FileSizeBackupStrategy(1024 * 1024)
                    .cleanStrategy(FileLastModifiedCleanStrategy(maxFileAgeMillis))
                    .flattener(DefaultFlattener()) // 指定日志平铺器，默认为 DefaultFlattener
                    .build()
            )

        }

    }

    companion object {
        @JvmStatic
        fun log(log: String) {
            // Each call looks up the running processes through ActivityManager to find the process
            // name.
            XLog.d(log + " , 进程名: " + AppStartupInitializer.getCurrentProcessName() + " , 主线程: " + AppStartupInitializer.isMainThread())
        }
    }
}

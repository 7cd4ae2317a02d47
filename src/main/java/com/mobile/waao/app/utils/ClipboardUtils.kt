/*
 * Wraps the system clipboard, reached through the App instance. It copies plain text, reads the
 * first item's text and empties the clipboard.
 */
package com.mobile.waao.app.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import com.mobile.waao.app.App

class ClipboardUtils {

    companion object {

        /**
         * 复制到系统剪切板
         * @param label 剪切板标题
         * @param text  剪切板内容
         *
         * @see [android.content.ClipboardManager.setPrimaryClip]
         */
        fun copyText(label: CharSequence, text: CharSequence) {
            var clipboardManager =
                App.getInstance()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The new plain-text clip replaces whatever the clipboard held before.
            var clipData = ClipData.newPlainText(label, text)
            clipboardManager.setPrimaryClip(clipData)
        }

        /**
         * 从系统剪切板获取内容
         *
         * @see [android.content.ClipboardManager.getPrimaryClip]
         */
        fun getClipboardText(): String {
            var clipboardManager = App.getInstance()!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            var clipData = clipboardManager.primaryClip
            // Only the first clip item is read. A missing clip or an item without text yields an
            // empty string, and text is trimmed, so "  ab " returns "ab".
            var item = clipData?.getItemAt(0)
            return if (item != null && item.text != null) item.text.toString().trim() else ""
        }

        /**
         * 清空剪切板
         */
        fun clearClipboard() {
            var clipboardManager =
                App.getInstance()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // clearPrimaryClip exists from API 28 on; older versions go through setText(null)
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipboardManager.clearPrimaryClip()
            } else {
                clipboardManager.primaryClip?.let { clipboardManager.setPrimaryClip(it) }
                clipboardManager.setText(null)
            }
        }
    }
}

/*
 * Listener for preparation status, messages, cancellation, success and restart events.
 */
package com.mobile.waao.app.launcher

interface RestartApplicationCallback {
    fun onPrepare(status: String)
    fun onMessage(content: String)
    fun onCancel()
    fun onSuccess()
    fun onRestart()
}

/*
 * Runs JavaScript in a WebView. buildJsCall turns a function name and arguments into a call
 * expression. evaluateJs runs a script and ignores its result. evaluateJsWithCallback runs a
 * script and passes its result to the caller on the main thread, with JSON-encoded strings turned
 * back into plain text first.
 */
package com.mobile.waao.app.utils

import android.os.Handler
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import com.jess.arms.utils.LogUtils
import org.json.JSONTokener

class WebViewUtils  {


    companion object {

        @JvmStatic fun evaluateJsWithCallback(webView: WebView, method: String, callback: ValueCallback<String>) {
            LogUtils.debugInfo("WebViewUtils", method)
            webView.evaluateJavascript(method, object : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {
                    handleResult(value)
                }

                fun handleResult(value: String?) {
                    // Posting to the main looper delivers the callback on the main thread, after
                    // the message now being handled.
                    val h = Handler(Looper.getMainLooper())
                    h.post(object: Runnable {
                        override fun run() {
                            LogUtils.debugInfo("WebViewUtils", "evaluateJavascript: $value")

                            // A null result is passed on as "".
                            var realValue = value ?: ""
                            // The result is JSON-encoded, so a string arrives quoted and escaped
                            // and is decoded here: "\"a\\\"b\"" becomes a"b. Other values (an
                            // object, a number, null) pass as their JSON text.
                            if (realValue.startsWith("\"")) {
                                realValue = JSONTokener(realValue).nextValue() as String
                            }
                            callback.onReceiveValue(realValue)
                        }
                    })
                }
            })
        }

        /**
         * No callback is given, so the script's result is discarded.
         */
        @JvmStatic fun evaluateJs(webView: WebView, script: String) {
            webView.evaluateJavascript(
                script,
                null
            )
        }

        /**
         * For buildJsCall("f", "it's", 2, null) the result is f('it\'s',2,null). Non-strings go
         * through StringBuilder.append, so null becomes null and objects appear as their
         * toString(), not as JSON.
         */
        @JvmStatic fun buildJsCall(methodName: String, vararg params: Any?): String {
            val sb = StringBuilder()
            sb.append(methodName)
            sb.append("(")

            val parameterSize = params.size
            for (x in 0 until parameterSize) {
                val parameter = params[x]
                if (x > 0) {
                    sb.append(",")
                }
                if (parameter is String) {
                    //转义后作为JS单引号字符串传入
                    sb.append("'").append(parameter.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")).append("'")
                } else {
                    sb.append(parameter)
                }
            }
            sb.append(")")
            LogUtils.debugInfo("WebViewUtils", sb.toString())
            return sb.toString()
        }
    }


}

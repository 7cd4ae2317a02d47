/*
 * Serves as a bridge object whose callLocalMethod page JavaScript can call. It parses the string
 * into a JSJSONMethod with Gson and hands it to the optional callback. Input that does not parse
 * becomes a JSJSONMethod whose method is the raw string.
 */
package com.mobile.waao.app.utils

import android.app.Activity
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.utils.LogUtils

class WebViewJSInterface(val activity: Activity?, private val jsCallLocalFunctionInterface: JSCallLocalFunctionInterface? = null)  {


    @JavascriptInterface
    fun callLocalMethod(jsJSONMethodData: String) {
        LogUtils.debugInfo("WebViewUtils", "callLocalMethod: $jsJSONMethodData")
        var jsJSONMethod = parseJSJSONMethod(jsJSONMethodData)
        // Null covers both a parse exception and Gson returning null for empty input. For example,
        // "close" is forwarded with method "close".
        if (jsJSONMethod == null) {
            jsJSONMethod = JSJSONMethod().apply {
                method = jsJSONMethodData
            }
        }
        // It runs on the WebView's JavaScript thread, not the main thread, and the call is dropped
        // when no callback was given.
        this.jsCallLocalFunctionInterface?.callLocalMethod(jsJSONMethod)
    }

    private fun parseJSJSONMethod(methodJSONStr: String): JSJSONMethod? {
        return try {
            GsonUtils.fromJson(methodJSONStr, JSJSONMethod::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}

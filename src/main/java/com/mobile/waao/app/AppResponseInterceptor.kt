/*
 * Watches successful HTTP responses and reacts to the application error code in JSON bodies,
 * without consuming the body. It buffers the whole body, decompresses gzip into a separate buffer,
 * and checks that the first code points look like text before parsing "code" and "message". A code
 * other than "0", or a body that fails to parse, is sent to CrashSDKStartup.trackCustomException.
 * Codes "-3" and "-4" post a message to App on the main thread. lastAppRequestCode is shared by
 * all calls and stops a code from being handled again when the same code arrives twice in a row.
 */
package com.mobile.waao.app

import android.os.Handler
import android.os.Looper
import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.startup.CrashSDKStartup
import java.io.EOFException
import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import org.json.JSONObject
import kotlin.io.use

/**
 * 拦截器
 */
class AppResponseInterceptor : Interceptor {


    private val logTag = "AppResponseInterceptor"
    /**
     * Posts the App callbacks to the main thread, because intercept may run on a background
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 上一次错误码，防止同一错误码频繁提示用户
     */
    @Volatile
    private var lastAppRequestCode = ""

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The call proceeds first, so the checks below only observe the response and never change
        // the request.
        val response = chain.proceed(request)
        if (response.isSuccessful) {
            val responseBody = response.body()
            // contentLength is -1 when the length is unknown, as with chunked bodies, so such
            // bodies still pass the non-zero check further down.
            val contentLength = responseBody!!.contentLength()
            val headers = response.headers()
            // An encoding such as "br" can't be decoded here, so the body is left alone.
            if (hasUnsupportedEncoding(headers)) {
                return response
            }
            val source = responseBody.source()
            // Pulls the whole body into the source's own buffer, so it can be inspected while the
            // caller can still read every byte.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer()
            val encoding = headers["Content-Encoding"]
            if ("gzip".equals(encoding, ignoreCase = true)) {
                // The gzip source reads from a clone so the shared buffer is not drained, and
                // `buffer` then holds the decompressed bytes.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }
            var charset = StandardCharsets.UTF_8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            }
            if (!isPlainText(buffer)) {
                return response
            }
            LogUtils.debugInfo(logTag, "${contentType?.type()} , ${contentType?.subtype()}")
            if (contentType?.subtype() == "json" && contentLength != 0L) {
                // The body is read from a clone so `buffer` is not consumed; when there is no gzip
                // this is the source's live buffer.
                val result = buffer.clone().readString(charset)
                LogUtils.debugInfo(logTag, result)
                try {
                    val jsonObject = JSONObject(result)
                    // A missing "code" gives "", which is not "0", so the body is still reported.
                    val errorCode = jsonObject.optString("code", "")
                    var msg = jsonObject.optString("message", "")
                    if ("0" != errorCode) {
                        CrashSDKStartup.trackCustomException(result)
                    }
                    LogUtils.debugInfo(logTag, "code=$errorCode,lastAppRequestCode=${lastAppRequestCode}")

                    // 服务端session过期验证
                    val isSessionOutDate = errorCode == "-3"
                    // Only the first of two "-3" codes in a row triggers the prompt: the sequence
                    // -3, -3 prompts once, while -3, 0, -3 prompts twice.
                    if (isSessionOutDate && lastAppRequestCode != errorCode) {
                        msg = "账号信息过期，请重新登录"
                        mainHandler.post {
                            LogUtils.debugInfo(logTag, "restartBySessionTimeOut")
                            App.getInstance().onPrepare(msg)
                        }
                    }

                    //设备被挤下线
                    if (errorCode == "-4" && lastAppRequestCode != errorCode) {
                        msg = "账号信息过期，请重新登录"
                        mainHandler.post {
                            LogUtils.debugInfo(logTag, "restartDeviceAccountConflict")
                            App.getInstance().onMessage(msg)
                        }
                    }

                    // Updated after every parsed body, including "0", and this is what ends the
                    // suppression of a repeated code.
                    lastAppRequestCode = errorCode
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashSDKStartup.trackCustomException(result)
                }
            }
            return response
        }
        return response
    }

    private fun hasUnsupportedEncoding(headers: Headers): Boolean {
        // A missing Content-Encoding header counts as supported, as does "identity" or "gzip" in
        // any letter case.
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return (!contentEncoding.equals("identity", ignoreCase = true)
                && !contentEncoding.equals("gzip", ignoreCase = true))
    }

    private fun isPlainText(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // At most 64 bytes are copied; 16 code points of up to 4 UTF-8 bytes each fit within
            // that.
            val byteCount = if (buffer.size() < 64) buffer.size() else 64L
            buffer.copyTo(prefix, 0, byteCount)
            var i = 0
            while (i < 16) {
                // An empty body ends the loop at once and counts as text.
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Tab, newline and other control characters that are whitespace are allowed, but
                // any other control character marks the body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                i++
            }
            return true
        } catch (_: EOFException) {
            return false
        }
    }
}

/*
 * Wraps an OkHttp response body so that reading it reports download progress to whatever listener
 * GlideLoadProgressManager holds for the URL at that moment. Type and length come straight from
 * the wrapped body; only the source is wrapped, once, on first use.
 */
package com.jess.arms.http.imageloader.glide

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source
import java.io.IOException

class GlideProgressResponseBody(val url: String, val responseBody: ResponseBody) :
    ResponseBody() {
    private var bufferedSource: BufferedSource? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    /**
     * The wrapped source is cached so every caller reads the same stream and the byte count is
     * never reset.
     */
    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()))
        }
        return bufferedSource!!
    }


    private fun wrapSource(source: Source): Source {
        return object : ForwardingSource(source) {
            // 当前读取字节数
            var totalBytesRead = 0L

            // 最后一次通知进度时的已读取字节数
            var lastReported = 0L


            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // End of stream returns -1, which adds nothing. For example, reads of 8192, 4000
                // and then -1 give a total of 12192, and the last read posts no update because the
                // total did not change.
                totalBytesRead += if (bytesRead == -1L) 0 else bytesRead
                GlideLoadProgressManager.getListener(url)?.let { listener ->
                    if (lastReported != totalBytesRead) {
                        lastReported = totalBytesRead
                        // Progress is posted to the main thread; contentLength is -1 when the
                        // length is unknown.
                        handler.post {
                            listener.onProgress(
                                url,
                                totalBytesRead,
                                contentLength()
                            )
                        }
                    }
                }
                return bytesRead
            }
        }
    }
}

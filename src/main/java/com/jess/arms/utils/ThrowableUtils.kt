/*
 * Sorts throwables into network and parse failures by type, and BaseObserver picks its message
 * from these. HttpException counts as a network error, and UnsupportedOperationException counts as
 * a parse error.
 */
package com.jess.arms.utils

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

class ThrowableUtils {
    companion object {
        @JvmStatic
        fun isNetworkError(e: Throwable): Boolean {
            return e is ConnectException
                    || e is UnknownHostException
                    || e is HttpException
                    || e is SSLHandshakeException
        }

        @JvmStatic
        fun isParseError(e: Throwable): Boolean {
            return e is JSONException
                    || e is JsonParseException
                    || e is UnsupportedOperationException
        }
    }
}

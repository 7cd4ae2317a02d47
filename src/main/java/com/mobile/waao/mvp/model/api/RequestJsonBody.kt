/*
 * Collects key/value pairs into one JSONObject through chained put calls, each of which returns
 * the same builder, and turns the result into an OkHttp request body. Calls may come in any order.
 * buildBody serializes whatever has been put so far and can be called more than once.
 */
package com.mobile.waao.mvp.model.api

import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class RequestJsonBody {
    private val jsonObject = JSONObject()

    fun putString(key: String, value: String): RequestJsonBody {
        jsonObject.put(key, value)
        return this
    }

    fun putLong(key: String, value: Long): RequestJsonBody {
        jsonObject.put(key, value)
        return this
    }

    /**
     * The value is handed to JSONObject.put as is, so it is serialized however JSONObject handles
     * that type.
     */
    fun putObject(key: String, value: Any): RequestJsonBody {
        jsonObject.put(key, value)
        return this
    }


    fun putBoolean(key: String, value: Boolean): RequestJsonBody {
        jsonObject.put(key, value)
        return this
    }

    fun putInt(key: String, value: Int): RequestJsonBody {
        jsonObject.put(key, value)
        return this
    }

    /**
     * A null list leaves the key absent rather than writing null, while an empty list writes [].
     */
    fun putStringList(key: String, list: List<String>?): RequestJsonBody {
        if (list == null) {
            return this
        }
        val jsonArray = JSONArray()
        for (item in list) {
            jsonArray.put(item)
        }
        jsonObject.put(key, jsonArray)
        return this
    }

    /**
     * Serializes the current JSON text with a UTF-8 JSON media type. A key put twice keeps only
     * its last value.
     */
    fun buildBody(): RequestBody {
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString())
    }
}

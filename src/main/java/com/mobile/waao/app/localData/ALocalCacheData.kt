/*
 * Wraps ADiskLruCache with fire-and-forget GlobalScope coroutines, so deletes, writes and reads
 * run on the IO dispatcher instead of the caller's thread. Writes serialize a BaseResponse to JSON
 * with GsonUtils. Loads return the parsed object, or null on a miss or failure, to a callback on
 * the main thread.
 */
package com.mobile.waao.app.localData

import com.blankj.utilcode.util.GsonUtils
import com.mobile.waao.mvp.model.entity.response.BaseResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ALocalCacheData {

    companion object {

        const val SEARCH_HOT_TOPICS_KEY = "LOCAL_SEARCH_HOT_TOPICS_V2"

        const val HOT_POST_LIST_KEY = "LOCAL_HOT_POST_LIST_V2"
        const val HOT_POST_BANNER_LIST_KEY = "LOCAL_HOT_POST_BANNER_LIST_V2"

        const val DISCOVERY_CATEGORY_LIST_KEY = "LOCAL_DISCOVERY_CATEGORY_LIST"


        @JvmStatic
        fun deleteData(cacheKey: String) {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    ADiskLruCache.delete(cacheKey)
                }
            }
        }


        /**
         * Nothing signals completion, so a load started right after this call may run before the
         * write and see older data or none.
         */
        @JvmStatic
        fun cacheData(cacheKey: String, data: BaseResponse<*>) {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    ADiskLruCache.write(cacheKey, GsonUtils.toJson(data))
                }
            }
        }


        @JvmStatic
        fun <T> loadCacheDataList(
            cacheKey: String,
            clazz: Class<T>,
            callback: CacheDataCallback<T>
        ) {

            GlobalScope.launch {

                var result: T? = null;
                withContext(Dispatchers.IO) {
                    try {
                        result = ADiskLruCache.read(cacheKey, clazz)
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }

                // The result is delivered on Main, so the callback may update UI directly.
                withContext(Dispatchers.Main) {
                    callback.loadCacheDataFinish(result)
                }

            }
        }

    }

}

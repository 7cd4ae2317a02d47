/*
 * Generic callback that receives loaded cached data of type T, possibly null.
 */
package com.mobile.waao.app.localData

interface CacheDataCallback<T> {
    fun loadCacheDataFinish(data: T?)


}

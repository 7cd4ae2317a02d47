package com.mobile.waao.app.sington

import com.mobile.waao.app.localData.ADiskLruCache
import com.mobile.waao.app.localData.ALocalCacheData
import com.mobile.waao.mvp.model.entity.response.BannerBeanListRep
import com.mobile.waao.mvp.model.entity.response.BaseResponse
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 首页Tab数据缓存：内存中保存最近一次的首页响应，并写入磁盘缓存，下次启动时预加载。
 */
object AppHomeTabDataRepository {

    /**
     * The hot tab of the home page loads channel "hot", see MajorContentPagerAdapter.
     */
    private const val HOT_TAB_POST_LIST_KEY = ALocalCacheData.HOT_POST_LIST_KEY + "_hot"

    private val memoryCache = ConcurrentHashMap<String, BaseResponse<*>>()

    /**
     * The cached response, or null when none was put or preloaded under this key.
     */
    @JvmStatic
    fun getCached(key: String): BaseResponse<*>? = memoryCache[key]

    /**
     * Replaces the in-memory entry at once and writes the response to the disk cache in the
     * background.
     */
    @JvmStatic
    fun putCached(key: String, data: BaseResponse<*>) {
        memoryCache[key] = data
        ALocalCacheData.cacheData(key, data)
    }

    /**
     * Reads the banner list and the hot tab's post list from the disk cache into memory. An entry
     * already put in this session is not replaced.
     */
    @JvmStatic
    fun preloadLocalData() {
        GlobalScope.launch(Dispatchers.IO) {
            preload(ALocalCacheData.HOT_POST_BANNER_LIST_KEY, BannerBeanListRep::class.java)
            preload(HOT_TAB_POST_LIST_KEY, RecommendChannelRep::class.java)
        }
    }

    private fun preload(key: String, clazz: Class<out BaseResponse<*>>) {
        val data = ADiskLruCache.read(key, clazz) ?: return
        memoryCache.putIfAbsent(key, data)
    }
}

/*
 * Stores and reads a handful of app settings (advertisement id, video autoplay, audio mute, a
 * swipe guide int, a main-tab recommend flag) in the SPHelp key-value store bound to the App
 * instance. Each setter writes one value under a fixed private key, and the matching getter reads
 * it back. Every call obtains SPHelp from App.getInstance(), so App must be initialized first.
 * Reading autoplay also checks the current network.
 */
package com.mobile.waao.app.localData

import com.jess.arms.utils.SPHelp
import com.mobile.waao.app.App
import com.mobile.waao.app.netstate.NetWorkHelper

object AppSettingHelper {

    private const val advertisementIdKey = "lasy_advertisement_id"

    /**
     * Exposes the raw key so other code can read or write the same stored entry directly.
     */
    @JvmStatic
    fun getAdvertisementIdKey() = advertisementIdKey

    private const val postVideoAutoPlayKey = "post_video_auto_play"

    private const val postVideoAudioMuteKey = "post_video_audio_mute"

    private const val guidSwipeToUserPageKey = "guid_swipe_to_user_page"

    private const val mainTabRecommendKey = "main_tab_recommend"




    @JvmStatic
    fun setAdvertisementId(lastAdvertisementId: String) {
        SPHelp.getInstance(App.getInstance()).putString(getAdvertisementIdKey(), lastAdvertisementId)
    }

    @JvmStatic
    fun getAdvertisementId(): String = SPHelp.getInstance(App.getInstance()).getString(getAdvertisementIdKey())

    @JvmStatic
    fun setPostVideoAutoPlay(enable: Boolean) {
        SPHelp.getInstance(App.getInstance()).putBoolean(postVideoAutoPlayKey, enable)
    }

    @JvmStatic
    fun setMainTabRecommend(enable: Boolean) {
        SPHelp.getInstance(App.getInstance()).putBoolean(mainTabRecommendKey, enable)
    }

    @JvmStatic
    fun isMainTabRecommend() = SPHelp.getInstance(App.getInstance()).getBoolean(mainTabRecommendKey)


    /**
     * The stored flag only matters on Wi-Fi. After setPostVideoAutoPlay(true), this still returns
     * false on mobile data or with no network, because the NetWorkHelper check returns early.
     */
    @JvmStatic
    fun isPostVideoAutoPlay(): Boolean {
        //非wifi状态视频不自动播放
        val app = App.getInstance()
        if (!NetWorkHelper.isWifi(app)) return false
        return SPHelp.getInstance(App.getInstance()).getBoolean(postVideoAutoPlayKey)
    }

    @JvmStatic
    fun setPostVideoAudioMute(enable: Boolean) {
        SPHelp.getInstance(App.getInstance()).putBoolean(postVideoAudioMuteKey, enable)
    }

    @JvmStatic
    fun isPostVideoAudioMute() = SPHelp.getInstance(App.getInstance()).getBoolean(postVideoAudioMuteKey)

    /**
     * Stored as an Int, unlike the boolean flags here, and read back by getGuidSwipeToUserPage.
     */
    @JvmStatic
    fun setGuidSwipeToUserPage(guid: Int) {
        SPHelp.getInstance(App.getInstance()).putInt(guidSwipeToUserPageKey, guid)
    }

    @JvmStatic
    fun getGuidSwipeToUserPage() = SPHelp.getInstance(App.getInstance()).getInt(guidSwipeToUserPageKey)
}

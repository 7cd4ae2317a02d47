package com.mobile.waao.app.localData

import com.jess.arms.utils.SPHelp
import com.mobile.waao.app.App
import com.mobile.waao.app.netstate.NetWorkHelper

object AppSettingHelper {

    /**
     * Also exposed through getAdvertisementIdKey; changing this string leaves previously stored
     * ids unreachable.
     */
    private const val advertisementIdKey = "lasy_advertisement_id"

    @JvmStatic
    fun getAdvertisementIdKey() = advertisementIdKey

    private const val postVideoAutoPlayKey = "post_video_auto_play"

    private const val postVideoAudioMuteKey = "post_video_audio_mute"

    private const val guidSwipeToUserPageKey = "guid_swipe_to_user_page"

    private const val mainTabRecommendKey = "main_tab_recommend"




    @JvmStatic
    fun setAdvertisementId(lastAdvertisementId: String) {
        SPHelp.a.a(getAdvertisementIdKey(), lastAdvertisementId)
    }

    @JvmStatic
    fun getAdvertisementId(): String = SPHelp.a.c(getAdvertisementIdKey())

    @JvmStatic
    fun setPostVideoAutoPlay(enable: Boolean) {
        SPHelp.a.a(postVideoAutoPlayKey, enable)
    }

    @JvmStatic
    fun setMainTabRecommend(enable: Boolean) {
        SPHelp.a.a(mainTabRecommendKey, enable)
    }

    @JvmStatic
    fun isMainTabRecommend() = SPHelp.a.d(mainTabRecommendKey)


    @JvmStatic
    fun isPostVideoAutoPlay(): Boolean {
        //非wifi状态视频不自动播放
        val app = App.getINSTANCE()
        // Off Wi-Fi this reports false whatever the user stored, so the saved preference only
        // applies on Wi-Fi.
        if (!NetWorkHelper.isWifi(app)) return false
        return SPHelp.a.d(postVideoAutoPlayKey)
    }

    @JvmStatic
    fun setPostVideoAudioMute(enable: Boolean) {
        SPHelp.a.a(postVideoAudioMuteKey, enable)
    }

    @JvmStatic
    fun isPostVideoAudioMute() = SPHelp.a.d(postVideoAudioMuteKey)

    @JvmStatic
    fun setGuidSwipeToUserPage(guid: Int) {
        SPHelp.a.a(guidSwipeToUserPageKey, guid)
    }

    @JvmStatic
    fun getGuidSwipeToUserPage() = SPHelp.a.b(guidSwipeToUserPageKey)
}

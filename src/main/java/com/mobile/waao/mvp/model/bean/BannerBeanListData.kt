/*
 * Wraps a list of banners. getBannerList returns the same list held in banners, not a copy.
 */
package com.mobile.waao.mvp.model.bean

import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback

class BannerBeanListData : DiffDataCallback {
    val banners: List<BannerBean> = ArrayList()

    fun getBannerList(): List<BannerBean> {
        return banners
    }

}

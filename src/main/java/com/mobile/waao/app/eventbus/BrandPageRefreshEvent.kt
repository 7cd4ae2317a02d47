package com.mobile.waao.app.eventbus

/**
 * 品牌页面刷新事件
 */
class BrandPageRefreshEvent (val pageUniqueId: String, val category: String)

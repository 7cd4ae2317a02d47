package com.mobile.waao.app.eventbus

/**
 * Describe 底部menu在当前选中页面上点击时触发的事件
 */
class HomeTabClickInSelectEvent(val tabIndex: Int)

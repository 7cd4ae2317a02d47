package com.mobile.waao.app.eventbus

/**
 * Describe 需要打开指定主页Tab
 */
class HomeTabMenuSwitchEvent(val tabIndex: Int)

package com.mobile.waao.app.eventbus

/**
 * Describe 用户资料变化通知
 */
class AccountProfileChangeEvent

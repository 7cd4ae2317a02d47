package com.mobile.waao.app.eventbus

import android.content.Intent

/**
 * Describe 开始发布Post事件
 */
class StartPublishPostEvent(var intent: Intent)

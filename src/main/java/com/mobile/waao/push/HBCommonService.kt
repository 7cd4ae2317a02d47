package com.mobile.waao.push

import cn.jpush.android.service.JCommonService

/**
 * 极光通用服务（Common Service）
 */
class HBCommonService : JCommonService()

package com.mobile.waao.app.upgrade

/**
 * 版本检查接口
 */
interface AppVersionCheck {

    /**
     * 检查版本
     *
     * 不同的检查，可能是在UI动态查询，也可能是在后台静默查询
     */
    fun check()
}

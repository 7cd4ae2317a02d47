package com.mobile.waao.app.eventbus

/**
 * 通用动作事件：action 区分动作，data 携带该动作的附加值（可为空）。
 */
class NormalActionEvent @JvmOverloads constructor(
    @JvmField val action: Int,
    @JvmField val data: Any? = null
)

package com.hyphenate.easeui.interfaces

import com.hyphenate.chat.EMMessage

/**
 * 发送消息进行拦截后，拦截文案
 */
interface ExamineMessageInterceptor {
    /**
     * 检测本地消息合规性
     * @param parseMsgContent String 待文本发送的内容
     * @return Boolean 是否满足合规性
     */
    fun onExamineMessage(parseMsgContent: String): Boolean

    /**
     * 检测本地消息合规性
     * @param message EMMessage 消息体
     * @return Boolean 检测结果
     */
    fun onExamineMessage(message: EMMessage): Boolean

    /**
     * 需要提示的消息体内容
     * @param toastMessage String 提示内容
     */
    fun onExamineMessageToast(toastMessage: String)
}

/*
 * Receiver for the Xiaomi push SDK that only logs: command results with their arguments, and
 * registration results with the registration ID taken from the first argument. Neither method
 * passes anything on to HBPushManager or its callback.
 */
package com.mobile.waao.push

import android.content.Context
import android.text.TextUtils
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class HBXiaomiMessageReceiver: PushMessageReceiver() {

    override fun onCommandResult(context: Context?, miPushCommandMessage: MiPushCommandMessage?) {
        super.onCommandResult(context, miPushCommandMessage)
        HBPushUtils.logDebug("XiaomiMessageReceiver---onCommandResult")
        if (miPushCommandMessage == null) return
        val command = miPushCommandMessage.command ?: ""
        val arguments = miPushCommandMessage.commandArguments
        HBPushUtils.logDebug("XiaomiMessageReceiver---onCommandResult(command:$command,arguments:${joinArguments(arguments)})")
    }

    override fun onReceiveRegisterResult(context: Context?, miPushCommandMessage: MiPushCommandMessage?) {
        super.onReceiveRegisterResult(context, miPushCommandMessage)
        HBPushUtils.logDebug("XiaomiMessageReceiver---onReceiveRegisterResult")
        if (miPushCommandMessage == null) return
        val command = miPushCommandMessage.command ?: ""
        val cmdArg = miPushCommandMessage.commandArguments
        // Treated as the registration ID: the first argument, or null when there are none.
        val regId = if(cmdArg !=null && cmdArg.size > 0) cmdArg[0] else null
        //命令是注册
        if ("register" == command) {
            // 注册成功
            if(miPushCommandMessage.resultCode == 0.toLong()){
                HBPushUtils.logDebug("XiaomiMessageReceiver---onReceiveRegisterResult(command:$command,RegId:$regId)")
            }else{
                // 注册失败
                HBPushUtils.logDebug("XiaomiMessageReceiver---onReceiveRegisterResult(register error, $miPushCommandMessage)")
            }
        }
    }

    private fun joinArguments(list: List<String>): String {
        val builder = StringBuilder()
        // Every entry, empty or not, is followed by a comma, so ["a", "", "b"] becomes "a,,b," and
        // an empty list gives an empty string.
        for (str in list) {
            if(!TextUtils.isEmpty(str)){
                builder.append(str)
            }
            builder.append(",")
        }
        return builder.toString()
    }
}

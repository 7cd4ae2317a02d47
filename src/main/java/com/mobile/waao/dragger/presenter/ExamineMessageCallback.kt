/*
 * Two-outcome listener: success carries a message and a currIsBlack flag, and failure carries a
 * message.
 */
package com.mobile.waao.dragger.presenter

interface ExamineMessageCallback {

    fun examineMessageSuccess(msg:String, currIsBlack:Boolean);
    fun examineMessageError(msg:String,);
}

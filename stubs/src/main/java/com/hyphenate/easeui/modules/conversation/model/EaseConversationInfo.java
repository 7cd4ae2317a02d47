// Stand-in for EaseIMKit (not served here in a form that runs): one row of the conversation list, holding its
// conversation, with the fork's accessors.
package com.hyphenate.easeui.modules.conversation.model;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

public class EaseConversationInfo {
    private Object info;

    public Object getInfo() {
        return info;
    }

    public void setInfo(Object info) {
        this.info = info;
    }

    private EMConversation conversation() {
        return info instanceof EMConversation ? (EMConversation) info : null;
    }

    public String conversationId() {
        EMConversation conversation = conversation();
        return conversation == null ? null : conversation.conversationId();
    }

    public int unreadMsgCount() {
        EMConversation conversation = conversation();
        return conversation == null ? 0 : conversation.getUnreadMsgCount();
    }

    public EMMessage getLastMessage() {
        EMConversation conversation = conversation();
        return conversation == null ? null : conversation.getLastMessage();
    }
}

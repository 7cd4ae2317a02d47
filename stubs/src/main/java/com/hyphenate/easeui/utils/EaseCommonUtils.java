// Stand-in for EaseIMKit (not served here in a form that runs): message digests and the fork's conversation list
// helpers.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EaseCommonUtils {
    /** One line for a message in lists and notifications: its text, or its kind. */
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message == null) {
            return "";
        }
        switch (message.getType()) {
            case TXT:
                String text = ((EMTextMessageBody) message.getBody()).getMessage();
                return text == null ? "" : text;
            case IMAGE:
                return "[图片]";
            case VIDEO:
                return "[视频]";
            case VOICE:
                return "[语音]";
            case LOCATION:
                return "[位置]";
            case FILE:
                return "[文件]";
            case CUSTOM:
                return "[自定义消息]";
            default:
                return "";
        }
    }

    /** The conversations as list rows, latest message first. */
    public static List<EaseConversationInfo> sortConversations(Map<String, EMConversation> conversations) {
        List<EMConversation> sorted = new ArrayList<>(conversations.values());
        Collections.sort(sorted, (a, b) -> Long.compare(lastMessageTime(b), lastMessageTime(a)));
        List<EaseConversationInfo> infos = new ArrayList<>();
        for (EMConversation conversation : sorted) {
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(conversation);
            infos.add(info);
        }
        return infos;
    }

    private static long lastMessageTime(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }

    /**
     * The user ids of the one-to-one conversations from position first to position last, both included (clamped to
     * the list), for asking the server for their profiles.
     */
    public static List<String> getRequestUserIds(List<EaseConversationInfo> conversations, int first, int last) {
        List<String> ids = new ArrayList<>();
        for (int i = Math.max(first, 0); i <= last && i < conversations.size(); i++) {
            Object info = conversations.get(i).getInfo();
            if (info instanceof EMConversation
                    && ((EMConversation) info).getType() == EMConversation.EMConversationType.Chat) {
                ids.add(((EMConversation) info).conversationId());
            }
        }
        return ids;
    }
}

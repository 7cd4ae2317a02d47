// Stand-in for the Hyphenate chat SDK (not served here in a form that runs): conversations and messages in memory.
// It plays the chat server too: each user has their own conversations by conversation id, and a sent message lands
// in its sender's conversation with the receiver and, as an unread copy, in the receiver's conversation with the
// sender. The logged-in user's listeners hear the copies delivered to that user.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private static final int USER_NOT_LOGIN = 201;
    private static final int MESSAGE_INVALID = 500;

    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private synchronized EMConversation conversation(String user, String conversationId,
                                                     EMConversation.EMConversationType type,
                                                     boolean createIfNotExists) {
        Map<String, EMConversation> conversations =
                conversationsByUser.computeIfAbsent(user, k -> new LinkedHashMap<>());
        EMConversation conversation = conversations.get(conversationId);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(conversationId, type);
            conversations.put(conversationId, conversation);
        }
        return conversation;
    }

    private static String currentUser() {
        String user = EMClient.getInstance().getCurrentUser();
        return user == null ? "" : user;
    }

    public EMConversation getConversation(String conversationId) {
        return conversation(currentUser(), conversationId, EMConversation.EMConversationType.Chat, false);
    }

    public EMConversation getConversation(String conversationId, EMConversation.EMConversationType type,
                                          boolean createIfNotExists) {
        return conversation(currentUser(), conversationId, type, createIfNotExists);
    }

    /** The logged-in user's conversations that hold messages. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> all = new LinkedHashMap<>();
        Map<String, EMConversation> conversations = conversationsByUser.get(currentUser());
        if (conversations != null) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getLastMessage() != null) {
                    all.put(conversation.conversationId(), conversation);
                }
            }
        }
        return all;
    }

    /** Everything is in memory already: nothing to load. */
    public void loadAllConversations() {
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    /**
     * Sends at once; the message's status callback hears the result. A message without a sender is the logged-in
     * user's.
     */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        if (EMClient.getInstance().getCurrentUser() == null || message.getTo() == null || message.getTo().isEmpty()) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                boolean loggedIn = EMClient.getInstance().getCurrentUser() != null;
                callback.onError(loggedIn ? MESSAGE_INVALID : USER_NOT_LOGIN,
                        loggedIn ? "no receiver" : "not logged in");
            }
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(currentUser());
        }
        String from = message.getFrom();
        String to = message.getTo();
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.Chat
                ? EMConversation.EMConversationType.Chat : EMConversation.EMConversationType.GroupChat;
        EMMessage delivered = null;
        synchronized (this) {
            conversation(from, to, type, true).insertMessage(message);
            if (type == EMConversation.EMConversationType.Chat && !to.equals(from)) {
                EMMessage copy = message.receivedCopy();
                if (conversation(to, from, type, true).insertMessage(copy)) {
                    delivered = copy;
                }
            }
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        if (callback != null) {
            callback.onSuccess();
        }
        if (delivered != null && to.equals(EMClient.getInstance().getCurrentUser())) {
            for (EMMessageListener listener : messageListeners) {
                listener.onMessageReceived(Collections.singletonList(delivered));
            }
        }
    }

    /** Puts the changed message in place of the one with its id in the logged-in user's conversation. */
    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        return conversation != null && conversation.updateMessage(message);
    }

    /** Takes back a message the logged-in user sent, from both sides; false for any other message. */
    public synchronized boolean recallMessage(EMMessage message) {
        if (message.direct() != EMMessage.Direct.SEND || message.status() != EMMessage.Status.SUCCESS) {
            return false;
        }
        EMConversation sent = conversation(message.getFrom(), message.getTo(), null, false);
        EMConversation received = conversation(message.getTo(), message.getFrom(), null, false);
        if (sent != null) {
            sent.removeMessage(message.getMsgId());
        }
        if (received != null) {
            received.removeMessage(message.getMsgId());
        }
        return true;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }
}

// Stand-in for EaseIMKit (not served here in a form that runs): the list of one conversation's messages, oldest first.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageListLayout extends RecyclerView {
    private EMConversation conversation;
    private EaseMessageAdapter messageAdapter;

    public EaseChatMessageListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    void init(EMConversation conversation, MessageListItemClickListener itemClickListener) {
        this.conversation = conversation;
        messageAdapter = new EaseMessageAdapter(itemClickListener);
        setAdapter(messageAdapter);
        refreshMessages();
    }

    /** Shows the conversation's messages as they are now. */
    public void refreshMessages() {
        if (messageAdapter != null) {
            messageAdapter.setMessages(conversation.getAllMessages());
        }
    }

    /** Shows the messages as they are now and scrolls to the latest. */
    public void refreshToLatest() {
        refreshMessages();
        if (messageAdapter != null && messageAdapter.getItemCount() > 0) {
            scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    List<EMMessage> getMessages() {
        return messageAdapter == null ? new ArrayList<>() : messageAdapter.getMessages();
    }
}

// Stand-in for EaseIMKit (not served here in a form that runs): the chat screen's body, built in code: the message list
// over the input row. It sends what is typed (or hands it to the message interceptor), keeps the list up to date with
// the conversation, marks it read while shown, and offers copy, delete and recall on a long press.
package com.hyphenate.easeui.modules.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.interfaces.ExamineMessageInterceptor;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.modules.chat.interfaces.IConversationPrepareListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;

import java.util.List;

public class EaseChatLayout extends LinearLayout implements MessageListItemClickListener, EMMessageListener {
    private static final int MESSAGE_RECALL_FAILED = 1;

    private final EaseChatMessageListLayout messageListLayout;
    private final EaseChatInputMenu inputMenu;
    private String conversationId;
    private EMConversation conversation;
    private OnChatLayoutListener listener;
    private OnRecallMessageResultListener recallMessageResultListener;
    private IConversationPrepareListener conversationPrepareListener;
    private ExamineMessageInterceptor messageInterceptor;

    public EaseChatLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        messageListLayout = new EaseChatMessageListLayout(context);
        addView(messageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputMenu = new EaseChatInputMenu(context);
        addView(inputMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputMenu.getPrimaryMenu().setListener(new EaseChatPrimaryMenu.Listener() {
            @Override
            public void onSendBtnClicked(String content) {
                sendTextMessage(content);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }
        });
    }

    /** Opens the one-to-one conversation with the user; the prepare listener hears when its messages are shown. */
    public void init(String conversationId) {
        this.conversationId = conversationId;
        // The conversation type is fixed to one-to-one here, whereas EaseIMKit's init also takes a
        // chat type so that group and chat-room conversations can be opened.
        conversation = EMClient.getInstance().chatManager()
                .getConversation(conversationId, EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();
        messageListLayout.init(conversation, this);
        new Handler(Looper.getMainLooper()).post(() -> {
            messageListLayout.refreshToLatest();
            if (conversationPrepareListener != null) {
                conversationPrepareListener.onIConversationPrepared();
            }
        });
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public EaseChatInputMenu getChatInputMenu() {
        return inputMenu;
    }

    public String getInputContent() {
        return inputMenu.getPrimaryMenu().getEditText().getText().toString();
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
    }

    public void setOnRecallMessageResultListener(OnRecallMessageResultListener listener) {
        recallMessageResultListener = listener;
    }

    public void setIConversationPrepareListener(IConversationPrepareListener listener) {
        conversationPrepareListener = listener;
    }

    public void setMessageInterceptor(ExamineMessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    /** There is no translation service here. */
    public void setTargetLanguageCode(String languageCode) {
    }

    /** No typing notices are sent or received here. */
    public void turnOnTypingMonitor(boolean turnOn) {
    }

    /** The typed text goes to the message interceptor; unless it takes the text over, it is sent as a text message. */
    public void sendTextMessage(String content) {
        if (messageInterceptor != null && messageInterceptor.onExamineMessage(content)) {
            messageListLayout.refreshToLatest();
            return;
        }
        sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
    }

    public void sendMessage(EMMessage message) {
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                EaseThreadManager.getInstance().runOnMainThread(messageListLayout::refreshMessages);
            }

            @Override
            public void onError(int code, String error) {
                EaseThreadManager.getInstance().runOnMainThread(() -> {
                    messageListLayout.refreshMessages();
                    if (listener != null) {
                        listener.onChatError(code, error);
                    }
                });
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        messageListLayout.refreshToLatest();
    }

    public void resendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.CREATE);
        sendMessage(message);
    }

    /** Puts the message in the conversation without sending it. */
    public void insertMessage(EMMessage message) {
        conversation.insertMessage(message);
        messageListLayout.refreshToLatest();
    }

    public void updateMessage(EMMessage message) {
        EMClient.getInstance().chatManager().updateMessage(message);
        messageListLayout.refreshMessages();
    }

    public void deleteMessage(EMMessage message) {
        conversation.removeMessage(message.getMsgId());
        messageListLayout.refreshMessages();
    }

    public void recallMessage(EMMessage message) {
        if (EMClient.getInstance().chatManager().recallMessage(message)) {
            messageListLayout.refreshMessages();
            if (recallMessageResultListener != null) {
                recallMessageResultListener.recallSuccess(message);
            }
        } else if (recallMessageResultListener != null) {
            // On failure this stub always reports code 1 with this fixed text, whereas EaseIMKit
            // passes on the error code and message that the SDK gave for the failed recall.
            recallMessageResultListener.recallFail(MESSAGE_RECALL_FAILED, "only a sent message can be recalled");
        }
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return listener != null && listener.onBubbleClick(message);
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        if (listener == null || !listener.onBubbleLongClick(v, message)) {
            showMenu(v, message);
        }
        return true;
    }

    @Override
    public void onUserAvatarClick(String username) {
        if (listener != null) {
            listener.onUserAvatarClick(username);
        }
    }

    @Override
    public void onUserAvatarLongClick(String username) {
        if (listener != null) {
            listener.onUserAvatarLongClick(username);
        }
    }

    /** The message interceptor may take the resend over. */
    @Override
    public boolean onResendClick(EMMessage message) {
        if (messageInterceptor == null || !messageInterceptor.onExamineMessage(message)) {
            resendMessage(message);
        }
        return true;
    }

    private int itemId(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private void showMenu(View v, EMMessage message) {
        // EaseIMKit ships these item ids in its own resources; here a name the app's resources
        // lack gets a newly generated id on every long press, so no fixed id can be compared with
        // it in onMenuItemClick.
        int copyId = itemId("action_chat_copy");
        int deleteId = itemId("action_chat_delete");
        int recallId = itemId("action_chat_recall");
        EasePopupWindowHelper helper = new EasePopupWindowHelper();
        if (message.getType() == EMMessage.Type.TXT) {
            helper.addItemMenu(new MenuItemBean(copyId, "复制"));
        }
        helper.addItemMenu(new MenuItemBean(deleteId, "删除"));
        if (message.direct() == EMMessage.Direct.SEND && message.status() == EMMessage.Status.SUCCESS) {
            helper.addItemMenu(new MenuItemBean(recallId, "撤回"));
        }
        if (listener != null) {
            listener.onPreMenu(helper, message, v);
        }
        helper.show(v, item -> {
            if (listener != null && listener.onMenuItemClick(item, message)) {
                return;
            }
            if (item.getItemId() == copyId) {
                ClipboardManager clipboard =
                        (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                String text = ((EMTextMessageBody) message.getBody()).getMessage();
                clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
            } else if (item.getItemId() == deleteId) {
                deleteMessage(message);
            } else if (item.getItemId() == recallId) {
                recallMessage(message);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDetachedFromWindow();
    }

    /** A message delivered to this conversation is read at once, as the conversation is on screen. */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.conversationId().equals(conversationId)) {
                EaseThreadManager.getInstance().runOnMainThread(() -> {
                    conversation.markAllMessagesAsRead();
                    messageListLayout.refreshToLatest();
                });
                return;
            }
        }
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        EaseThreadManager.getInstance().runOnMainThread(messageListLayout::refreshMessages);
    }
}

// Stand-in for EaseIMKit (not served here in a form that runs): one message in the chat list. A subclass inflates or
// builds its views and binds the message; the row wires the touches. Views the subclass leaves unset are looked up by
// the id names the kit's layouts use: bubble, iv_userhead, msg_status (shown when sending failed; tap to resend) and
// progress_bar (shown while the message is not sent yet).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

public abstract class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    /** True for a row of a message the user sent. */
    protected boolean showSenderType;
    protected View bubbleLayout;
    protected View userAvatarView;
    protected View statusView;
    protected View progressBar;
    protected EMMessage message;
    protected int position;
    protected MessageListItemClickListener itemClickListener;

    public EaseChatRow(Context context, boolean isSender) {
        super(context);
        setOrientation(VERTICAL);
        inflater = LayoutInflater.from(context);
        showSenderType = isSender;
        onInflateView();
        onFindViewById();
        if (bubbleLayout == null) {
            bubbleLayout = findViewByName("bubble");
        }
        if (bubbleLayout == null && getChildCount() > 0) {
            bubbleLayout = getChildAt(0);
        }
        if (userAvatarView == null) {
            userAvatarView = findViewByName("iv_userhead");
        }
        if (statusView == null) {
            statusView = findViewByName("msg_status");
        }
        if (progressBar == null) {
            progressBar = findViewByName("progress_bar");
        }
    }

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        this(context, message.direct() == EMMessage.Direct.SEND);
        this.message = message;
        this.position = position;
    }

    private View findViewByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    public void setUpView(EMMessage message, int position, MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(v -> itemClickListener.onBubbleClick(message));
            bubbleLayout.setOnLongClickListener(v -> itemClickListener.onBubbleLongClick(v, message));
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(v -> itemClickListener.onUserAvatarClick(message.getFrom()));
            userAvatarView.setOnLongClickListener(v -> {
                itemClickListener.onUserAvatarLongClick(message.getFrom());
                return true;
            });
        }
        EMMessage.Status status = message.status();
        if (statusView != null) {
            statusView.setVisibility(status == EMMessage.Status.FAIL ? VISIBLE : GONE);
            statusView.setOnClickListener(v -> itemClickListener.onResendClick(message));
        }
        if (progressBar != null) {
            boolean sending = status == EMMessage.Status.CREATE || status == EMMessage.Status.INPROGRESS;
            progressBar.setVisibility(sending ? VISIBLE : GONE);
        }
        onSetUpView();
    }
}

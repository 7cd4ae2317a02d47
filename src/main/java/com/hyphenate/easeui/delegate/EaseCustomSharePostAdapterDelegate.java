/*
 * Chooses and builds the chat row for custom messages whose event is "share_post". It fills the
 * three hooks of EaseMessageAdapterDelegate: matching a message, creating its row view and
 * wrapping that view in a holder.
 */
package com.hyphenate.easeui.delegate;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseCustomViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCustomSharePost;

public class EaseCustomSharePostAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>{

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The && stops the body cast from running on non-custom messages, and TextUtils.equals
        // returns false for a null event rather than throwing.
        return item.getType() == EMMessage.Type.CUSTOM && TextUtils.equals(((EMCustomMessageBody) item.getBody()).event(), "share_post");
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender is passed through so the row can lay itself out for a sent or a received
        // message.
        return new EaseChatRowCustomSharePost(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        // Wraps the row in the shared custom holder so item clicks reach itemClickListener.
        return new EaseCustomViewHolder(view, itemClickListener);
    }
}

// Stand-in for EaseIMKit (not served here in a form that runs): the chat list's adapter. Each message is shown by the
// first registered delegate that takes it, else by the default delegate, in a sent or a received row.
package com.hyphenate.easeui.modules.chat;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import java.util.ArrayList;
import java.util.List;

class EaseMessageAdapter extends RecyclerView.Adapter<EaseChatRowViewHolder> {
    private final List<EaseMessageAdapterDelegate<?, ?>> delegates =
            EaseMessageTypeSetManager.getInstance().createDelegates();
    private final MessageListItemClickListener itemClickListener;
    private List<EMMessage> messages = new ArrayList<>();

    EaseMessageAdapter(MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    void setMessages(List<EMMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    List<EMMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    @SuppressWarnings("unchecked")
    private EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> delegate(int index) {
        return (EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>) delegates.get(index);
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = messages.get(position);
        int index = delegates.size() - 1;
        for (int i = 0; i < delegates.size() - 1; i++) {
            if (delegate(i).isForViewType(message, position)) {
                index = i;
                break;
            }
        }
        return index * 2 + (message.direct() == EMMessage.Direct.SEND ? 1 : 0);
    }

    @Override
    public EaseChatRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegate(viewType / 2).onCreateViewHolder(parent, viewType % 2 == 1, itemClickListener);
    }

    @Override
    public void onBindViewHolder(EaseChatRowViewHolder holder, int position) {
        holder.setData(messages.get(position), position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}

// Stand-in for EaseIMKit (not served here in a form that runs): the holder of a custom message's row.
package com.hyphenate.easeui.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

public class EaseCustomViewHolder extends EaseChatRowViewHolder {
    public EaseCustomViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}

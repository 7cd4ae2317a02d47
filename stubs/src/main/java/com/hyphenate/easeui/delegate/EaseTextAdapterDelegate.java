// Stand-in for EaseIMKit (not served here in a form that runs): text messages, in the plain row.
package com.hyphenate.easeui.delegate;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class EaseTextAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        return item.getType() == EMMessage.Type.TXT;
    }
}

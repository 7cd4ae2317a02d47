// Stand-in for EaseIMKit (not served here in a form that runs): big emoji messages. The stand-in has no emoji packs,
// so no message is one and this delegate takes none.
package com.hyphenate.easeui.delegate;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class EaseExpressionAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        return false;
    }
}

// Stand-in for EaseIMKit (not served here in a form that runs): what a chat row reports when it is touched.
package com.hyphenate.easeui.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

public interface MessageListItemClickListener {
    boolean onBubbleClick(EMMessage message);

    boolean onBubbleLongClick(View v, EMMessage message);

    void onUserAvatarClick(String username);

    void onUserAvatarLongClick(String username);

    /** The failed-status mark of a sent message was tapped. */
    boolean onResendClick(EMMessage message);
}

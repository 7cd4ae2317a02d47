// Stand-in for EaseIMKit (not served here in a form that runs): what the chat layout tells its screen.
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;

public interface OnChatLayoutListener {
    /** True when the screen handled the tap. */
    boolean onBubbleClick(EMMessage message);

    /** True when the screen handled the long press; else the layout shows the message menu. */
    boolean onBubbleLongClick(View v, EMMessage message);

    void onUserAvatarClick(String username);

    void onUserAvatarLongClick(String username);

    void onTextChanged(CharSequence s, int start, int before, int count);

    /** Sending a message failed. */
    void onChatError(int code, String errorMsg);

    /** The message menu is about to show: the screen may hide items. */
    void onPreMenu(EasePopupWindowHelper helper, EMMessage message, View v);

    /** True when the screen handled the menu item; else the layout does (copy, delete, recall). */
    boolean onMenuItemClick(MenuItemBean item, EMMessage message);
}

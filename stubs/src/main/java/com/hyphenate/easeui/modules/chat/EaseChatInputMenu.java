// Stand-in for EaseIMKit (not served here in a form that runs): the chat input area. It holds only the input row:
// the stand-in has no extend menu (pictures, video) and no emoji panel.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.widget.LinearLayout;

public class EaseChatInputMenu extends LinearLayout {
    private final EaseChatPrimaryMenu primaryMenu;

    public EaseChatInputMenu(Context context) {
        super(context);
        primaryMenu = new EaseChatPrimaryMenu(context);
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    /** There is no extend menu to hide. */
    public void hideExtendContainer() {
    }
}

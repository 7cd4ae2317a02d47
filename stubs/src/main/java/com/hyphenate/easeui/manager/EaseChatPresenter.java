// Stand-in for EaseIMKit (not served here in a form that runs): the base of a process-wide listener the kit hands chat
// events to.
package com.hyphenate.easeui.manager;

import com.hyphenate.EMMessageListener;

public abstract class EaseChatPresenter implements EMMessageListener {
}

// Stand-in for EaseIMKit (not served here in a form that runs): the fork's "conversation loaded" hook. The app tree
// holds the same interface
// (src/main/java/com/hyphenate/easeui/modules/chat/interfaces/IConversationPrepareListener.java);
// this copy lets the stubs module compile on its own, and the app's copy is the one built and loaded with the app.
package com.hyphenate.easeui.modules.chat.interfaces;

public interface IConversationPrepareListener {
    void onIConversationPrepared();
}

/*
 * Callback with one no-argument method, run once a conversation is prepared.
 */
package com.hyphenate.easeui.modules.chat.interfaces;

public interface IConversationPrepareListener {
    void onIConversationPrepared();
}

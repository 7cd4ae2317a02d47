// Stand-in for the Hyphenate chat SDK (not served here in a form that runs): hears messages delivered to the logged-in
// user.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onMessageRecalled(List<EMMessage> messages) {
    }
}

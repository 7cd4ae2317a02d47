// Stand-in for the Hyphenate chat SDK (not served here in a form that runs): the app only hands this manager on; it
// calls none of its members.
package com.hyphenate.chat;

public class EMChatRoomManager {
}

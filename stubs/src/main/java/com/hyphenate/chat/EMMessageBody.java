// Stand-in for the Hyphenate chat SDK (not served here in a form that runs): base of the message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}

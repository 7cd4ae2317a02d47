// Stand-in for EaseIMKit (not served here in a form that runs): the fork's hook that examines a message before it is
// sent. The app tree holds the same interface in Kotlin (src/main/java/com/hyphenate/easeui/interfaces/
// ExamineMessageInterceptor.kt); this copy lets the stubs module compile on its own, and the app's copy is the one
// built and loaded with the app.
package com.hyphenate.easeui.interfaces;

import com.hyphenate.chat.EMMessage;

public interface ExamineMessageInterceptor {
    /** True when the interceptor took the text over. */
    boolean onExamineMessage(String parseMsgContent);

    /** True when the interceptor took the message over. */
    boolean onExamineMessage(EMMessage message);

    void onExamineMessageToast(String toastMessage);
}

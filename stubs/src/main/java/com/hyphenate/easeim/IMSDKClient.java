// Stand-in for the EaseIM demo app (not served here): the app-wide chat presenter. A message delivered to the
// logged-in user raises its notification (unless a chat screen is on top) and tells the screens on "message_change".
package com.hyphenate.easeim;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.manager.EaseChatPresenter;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

import java.util.List;

public class IMSDKClient extends EaseChatPresenter {
    private static final IMSDKClient INSTANCE = new IMSDKClient();

    public static IMSDKClient getInstance() {
        return INSTANCE;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        EaseIM easeIM = EaseIM.getInstance();
        EaseUserProfileProvider userProvider = easeIM.getUserProvider();
        if (easeIM.getNotifier() != null && (userProvider == null || !userProvider.isChatDetailPage())) {
            for (EMMessage message : messages) {
                easeIM.getNotifier().notify(message);
            }
        }
        postMessageChange();
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        postMessageChange();
    }

    private void postMessageChange() {
        LiveDataBus.get().with("message_change").postValue(EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE));
    }
}

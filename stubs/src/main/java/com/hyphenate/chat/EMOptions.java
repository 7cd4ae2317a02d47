// Stand-in for the Hyphenate chat SDK (not served here in a form that runs): the options the app sets before init.
// There is no chat server here, so only the push config is kept (the push helper reads it); the other options change
// nothing.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

public class EMOptions {
    private EMPushConfig pushConfig;

    public void setAppKey(String appKey) {
    }

    public void setAcceptInvitationAlways(boolean value) {
    }

    public void setRequireAck(boolean value) {
    }

    public void setRequireDeliveryAck(boolean value) {
    }

    public void allowChatroomOwnerLeave(boolean value) {
    }

    public void setDeleteMessagesAsExitGroup(boolean value) {
    }

    public void setAutoTransferMessageAttachments(boolean value) {
    }

    public void setAutoAcceptGroupInvitation(boolean value) {
    }

    public void setAutoDownloadThumbnail(boolean value) {
    }

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public EMPushConfig getPushConfig() {
        return pushConfig;
    }
}

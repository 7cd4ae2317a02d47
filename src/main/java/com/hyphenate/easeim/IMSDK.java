/*
 * Wraps the chat SDK behind one lazily created instance that configures it once and then hands out
 * its managers. init runs a fixed sequence: build options and start the UI kit, and only if that
 * succeeds set debug mode, install the push listener, install the settings, emoji and avatar
 * providers, and register message row delegates. initSDK sets isSDKInit and appContext. appContext
 * stays null until initSDK runs, so getAppContext, isFirstInstall, makeNotFirstInstall and
 * getString need init called first. The other methods pass straight through to EMClient managers,
 * the UI kit's user provider, or a LiveData event bus.
 */
package com.hyphenate.easeim;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMChatRoomManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContactManager;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMPushManager;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.delegate.EaseCustomAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseCustomSharePostAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseCustomShareScalePostAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseExpressionAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseFileAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseImageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseLocationAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseVideoAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseVoiceAdapterDelegate;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.provider.EaseEmojiconInfoProvider;
import com.hyphenate.easeui.provider.EaseSettingsProvider;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.EMLog;
import com.mobile.hebo.utils.LogUtils;

import java.util.Map;

public class IMSDK {
    /**
     * Used as the log tag for both Log and LogUtils output in this class.
     */
    public static final String TAG = "EMClient";

    private Context appContext;
    /**
     * Mirrors the boolean returned by the UI kit's init; isSDKInit() reads this same field.
     */
    public boolean isSDKInit;

    /**
     * Holds the single instance, created on the first getInstance call.
     */
    private static IMSDK mInstance;

    private IMSDK() {
    }

    /**
     * The outer check skips locking once the instance exists; the inner check keeps two threads
     * that both saw null from each creating an instance.
     */
    public static IMSDK getInstance() {
        if (mInstance == null) {
            synchronized (IMSDK.class) {
                if (mInstance == null) {
                    mInstance = new IMSDK();
                }
            }
        }
        return mInstance;
    }

    /**
     * When initSDK returns false none of the later steps run, so push, providers and delegates
     * stay unset. Debug mode is set only after the client has been initialized.
     */
    public void init(Context context, String imKey, boolean debugMode) {
        if (initSDK(context, imKey)) {
            getInstance().getEMClient().setDebugMode(debugMode);
            initPush(context);
            initEaseUI(context);
            registerConversationType();
        }
    }

    /**
     * Options, including the push config, are built before the UI kit's init so they are in place
     * when the SDK starts. appContext is stored even when init fails, and the return value is the
     * same boolean stored in isSDKInit.
     */
    private boolean initSDK(Context context, String key) {
        // init options
        EMOptions options = initChatOptions(context);
        options.setAppKey(key);
        isSDKInit = EaseIM.getInstance().init(context, options);
        this.appContext = context;
        return isSDKInit();
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * check if sdk initialized
     */
    public boolean isSDKInit() {
        return isSDKInit;
    }

    /**
     * Pure delegation to the UI kit's user provider; this class keeps no page state.
     */
    public boolean isChatDetailPage() {
        return EaseIM.getInstance().getUserProvider().isChatDetailPage();
    }

    public boolean isLoggedIn() {
        return EaseIM.getInstance().getUserProvider().isLoggedIn();
    }

    /**
     * Returns false when no user is logged in. TextUtils.equals treats two nulls as equal, so a
     * null username matches a logged-in user whose username is also null.
     */
    public boolean isLoggedUser(String username) {
        EaseUser loginUser = EaseIM.getInstance().getUserProvider().getLoginUser();
        return loginUser != null && TextUtils.equals(username, loginUser.getUsername());
    }

    /**
     * init HuanXin Options
     */
    private EMOptions initChatOptions(Context context){
        // Invitations and attachment uploads are left to the app, and read and delivery acks are
        // both requested.
        Log.d(TAG, "init HuanXin Options");

        EMOptions options = new EMOptions();
        // set if accept the invitation automatically
        options.setAcceptInvitationAlways(false);
        // set if you need read ack
        options.setRequireAck(true);
        // set if you need delivery ack
        options.setRequireDeliveryAck(true);

        // 在EaseIM.init之前初始化
        EMPushConfig.Builder builder = new EMPushConfig.Builder(context);
        // Enables four vendor push channels; two of them take an app id or key plus a key or
        // secret.
        builder
                .enableVivoPush()
                .enableHWPush()
                .enableMiPush("YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY")
                .enableOppoPush("YOUR_OPPO_PUSH_APP_KEY", "YOUR_OPPO_PUSH_APP_SECRET");
        // Attaches the built push config so the SDK receives it together with the other options.
        options.setPushConfig(builder.build());

        // set if the chatroom owner is allowed to leave
        options.allowChatroomOwnerLeave(false);
        // set if delete messages when exiting a group
        options.setDeleteMessagesAsExitGroup(false);
        // set if need transfer file to server
        options.setAutoTransferMessageAttachments(false);
        // set if auto accept group invitation
        options.setAutoAcceptGroupInvitation(false);
        // set auto download message thumbnail or not
        options.setAutoDownloadThumbnail(false);
        return options;
    }

    /**
     * 初始化离线推送配置
     * @param context
     */
    public void initPush(Context context) {
        // Returns early in any process other than the main one, so push setup and listener
        // registration happen only in the main process.
        if (!EaseIM.getInstance().isMainProcess(context)) {
            return;
        }
        Log.v(TAG, "initPush");
        HeytapPushManager.init(context, true);

        // The listener only logs and changes no behaviour: isSupportPush still returns the default
        // decision from super.
        EMPushHelper.getInstance().setPushListener(new PushListener() {
            @Override
            public void onError(EMPushType pushType, long errorCode) {
                // Errors go to both the Android log and the SDK's own EMLog.
                Log.e(TAG, "Push client occur a error: " + pushType + " - " + errorCode);
                EMLog.e("PushClient", "Push client occur a error: " + pushType + " - " + errorCode);
            }
            @Override
            public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
                Log.e(TAG, "Push client occur a error: " + pushType + " - " + pushConfig.toString());
                return super.isSupportPush(pushType, pushConfig);
            }
        });
    }

    private void initEaseUI(Context context) {
        // Registers IMSDKClient's instance as a chat presenter with the UI kit.
        EaseIM.getInstance().addChatPresenter(IMSDKClient.getInstance());
        //to set settings listener

        EaseIM.getInstance().setSettingsProvider(new EaseSettingsProvider() {
            @Override
            public boolean isMsgNotifyAllowed(EMMessage message) {
                return true;
            }

            @Override
            public boolean isMsgSoundAllowed(EMMessage message) {
                return false;
            }

            @Override
            public boolean isMsgVibrateAllowed(EMMessage message) {
                return false;
            }

            @Override
            public boolean isSpeakerOpened() {
                return false;
            }
        }).setEmojiconInfoProvider(new EaseEmojiconInfoProvider() {
            @Override
            public EaseEmojicon getEmojiconInfo(String emojiconId) {
                return null;
            }

            @Override
            public Map<String, Object> getTextEmojiconMapping() {
                return null;
            }
        }).setAvatarOptions(getAvatarOptions());
    }

    /**
     * 设置头像
     */
    private EaseAvatarOptions getAvatarOptions() {
        // Only the shape is set; all other avatar options keep their defaults.
        EaseAvatarOptions avatarOptions = new EaseAvatarOptions();
        // set avatar shape
        avatarOptions.setAvatarShape(1);

        return avatarOptions;
    }

    /**
     * register conversation type
     */
    private void registerConversationType() {
        // Each added delegate class handles one row type in the message list. The text delegate is
        // set as the default instead of being added like the others.
        EaseMessageTypeSetManager manager = EaseMessageTypeSetManager.getInstance();
        manager.addMessageType(EaseExpressionAdapterDelegate.class)
                .addMessageType(EaseFileAdapterDelegate.class)
                .addMessageType(EaseImageAdapterDelegate.class)
                .addMessageType(EaseLocationAdapterDelegate.class)
                .addMessageType(EaseVideoAdapterDelegate.class)
                .addMessageType(EaseVoiceAdapterDelegate.class)
                .addMessageType(EaseCustomSharePostAdapterDelegate.class)
                .addMessageType(EaseCustomShareScalePostAdapterDelegate.class)
                .addMessageType(EaseCustomAdapterDelegate.class)
                .setDefaultMessageType(EaseTextAdapterDelegate.class);
    }

    /**
     * get EMClient instance
     */
    public EMClient getEMClient() {
        // Each manager getter below fetches the EMClient singleton again instead of caching it.
        return EMClient.getInstance();
    }

    /**
     * get EMContactManager instance
     */
    public EMContactManager getContactManager() {
        return getEMClient().contactManager();
    }

    /**
     * get GroupManager instance
     */
    public EMGroupManager getGroupManager() {
        return getEMClient().groupManager();
    }

    /**
     * get ChatroomManager instance
     */
    public EMChatRoomManager getChatroomManager() {
        return getEMClient().chatroomManager();
    }

    /**
     * get ChatManager
     */
    public EMChatManager getChatManager() {
        return getEMClient().chatManager();
    }

    /**
     * get PushManager
     */
    public EMPushManager getPushManager() {
        return getEMClient().pushManager();
    }

    /**
     * get Conversation
     * @param conversationId
     * @param createIfNotExists
     */
    public EMConversation getConversation(String conversationId, boolean createIfNotExists) {
        // Logs the peer id, then asks for a one-to-one Chat conversation. Whether a missing one is
        // created depends on createIfNotExists.
        LogUtils.debug(TAG, "向(" + conversationId + ")发起会话");
        return getChatManager().getConversation(conversationId, EMConversation.EMConversationType.Chat, createIfNotExists);
    }
    public EMConversation getConversation(String conversationId) {
        // Lets the SDK look up the conversation without a conversation type.
        return getChatManager().getConversation(conversationId);
    }

    //把所有会话标记为已读
    public void markAllConversationsAsRead(){
        // Applies to every conversation the chat manager holds, not just the loaded one.
        getChatManager().markAllConversationsAsRead();
    }

    /**
     * With true, the load is posted to the UI kit's IO thread and the call returns at once. With
     * false, the caller blocks until all conversations are loaded.
     */
    public void previewLoadAllConversations(boolean is_in_io_thread) {
        LogUtils.debug(TAG, "登录成功后预加载数据：previewLoadAllConversations");
        if (is_in_io_thread) {
            EaseThreadManager.getInstance().runOnIOThread(() -> getChatManager().loadAllConversations());
        } else {
            getChatManager().loadAllConversations();
        }
    }

    public boolean isFirstInstall() {
        // Reads false when the key has never been written.
        return appContext.getSharedPreferences("first_install", Context.MODE_PRIVATE).getBoolean("is_first_install", false);
    }

    public void makeNotFirstInstall() {
        // Writes two keys with separate edits, each applied asynchronously; the second key is not
        // read anywhere in this class.
        SharedPreferences preferences = appContext.getSharedPreferences("first_install", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("is_first_install", false).apply();
        preferences.edit().putBoolean("is_conversation_come_from_server", true).apply();
    }

    public String getString(int resId) {
        // Resolves the resource through appContext, so init must have run first.
        return appContext.getString(resId);
    }

    public void readMessageEvent() {
        // Posts a conversation_read message event on the message_change channel so that observers
        // of that channel can refresh.
        EaseEvent event = EaseEvent.create("conversation_read", EaseEvent.TYPE.MESSAGE);
        LiveDataBus.get().with("message_change").postValue(event);
    }

}

// Stand-in for EaseIMKit (not served here in a form that runs): the kit's entry point. It starts the chat client,
// keeps the app's providers and owns the notifier.
package com.hyphenate.easeui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.manager.EaseChatPresenter;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.provider.EaseEmojiconInfoProvider;
import com.hyphenate.easeui.provider.EaseSettingsProvider;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.provider.EasyGlideProvider;

import java.util.List;

public class EaseIM {
    private static final EaseIM INSTANCE = new EaseIM();

    private EaseNotifier notifier;
    private EaseUserProfileProvider userProvider;
    private EaseSettingsProvider settingsProvider;
    private EasyGlideProvider easyGlideProvider;

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    /** Starts the chat client once; true when it runs. */
    public synchronized boolean init(Context context, EMOptions options) {
        if (notifier == null) {
            EMClient.getInstance().init(context, options);
            notifier = new EaseNotifier(context);
        }
        return true;
    }

    /** True in the process named after the package, or when the process list does not tell. */
    public boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes =
                manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return context.getPackageName().equals(process.processName);
                }
            }
        }
        return true;
    }

    public void addChatPresenter(EaseChatPresenter presenter) {
        EMClient.getInstance().chatManager().addMessageListener(presenter);
    }

    public EaseIM setSettingsProvider(EaseSettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
        return this;
    }

    public EaseSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    /** The stand-in shows no emoji icons, so the provider is not asked. */
    public EaseIM setEmojiconInfoProvider(EaseEmojiconInfoProvider emojiconInfoProvider) {
        return this;
    }

    /** The stand-in's rows draw no avatars, so the options change nothing. */
    public EaseIM setAvatarOptions(EaseAvatarOptions avatarOptions) {
        return this;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }

    public void setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EasyGlideProvider getEasyGlideProvider() {
        return easyGlideProvider;
    }

    public void setEasyGlideProvider(EasyGlideProvider easyGlideProvider) {
        this.easyGlideProvider = easyGlideProvider;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    public void cancelNotification(String conversationId) {
        if (notifier != null) {
            notifier.cancel(conversationId);
        }
    }

    public void cancelAllNotification() {
        if (notifier != null) {
            notifier.cancelAll();
        }
    }
}

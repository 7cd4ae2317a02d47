/*
 * Holds the current account in memory and persists it as JSON in shared preferences under
 * "sp_login_account". The static sessionKey and guest flags mirror that account and are refreshed
 * whenever getAccount, saveAccount or saveAccountOnly runs. saveAccount and logout notify the
 * AuthenticatedManager callbacks. saveAccount also identifies the user through ZhugeUtil. The
 * static launch methods open the one-click or SMS login pages through ARouter. requireLogin uses
 * the guest flag to decide whether to open a login page.
 */
package com.mobile.waao.app.localData;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.utils.SPHelp;
import com.mobile.hebo.utils.LogUtils;
import com.mobile.waao.app.App;
import com.mobile.waao.app.extensions.PostcardUtil;
import com.mobile.waao.app.launcher.AppLauncherManager;
import com.mobile.waao.app.utils.VersionUtils;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.model.entity.LoginData;

import timber.log.Timber;

public class LoginAccount {
    private static final String TAG = "LoginAccount";
    public static LoginAccount instance = new LoginAccount();

    private LoginAccount() {
    }

    public static LoginAccount getInstance() {
        return instance;
    }

    /**
     * null means the account has not been loaded yet or the user has logged out.
     */
    public Account  account;
    public Bundle bundle;
    private static String sessionKey;
    /**
     * Starts as true, so isLoggedIn is false until an account is loaded or saved.
     */
    private static boolean guest = true;

    /**
     * getAccount returns the in-memory account when one is present. So this only refreshes the
     * static mirrors, and re-reads preferences only when account is null.
     */
    public void reloadAccount() {
        getAccount();
    }

    /**
     * 解析json获取Account对象
     */
    public Account getAccount() {
        String jsonAccount;
        // On the cached path, the static session key and guest flag are copied again from the
        // account.
        if (account  != null) {
            LogUtils.log(TAG, "getAccount" + instance);
            sessionKey = account.getSessionKey();
            guest = account.isGuest();
            return account;
        }
        // When the stored JSON is empty (never saved, or cleared by logout), account stays null
        // and the static fields keep their previous values.
        jsonAccount = SPHelp.getInstance(App.getInstance()).getString("sp_login_account");
        LogUtils.log(TAG, "load jsonAccount" + instance);
        if (!TextUtils.isEmpty(jsonAccount)) {
            account = new Gson().fromJson(jsonAccount, Account.class);
            sessionKey = account.getSessionKey();
            guest = account.isGuest();
        }
        return account;
    }

    /**
     * 判断当前用户是否有手机号
     * @return bool型, 如果有手机号返回true, 否则返回false
     */
    public boolean hasPhoneNumber() {
        if(getAccount() != null)
        {
            return !TextUtils.isEmpty(getAccount().getPhoneNumber());
        }
        return false;
    }

    public boolean isOtherAccount(int accountID) {
        return !isCurrentAccount(accountID);
    }
    /**
     * Reads the field directly without loading, so it returns false, and isOtherAccount returns
     * true, until getAccount or a save has filled account.
     */
    public boolean isCurrentAccount(int accountID) {
        return (account != null && accountID == account.getAccountID());
    }

    /**
     * The mirrors and field are updated before persisting and notifying, so callbacks already see
     * the new account and login state.
     */
    synchronized public void saveAccount(Account newAccount) {
        sessionKey = newAccount.getSessionKey();
        guest = newAccount.isGuest();
        account = newAccount;
        String jsonAccount = newAccount.toGson();
        Timber.d("ACCOUNT@: save jsonAccount");
        SPHelp.getInstance(App.getInstance()).putString("sp_login_account", jsonAccount);
        AuthenticatedManager.getInstance().notifyCallbacks();
        ZhugeUtil.getInstance().identifyUser();
    }

    public void login(LoginData loginData, boolean isGuest) {
        saveAccount(new Account(loginData.accountId, loginData.accountName, loginData.sessionKey, isGuest, loginData.getPhoneNumber()));
    }

    /**
     * Does the same as saveAccount, but no callbacks fire and the user is not identified again.
     */
    public void saveAccountOnly(Account account) {
        sessionKey = account.getSessionKey();
        guest = account.isGuest();
        this.account = account;
        String jsonAccount = account.toGson();
        Timber.d("ACCOUNT@2: save jsonAccount");
        SPHelp.getInstance(App.getInstance()).putString("sp_login_account", jsonAccount);
    }

    public static void launchOneClickLogin(boolean isFullScreen) {
        launchOneClickLoginWithPending(isFullScreen, null);
    }

    /**
     * The pending data is stored before navigation so that it is already in place when the login
     * page opens. The public one-argument launcher passes null, which clears any earlier pending
     * data.
     */
    public static void launchOneClickLoginWithPending(boolean isFullScreen, LoginPendingData pendingData) {
        AuthenticatedManager.getInstance().setPendingData(pendingData);
        ARouter.getInstance()
                .build("/auth/phone/oneclick")
                .withBoolean("intent_param_login_one_click_full_screen", isFullScreen)
                .navigation();
    }

    public static void launchSmsLogin(boolean animal) {
        launchSmsWithBinding(animal, false);
    }

    /**
     * The binding flag is added only when true. The top activity is used as the navigation
     * context.
     */
    public static void launchSmsWithBinding(boolean animal, boolean isBinding) {
        final Postcard require = ARouter.getInstance()
                .build("/auth/phone/sms");
        if (isBinding) {
            require.withBoolean("intent_param_is_binding_phone", isBinding);
        }
        if (animal) {
            PostcardUtil.applySlideBottomInAnimal(require);
        }
        require
                .navigation(AppLauncherManager.INSTANCE.getTopActivity());
    }

    /**
     * Storing "" makes later getAccount calls find no account. Callbacks fire after the state is
     * cleared, so they see the logged-out state.
     */
    public void logout() {
        sessionKey = "";
        guest = true;
        account = null;
        SPHelp.getInstance(App.getInstance()).putString("sp_login_account", "");
        AuthenticatedManager.getInstance().notifyCallbacks();
    }

    /**
     * Acts only on an account already in memory, never loading from preferences first. Because it
     * goes through saveAccount, callbacks fire again.
     */
    public void updateSessionKey(String sessionKey) {
        if (account != null) {
            account.setSessionKey(sessionKey);
            saveAccount(account);
        }
    }

    /**
     * 更新用户绑定的手机号。
     * @param phoneNumber 手机号
     */
    public void updatePhoneNumber(String phoneNumber)
    {
        if(account!=null)
        {
            account.setPhoneNumber(phoneNumber);
            saveAccount(account);
        }
    }

    /**
     * 是否是管理员,慎用
     */
    public static boolean isAdmin2() {
        try {
            if (isLoggedIn()) {
                LoginAccount account = LoginAccount.getInstance();
                if (account.account.getAccountProfile().isAdmin()) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 判断用户是否是游客。
     *
     * @return 如果是游客，则返回true，否则返回false
     */
    public static boolean isGuest() {
        // Reads only the static mirror. It does not load the stored account.
        return guest;
    }

    /**
     * 判断用户是否登录。
     *
     * @return 如果未登录，则返回false，否则返回true
     */
    public static boolean isLoggedIn() {
        return !isGuest();
    }

    public static boolean hasSessionKey() {
        return !TextUtils.isEmpty(sessionKey);
    }
    public static boolean isSessionKeyMissing() {
        return !hasSessionKey();
    }

    public static boolean requireLogin() {
        return requireLogin(false);
    }

    /**
     * 弹出登录对话框
     * @param isFullScreen  true - 全屏登录页, false - 半屏登录页
     */
    public static boolean requireLogin(boolean isFullScreen) {
        if (isLoggedIn()) {
            return true;
        }
        launchOneClickLogin(isFullScreen);
        return false;
    }

    /**
     * When the session key is empty, it loads the stored account once. It returns "" instead of
     * null when there is still no key.
     */
    public static String getSessionKey2() {
        if (TextUtils.isEmpty(sessionKey)) {
            getInstance().getAccount();
        }
        if (TextUtils.isEmpty(sessionKey)) {
            return "";
        }
        return sessionKey;
    }

    public static final int ACCOUNT_TYPE_NATIVE = 0;
    public static final int ACCOUNT_TYPE_MPN_DEVICE = 1;
    public static final int LOGIN_TYPE_WEIXIN = 2;
    public static final int LOGIN_TYPE_WEIBO = 3;
    public static final int LOGIN_TYPE_QQ = 4;
    public static final int LOGIN_TYPE_MPN = 5;
    /**
     * Types 0 and 1 prefix the device id and ignore mpnLoginId. Types 2 to 5 append mpnLoginId to
     * their prefix. Any other type yields "". For example, type 4 with id "x" gives "qq_x", and
     * type 1 gives "mpn_" plus the device id.
     */
    public String getLoginPrefix(int loginType, String mpnLoginId) {
        String prefix = "";
        switch (loginType){
            case ACCOUNT_TYPE_NATIVE:
                prefix = "and_" + VersionUtils.getDeviceId();
                break;
            case ACCOUNT_TYPE_MPN_DEVICE:
                prefix = "mpn_" + VersionUtils.getDeviceId();
                break;
            case LOGIN_TYPE_WEIXIN:
                prefix = "weixin_";
                break;
            case LOGIN_TYPE_WEIBO:
                prefix = "weibo_";
                break;
            case LOGIN_TYPE_QQ:
                prefix = "qq_";
                break;
            case LOGIN_TYPE_MPN:
                prefix = "mpn_";
                break;
            default:
                break;
        }
        if (loginType == LoginAccount.LOGIN_TYPE_QQ
                || loginType == LoginAccount.LOGIN_TYPE_WEIBO
                || loginType == LoginAccount.LOGIN_TYPE_WEIXIN
                || loginType == LoginAccount.LOGIN_TYPE_MPN) {
            prefix += mpnLoginId;
        }
        return prefix;
    }

    /**
     * Puts prefix before src, so prependTo("abc", "qq_") returns "qq_abc".
     */
    public static String prependTo(String src, String prefix) {
        return prefix + src;
    }
}

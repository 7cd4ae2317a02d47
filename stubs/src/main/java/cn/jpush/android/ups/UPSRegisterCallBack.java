// Stand-in for JPush (not served here): the registration result callback.
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult result);
}

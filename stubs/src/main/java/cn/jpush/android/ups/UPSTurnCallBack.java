// Stand-in for JPush (not served here): the push on/off result callback.
package cn.jpush.android.ups;

public interface UPSTurnCallBack {
    void onResult(TokenResult result);
}

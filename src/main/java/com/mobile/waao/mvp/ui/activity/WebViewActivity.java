/*
 * Hosts a single web page in a WebView that is set up from launch extras. onCreate has ARouter
 * fill url, title, postData, fullScreen and showShare before anything reads them; initData then
 * sets toolbar visibility and calls initWebSettings, which installs the clients and the
 * "heboAndroid" JavaScript bridge and loads url by GET or POST. Bridge messages are moved to the
 * main thread and handled as publish, session or login. Session updates go back to the page only
 * while it is on the launch URL's host. File-input requests from the page open an image picker,
 * and the result comes back through onActivityResult to the stored callback. Sharing asks the page
 * for share JSON and falls back to the static activityEntries table.
 */
package com.mobile.waao.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.applog.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.launcher.AppLauncherData;
import com.mobile.waao.app.launcher.AppLauncherSchemeHelper;
import com.mobile.waao.app.localData.AuthenticatedCallback;
import com.mobile.waao.app.localData.AuthenticatedManager;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.HSJSParameters;
import com.mobile.waao.app.utils.JSJSONMethod;
import com.mobile.waao.app.utils.PublishUtils;
import com.mobile.waao.app.utils.WebViewJSInterface;
import com.mobile.waao.app.utils.WebViewUtils;
import com.mobile.waao.dragger.component.DaggerWebViewActivityComponent;
import com.mobile.waao.dragger.contract.WebViewActivityContract;
import com.mobile.waao.dragger.presenter.WebViewActivityPresenter;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.ui.activity.share.HBShareListener;
import com.mobile.waao.mvp.ui.activity.share.HBShareSocialAPI;
import com.mobile.waao.mvp.ui.activity.share.ShareUrl;
import com.mobile.waao.mvp.ui.activity.topic.TopicActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import timber.log.Timber;

/**
 * Implements AuthenticatedCallback so login changes can refresh the page's session, and
 * HBShareListener, whose callbacks are left empty.
 */
public class WebViewActivity extends BaseActivity<WebViewActivityPresenter> implements AuthenticatedCallback, WebViewActivityContract.View, HBShareListener {

   /**
    * onActivityResult only handles picker results that carry this request code; results with other
    * codes pass straight through.
    */
   public static final int fileChooserRequestCode = 1001;
   // id, image, title,summary,quoteText
   public static final String[][] activityEntries = new String[][]{
           {"activity-hanbo", "http://cdn.site.example/image/default/9F5DEEECFC9C497CB671570880ADD6DB-6-2.png?x-oss-process=image/resize,l_200"
                   , "哇凹人气奖赛", "保护海洋，保护地球，用设计改变世界", "如果你有创意懂时尚想法天马行空，那你可能就是我们要找的人！快来参与哇凹X星帆奖网络人气评选！"},
           {"waao-activity-1", "http://cdn.site.example/image/default/D0FA141D147A4EEA95C43C6F552485C8-6-2.png"
                   , "灵感野蛮生长", "具象灵感点，席卷新浪潮", "原创T恤设计，各大高校服装升级专业的未来时尚启明星。"},
           {"waao-activity-2", "http://cdn.site.example/image/default/186EE3B21EED443AA5BD18CE9CC3FA58-6-2.png"
                   , "我的时尚就是时尚", "万物皆时尚，生活也很潮", "分享潮流观点，展示时尚生活；wow，我的日常就是潮！"},
   };
   @BindView(R.id.webView)
   WebView              webView;
   @BindView(R.id.progressbar)
   ProgressBar          progressBar;
   @BindView(R.id.toolbar)
   HBToolbar toolbar;
   @BindView(R.id.statusBarView)
   HBStatusBarView statusBarView;
   @BindView(R.id.frameToolBar)
   FrameLayout     frameToolBar;
   @BindView(R.id.shareMenu)
   AppCompatImageView shareMenu;

   /**
    * isNoCacheUrl compares these against url as exact strings, so a variant with an extra query or
    * a trailing slash does not match and keeps the default cache mode.
    */
   private final String[] noCacheUrls = {
           "https://www.site.example/#/userAgreement",
           "https://www.site.example/#/privacyAgreement",
           "https://www.site.example/#/waaoNorms",
   };

   /**
    * Public so ARouter injection can write them; the initial values apply when the Intent does not
    * supply a key.
    */
   public  String           url              = "";
   public  String           title            = "";
   /**
    * A non-empty postData switches the initial load from loadUrl to postUrl, sending the string's
    * bytes in the platform default charset.
    */
   public  String           postData         = "";
   /**
    * true hides the toolbar and status bar view, shows frameToolBar (with its own back button),
    * and makes onResume apply a transparent ImmersionBar.
    */
   public  boolean          fullScreen       = false;
   public  boolean          showShare        = false;
   private final String     logTag           = "WebView";
   private final String     webCachePath     = "/webcache";
   /**
    * Single-Uri callback kept by the legacy openFileChooser overloads; it is one-shot and is
    * cleared once it has been answered.
    */
   ValueCallback<Uri>   filePathCallback  = null;
   /**
    * Multi-Uri callback from onShowFileChooser; when both callbacks are set it takes precedence,
    * and it is cleared after delivery.
    */
   ValueCallback<Uri[]> filePathsCallback = null;
   /**
    * Created in initData; handleShareData fills it with a ShareUrl and shows the share sheet.
    */
   private HBShareSocialAPI shareSocialApi;

   @Override
   public void setupActivityComponent(@NonNull AppComponent appComponent) {
      // Builds the Dagger component with this activity as the contract View and injects the
      // presenter into it.
      DaggerWebViewActivityComponent
              .builder()
              .appComponent(appComponent)
              .webViewActivityView(this)
              .build()
              .inject(this);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Runs before super.onCreate so the Intent extras are already in the fields when fullScreen
      // is checked just below and when the base-class setup runs.
      ARouter.getInstance().inject(this);
      super.onCreate(savedInstanceState);
      if (fullScreen) {
         ActivityExtensionsKt.setTransparentStatusBarColor(this);
      } else {
         ActivityExtensionsKt.setAppStatusBarColor(this, R.color.appPageColorSecondary);
      }
      // Paired with removeCallback in onDestroy, so the manager does not keep calling a destroyed
      // activity.
      AuthenticatedManager.getInstance().addCallback(this);
   }

   @Override
   public void initData(Bundle savedInstanceState) {
      // An empty title keeps the default title until the page reports its own title through
      // onReceivedTitle.
      if (!TextUtils.isEmpty(title)) {
         setTitle(title);
      }
      // Besides configuring settings, this also starts loading url, so the page begins loading
      // here.
      initWebSettings();
      toolbar.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
      statusBarView.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
      frameToolBar.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
      shareMenu.setVisibility(showShare ? View.VISIBLE : View.GONE);

      // Registered once per activity, before any share click can reach handleShareData.
      shareSocialApi = new HBShareSocialAPI(this, "", false);
      shareSocialApi.register().withListener(this);

      // The toolbar's right button leads through onToolbarRightButtonClick and onToolbarRightClick
      // to share().
      if (showShare) {
         toolbar.setRightText("分享");
      }
   }

   @Override
   public void onToolbarRightButtonClick() {
      onToolbarRightClick();
   }

   public void onToolbarRightClick() {
      share();
   }

   @SuppressLint("SetJavaScriptEnabled")
   public void initWebSettings() {
      WebSettings webSettings                        = webView.getSettings();
      // One flag drives both setAppCacheEnabled calls below.
      boolean     webViewCacheAccelerationEnabledBtn = true;
      webSettings.setJavaScriptEnabled(true);
      webSettings.setDomStorageEnabled(true);
      webSettings.setSupportZoom(false);
      webSettings.setBuiltInZoomControls(false);
      webSettings.setDisplayZoomControls(false);
      webSettings.setLoadWithOverviewMode(true);
      webSettings.setDomStorageEnabled(true);
      webSettings.setDatabaseEnabled(true);
      webSettings.setLoadWithOverviewMode(true);
      webSettings.setAppCacheEnabled(webViewCacheAccelerationEnabledBtn);
      // App-cache files go under the app's private files directory plus "/webcache".
      final String appCachePath = this.getFilesDir().getAbsolutePath() + webCachePath;
      webSettings.setAppCachePath(appCachePath);
      webSettings.setAppCacheEnabled(webViewCacheAccelerationEnabledBtn);
      // The cache mode is chosen once, from the launch url; pages the user later navigates to in
      // this WebView inherit the same mode.
      if (isNoCacheUrl()) {
         webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
      } else {
         webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
      }
      webSettings.setAllowFileAccess(false);
      webSettings.getLoadsImagesAutomatically();
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      WebChromeClient webChromeClient = new WebChromeClient() {
         @Override
         public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar is hidden; any other value, for example 40, shows the bar and sets it
            // to 40.
            if (newProgress == 100) {
               progressBar.setVisibility(View.GONE);
            } else {
               progressBar.setVisibility(View.VISIBLE);
               progressBar.setProgress(newProgress);
            }
         }

         // These overloads are not @Override and exist only for the older WebView file-chooser
         // hook; both store the single-Uri callback and open the same image picker.
         public void openFileChooser(ValueCallback<Uri> valueCallback) {
            filePathCallback = valueCallback;
            WebViewActivity.this.openFileChooser();
         }

         public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            filePathCallback = valueCallback;
            WebViewActivity.this.openFileChooser();
         }

         @Override
         public boolean onShowFileChooser(
                 WebView webView, ValueCallback<Uri[]> filePathCallback,
                 WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true means the app now owns the callback and must answer it, even with
            // null on cancel, which handleFileChooserResult does.
            filePathsCallback = filePathCallback;
            WebViewActivity.this.openFileChooser();
            return true;
         }

         @Override
         public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each title the page reports replaces the toolbar title, including one set from the
            // title extra.
            setTitle(title);
         }
      };
      webView.setWebViewClient(new HBWebViewClient());
      webView.setWebChromeClient(webChromeClient);
      // Every parsed bridge message is passed on to dispatchJsMethod.
      WebViewJSInterface webViewJSInterface = new WebViewJSInterface(this, method -> dispatchJsMethod(method));
      // Page scripts reach the bridge as the global object heboAndroid.
      webView.addJavascriptInterface(webViewJSInterface, "heboAndroid");
      if (TextUtils.isEmpty(postData)) {
         webView.loadUrl(url);
      } else {
         webView.postUrl(url, postData.getBytes());
      }
   }

   /**
    * Bridge calls arrive on a WebView background thread, while WebView and UI calls must run on
    * the main thread. Handling is therefore posted to the main Looper, and false is returned at
    * once, before handleJsMethod has run.
    */
   private boolean dispatchJsMethod(JSJSONMethod method) {
      // 转到主线程处理
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(() -> handleJsMethod(method));
      return false;
   }

   /**
    * Only the method names "publish", "session" and "login" do anything; any other name is
    * ignored.
    */
   private void handleJsMethod(JSJSONMethod method) {
      String methodName = method.getMethod();
      switch (methodName) {
         case "publish": {
            HSJSParameters jsParameters = method.getParams();
            Topic          topic        = null;
            // A topic is attached only when params exist, the id is not -1 and the name is
            // non-empty. For example, params with id 5 and an empty name publish without a topic.
            if (jsParameters != null && jsParameters.getId() != -1 && !TextUtils.isEmpty(jsParameters.getName())) {
               topic = new Topic(jsParameters.getId(), jsParameters.getName());
            }
            PublishUtils.publish(this, App.getInstance().isRestartPending(), false, topic);
            break;
         }
         case "session": {
            // The session key is sent only while the current page shares the launch URL's host, so
            // a page reached by navigating to another host does not receive it.
            if (isStartPageHost()) {
               WebViewUtils.evaluateJs(webView, WebViewUtils.buildJsCall("setH5GetSession", LoginAccount.getSessionKey2(), LoginAccount.isLoggedIn()));
            }
            break;
         }
         case "login": {
            // call login
            LoginAccount.requireLogin(true);
            break;
         }
      }
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Runs on every resume, not just the first; applyImmersionBar returns at once unless
      // fullScreen is set.
      applyImmersionBar();
   }

   private void applyImmersionBar() {
      if (!fullScreen) {
         return;
      }
      // reset() clears earlier bar settings before the transparent status bar with dark icons is
      // applied.
      ImmersionBar.with(this)
              .reset()
              .statusBarDarkFont(true)
              .statusBarColor(R.color.transparent)
              .navigationBarColor(R.color.appPageColorSecondary)
              .navigationBarDarkIcon(true)
              .init();
   }

   @Override
   protected void onDestroy() {
      LogUtils.debugInfo(logTag, "onDestroy");
      // Clears the current topic held statically by TopicActivity.
      TopicActivity.setCurrentTopic(null);
      AuthenticatedManager.getInstance().removeCallback(this);
      // The WebView is taken out of the view tree, pointed at a blank page and only then
      // destroyed, so it is no longer attached or showing content when it is torn down.
      final ViewGroup parent = (ViewGroup) webView.getParent();
      parent.removeView(webView);
      webView.loadUrl("about:blank");
      webView.destroy();
      webView.setWebChromeClient(null);
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
         //noinspection deprecation
         webView.setWebViewClient(null);
      }
      // isStartPageHost checks for null, so a bridge message still queued on the main Looper after
      // this point skips the session push.
      webView = null;
      super.onDestroy();
   }

   /**
    * Compares the host of the launch url with the host of the page now shown. The same host on
    * both sides gives true, different hosts give false, and a launch url with no host (getHost
    * returns null) gives false.
    */
   private boolean isStartPageHost() {
      if (webView == null || webView.getUrl() == null || TextUtils.isEmpty(url)) {
         return false;
      }
      String host = Uri.parse(url).getHost();
      return host != null && TextUtils.equals(host, Uri.parse(webView.getUrl()).getHost());
   }

   private boolean isNoCacheUrl() {
      for (String noCacheUrl : noCacheUrls) {
         if (TextUtils.equals(this.url, noCacheUrl)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Sends the same session push as the "session" bridge message, gated by the same host check.
    */
   @Override
   public void onAuthenticated() {
      // 通知h5刷新用户会话
      if (isStartPageHost()) {
         WebViewUtils.evaluateJs(webView, WebViewUtils.buildJsCall("setH5GetSession", LoginAccount.getSessionKey2(), LoginAccount.isLoggedIn()));
      }
   }

   /**
    * One image-only GET_CONTENT picker serves both callback styles; its result returns under
    * fileChooserRequestCode.
    */
   private void openFileChooser() {
      Intent i = new Intent(Intent.ACTION_GET_CONTENT);
      i.addCategory(Intent.CATEGORY_OPENABLE);
      i.setType("image/*");
      startActivityForResult(Intent.createChooser(i, "Image Chooser"), fileChooserRequestCode);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == fileChooserRequestCode) {
         // If neither callback is pending, the result is dropped.
         if (filePathCallback == null && filePathsCallback == null) {
            return;
         }
         // null on cancel or when no data comes back; this single Uri goes only to the legacy
         // callback.
         Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
         if (filePathsCallback != null) {
            handleFileChooserResult(requestCode, resultCode, data);
         } else {
            if (filePathCallback != null) {
               filePathCallback.onReceiveValue(result);
               filePathCallback = null;
            }
         }
      }
   }

   /**
    * Picks are collected from ClipData when the picker returns several items; a non-null data
    * string then replaces them with a one-element array. For example, three clip items and no data
    * string give three Uris, while three items plus a data string give one. Cancel or a missing
    * Intent leaves results null.
    */
   private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
      if (requestCode == fileChooserRequestCode && filePathsCallback != null) {
         Uri[] results = null;

         if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            if (clipData != null) {
               results = new Uri[clipData.getItemCount()];
               for (int i = 0; i < clipData.getItemCount(); i++) {
                  ClipData.Item item = clipData.getItemAt(i);
                  results[i] = item.getUri();
               }
            }

            if (dataString != null) {
               results = new Uri[]{Uri.parse(dataString)};
            }
         }

         // Answered even when results is null, as the true return in onShowFileChooser requires;
         // the callback is then cleared so it fires only once.
         filePathsCallback.onReceiveValue(results);
         filePathsCallback = null;
      }
   }

   @Override
   public void onBackPressed() {
      // Back first steps through the WebView's history, and the activity closes only from the
      // first page.
      if (webView.canGoBack()) {
         webView.goBack();
      } else {
         super.onBackPressed();
      }
   }


   /**
    * activityBackBtn is the back button inside frameToolBar, the bar shown in fullScreen mode.
    */
   @OnClick({R.id.activityBackBtn, R.id.shareMenu})
   public void onClicked(View view) {
      switch (view.getId()) {
         case R.id.activityBackBtn:
            onBackPressed();
            break;
         case R.id.shareMenu:
            share();
            break;
      }
   }

   /**
    * Runs the page's getShareData script; the JSON result comes back asynchronously to
    * handleShareData.
    */
   public void share() {
      WebViewUtils.evaluateJsWithCallback(webView, "getShareData", (String shareJson) -> {
         handleShareData(shareJson);
      });
   }

   /**
    * Builds the ShareUrl from the page's JSON or, if that is empty or fails to parse, from the
    * static row matched by findUrlEntry. In both cases the launch url and the account id are set
    * before the sheet is shown.
    */
   private void handleShareData(String shareJson) {
      ShareUrl shareUrl = null;
      if (!TextUtils.isEmpty(shareJson)) {
         try {
            shareUrl = GsonUtils.fromJson(shareJson, ShareUrl.class);
            // A parse failure leaves shareUrl null, which selects the fallback below.
            Timber.d(shareUrl.toString());
         } catch (Exception ex) {
            ex.printStackTrace();
         }
      }
      if (shareUrl == null) {
         // Row columns 1 to 4 are image, title, summary and quote; ShareUrl takes them in the
         // order title, summary, image, quote.
         String[] strings = findUrlEntry(url);
         String   image   = strings[1];
         String   title   = strings[2];
         String   summary = strings[3];
         String   quote   = strings[4];
         shareUrl = new ShareUrl(title, summary, image, quote);
      }
      shareUrl.setPageUrl(url);
      shareUrl.setUserId(LoginAccount.getInstance().account.getAccountID());
      shareSocialApi.withShareUrl(shareUrl);
      if (shareSocialApi != null) {
         shareSocialApi.show();
      }
   }

   /**
    * Returns the first row whose id column is a substring of url, otherwise row 0. A url
    * containing "waao-activity-2" returns the third row; a url matching no id falls back to the
    * first row.
    */
   public static String[] findUrlEntry(String url) {
      for (int i = 0; i < activityEntries.length; i++) {
         if (url.contains(activityEntries[i][0])) {
            return activityEntries[i];
         }
      }
      return activityEntries[0];
   }

   /**
    * Share outcomes are not acted on.
    */
   @Override
   public void onShareResult(int code, Bundle data) {

   }

   @Override
   public void onShareClosed() {

   }

   @Override
   public int initView(Bundle savedInstanceState) {
      return R.layout.activity_webview;
   }

   @Override
   public Activity getHostActivity() {
      return this;
   }

   @Override
   public RxPermissions getRxPermissions() {
      return null;
   }

   @Override
   public void showMessage(@NonNull String message) {

   }

   /**
    * Keeps navigation inside this WebView. The WebResourceRequest and String overloads of
    * shouldOverrideUrlLoading behave the same, so either entry point gets identical routing.
    */
   private class HBWebViewClient extends WebViewClient {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
         LogUtils.debugInfo(logTag, "shouldOverrideUrlLoading url:" + request.getUrl());
         String url = request.getUrl().toString();
         // Links matching isQqAppLink are consumed and nothing is loaded.
         if (isQqAppLink(url)) {
            return true;
         }
         if (isWaaoScheme(url)) {
            return true;
         }
         // Any other URL is loaded into this same WebView, and true stops the system from handing
         // it to another app.
         view.loadUrl(request.getUrl().toString());
         return true;
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
         LogUtils.debugInfo(logTag, "shouldOverrideUrlLoading url:" + url);
         if (isQqAppLink(url)) {
            return true;
         }
         if (isWaaoScheme(url)) {
            return true;
         }
         view.loadUrl(url);
         return true;
      }

      private boolean isQqAppLink(String url) {
         if (url.startsWith("https://a.app.qq.com")) {
            return true;
         }
         return false;
      }

      private boolean isWaaoScheme(String url) {
         // Any URL with the "waao" prefix is passed to AppLauncherSchemeHelper instead of being
         // loaded in the page.
         if (url.startsWith("waao")) {
            AppLauncherSchemeHelper.launch(new AppLauncherData(9, url, null));
            return true;
         }
         return false;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
         // Reports page finish, and page start below, to the applog Tracker before the default
         // handling runs.
         Tracker.onPageFinished(this, view, url);
         super.onPageFinished(view, url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
         Tracker.onPageStarted(this, view, url, favicon);
         super.onPageStarted(view, url, favicon);
      }

      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
         // Only logs; the default super result lets the WebView fetch the resource normally.
         LogUtils.debugInfo(logTag, "shouldInterceptRequest request:" + request.getUrl());
         return super.shouldInterceptRequest(view, request);
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
         LogUtils.debugInfo(logTag, "onReceivedError :" + error);
         super.onReceivedError(view, request, error);
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
         LogUtils.debugInfo(logTag, "onReceivedError errorCode:" + errorCode + ",failingUrl:" + failingUrl);
         super.onReceivedError(view, errorCode, description, failingUrl);
      }

      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
         LogUtils.debugInfo(logTag, "onReceivedHttpError StatusCode:" + errorResponse.getStatusCode());
         super.onReceivedHttpError(view, request, errorResponse);
      }

      /**
       * 收到 SSLerror 后的回复 handler.proceed 表示继续访问 handler.cancel 表示取消访问
       */
      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
         // 证书错误时取消访问
         LogUtils.debugInfo(logTag, "onReceivedError:" + error);
         // Cancelling means a page with a certificate error is not shown; proceed is never called.
         handler.cancel();
      }
   }
}

/*
 * Copies the launch Intent's extras into the public url, title, postData, fullScreen and showShare
 * fields of WebViewActivity when ARouter injects it. Any key that is absent leaves its field at
 * its current value.
 */
package com.mobile.waao.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    // If the Intent has no extras bundle, the field is left untouched. If there is a bundle
    // without this key, getString's default argument also keeps the current value, so an
    // empty-string default survives either way.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("intent_param_webview_url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("intent_param_webview_title", substitute.title);
    substitute.postData = substitute.getIntent().getExtras() == null ? substitute.postData : substitute.getIntent().getExtras().getString("intent_param_webview_post_data", substitute.postData);
    substitute.fullScreen = substitute.getIntent().getBooleanExtra("intent_param_webview_full_screen", substitute.fullScreen);
    substitute.showShare = substitute.getIntent().getBooleanExtra("intent_param_webview_show_share", substitute.showShare);
  }
}

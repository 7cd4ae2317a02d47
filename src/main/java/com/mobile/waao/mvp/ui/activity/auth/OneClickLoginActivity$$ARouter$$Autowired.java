/*
 * Copies the boolean intent extra stored under the full-screen key into
 * OneClickLoginActivity.fullScreen when the activity calls ARouter inject. A missing extra keeps
 * the field's current value, which is false by default. It also looks up the router's
 * SerializationService.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OneClickLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OneClickLoginActivity substitute = (OneClickLoginActivity)target;
    substitute.fullScreen = substitute.getIntent().getBooleanExtra("intent_param_login_one_click_full_screen", substitute.fullScreen);
  }
}

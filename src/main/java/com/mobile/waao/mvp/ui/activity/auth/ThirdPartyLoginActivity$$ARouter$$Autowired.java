/*
 * Fills ThirdPartyLoginActivity.loginMethod from the launch extras when ARouter injection runs.
 * The field keeps its empty-string default when there are no extras or no such key.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ThirdPartyLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ThirdPartyLoginActivity substitute = (ThirdPartyLoginActivity)target;
    substitute.loginMethod = substitute.getIntent().getExtras() == null ? substitute.loginMethod : substitute.getIntent().getExtras().getString("intent_third_party_login_method", substitute.loginMethod);
  }
}

/*
 * Copies launch extras from an SmsReceiverActivity's intent into its public fields when ARouter
 * injection runs. The activity triggers this at the top of onCreate.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmsReceiverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmsReceiverActivity substitute = (SmsReceiverActivity)target;
    // Each field keeps its current value as the default when its extra is absent. The string
    // lookups also cover a null extras bundle, which getExtras() returns when the intent carries
    // no extras.
    substitute.isBindingPhone = substitute.getIntent().getBooleanExtra("intent_param_is_binding_phone", substitute.isBindingPhone);
    substitute.phoneNumber = substitute.getIntent().getExtras() == null ? substitute.phoneNumber : substitute.getIntent().getExtras().getString("intent_param_phone_number", substitute.phoneNumber);
    substitute.phonePrefixCode = substitute.getIntent().getExtras() == null ? substitute.phonePrefixCode : substitute.getIntent().getExtras().getString("intent_param_phone_prefix_code", substitute.phonePrefixCode);
  }
}

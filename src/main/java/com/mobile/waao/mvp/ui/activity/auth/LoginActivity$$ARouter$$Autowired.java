/*
 * Reads the boolean extra "intent_param_is_binding_phone" into LoginActivity.bindingPhone when
 * ARouter.inject is called from LoginActivity.onCreate.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Autowired -- LoginActivity
 */
public class LoginActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        LoginActivity substitute = (LoginActivity) target;

        // Keeps the field's current value, false by default, when the intent has no such extra.
        substitute.bindingPhone = substitute.getIntent().getBooleanExtra(
                "intent_param_is_binding_phone", substitute.bindingPhone);

    }

}

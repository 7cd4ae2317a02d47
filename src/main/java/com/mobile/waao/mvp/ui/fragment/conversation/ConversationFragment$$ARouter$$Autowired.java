/*
 * Copies three values from a ConversationFragment's arguments bundle into its fields when ARouter
 * injects it. Each lookup falls back to the field's current value, so a missing key leaves that
 * field's default in place.
 */
package com.mobile.waao.mvp.ui.fragment.conversation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConversationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConversationFragment substitute = (ConversationFragment)target;
    // getArguments() must return a bundle here, so the fragment has to be created with arguments
    // before injection runs.
    substitute.largeCacheExtra = substitute.getArguments().getString("intent_params_large_cache_key", substitute.largeCacheExtra);
    substitute.shareTypeExtra = substitute.getArguments().getInt("intent_params_in_app_share_type_key", substitute.shareTypeExtra);
    substitute.reportReason = substitute.getArguments().getString("intent_params_in_app_report_reason_key", substitute.reportReason);
  }
}

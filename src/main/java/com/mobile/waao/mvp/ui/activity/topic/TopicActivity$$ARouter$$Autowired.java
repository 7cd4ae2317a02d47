/*
 * Copies the topic id and name passed as intent extras into a TopicActivity's public fields,
 * keeping each field's current value when its extra is absent.
 */
package com.mobile.waao.mvp.ui.activity.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicActivity substitute = (TopicActivity)target;
    substitute.topicId = substitute.getIntent().getIntExtra("intent_param_topic_id", substitute.topicId);
    // getExtras() is null when the intent carries no extras; the null check then keeps the field's
    // current value.
    substitute.topicName = substitute.getIntent().getExtras() == null ? substitute.topicName : substitute.getIntent().getExtras().getString("intent_param_topic_name", substitute.topicName);
  }
}

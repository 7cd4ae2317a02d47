/*
 * Supplies the app's router interceptors as a map from priority to class. It holds one entry,
 * RouterInterceptorImpl, at priority 1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.mobile.waao.app.service.RouterInterceptorImpl;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, RouterInterceptorImpl.class);
  }
}

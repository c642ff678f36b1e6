/*
 * Copies the "URL" string extra of the launching intent into AppWebActivity.url, which ends up
 * null when the extra is absent.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppWebActivity substitute = (AppWebActivity)target;
    // Reads the activity's own intent, so the activity must already have one; the field is public
    // so this class can assign it.
    substitute.url = substitute.getIntent().getStringExtra("URL");
  }
}

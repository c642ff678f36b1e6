/*
 * Fills NearbyStoreCommodityActivity.storeId from the launching intent's long extra "ID". When the
 * extra is absent, the field keeps its current value, which is 0 for a fresh instance.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NearbyStoreCommodityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NearbyStoreCommodityActivity substitute = (NearbyStoreCommodityActivity)target;
    substitute.storeId = substitute.getIntent().getLongExtra("ID", substitute.storeId);
  }
}

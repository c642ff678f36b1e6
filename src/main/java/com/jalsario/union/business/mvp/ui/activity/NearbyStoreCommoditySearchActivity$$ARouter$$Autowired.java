/*
 * Fills the search activity's storeId from the launching intent's long extra "ID", falling back to
 * the field's current value when the extra is missing.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NearbyStoreCommoditySearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NearbyStoreCommoditySearchActivity substitute = (NearbyStoreCommoditySearchActivity)target;
    // Example: with no "ID" extra, storeId keeps its default of 0.
    substitute.storeId = substitute.getIntent().getLongExtra("ID",  substitute.storeId);
  }
}

/*
 * Fills CommodityManagementActivity.storeId from the long "ID" extra of its intent, keeping the
 * field's current value when the extra is absent. inject casts its target, so it must be given
 * that activity.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityManagementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityManagementActivity substitute = (CommodityManagementActivity)target;
    substitute.storeId = substitute.getIntent().getLongExtra("ID", substitute.storeId);
  }
}

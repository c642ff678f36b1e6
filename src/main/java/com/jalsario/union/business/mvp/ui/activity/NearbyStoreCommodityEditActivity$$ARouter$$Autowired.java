/*
 * Fills NearbyStoreCommodityEditActivity from its launching intent. storeId comes from the long
 * extra "ID" and keeps its current value when that extra is absent. commodity comes from the
 * serializable extra "DATA", cast to Commodity, and stays null when that extra is missing; the
 * activity treats null as creating a new commodity.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsario.union.business.mvp.model.entity.Commodity;

public class NearbyStoreCommodityEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NearbyStoreCommodityEditActivity substitute = (NearbyStoreCommodityEditActivity)target;
    substitute.storeId = substitute.getIntent().getLongExtra("ID", substitute.storeId);
    substitute.commodity = (Commodity) substitute.getIntent().getSerializableExtra("DATA");
  }
}

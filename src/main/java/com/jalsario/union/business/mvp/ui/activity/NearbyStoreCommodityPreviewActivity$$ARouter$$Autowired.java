/*
 * Fills the preview activity's storeId and mCommodity from the "ID" and "DATA" intent extras. When
 * "ID" is absent, storeId keeps its current value.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsario.union.business.mvp.model.entity.Commodity;

public class NearbyStoreCommodityPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NearbyStoreCommodityPreviewActivity substitute = (NearbyStoreCommodityPreviewActivity)target;
    // The field's own value serves as the default, so a missing "ID" leaves storeId at 0.
    substitute.storeId = substitute.getIntent().getLongExtra("ID", substitute.storeId);
    substitute.mCommodity = (Commodity) substitute.getIntent().getSerializableExtra("DATA");
    // A missing "DATA" extra is only logged. The preview activity later calls
    // mCommodity.getGoodsId() in its callbacks, so a null value fails there.
    if (substitute.mCommodity == null) {
      Log.e("ARouter::", "The field 'mCommodity' is null, in class '" + NearbyStoreCommodityPreviewActivity.class.getName() + "!");
    }
  }
}

/*
 * Fills the edit-succeeded activity's storeId and mCommodity from the "ID" and "DATA" intent
 * extras. The activity's ARouter injection calls inject with the activity itself as target, which
 * is why the cast to the activity type holds.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsario.union.business.mvp.model.entity.Commodity;

public class NearbyStoreCommodityEditSucceedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NearbyStoreCommodityEditSucceedActivity substitute = (NearbyStoreCommodityEditSucceedActivity)target;
    // The field's current value is the default, so a missing "ID" leaves storeId unchanged.
    substitute.storeId = substitute.getIntent().getLongExtra("ID", substitute.storeId);
    // The cast throws ClassCastException if "DATA" holds some other Serializable type.
    substitute.mCommodity = (Commodity) substitute.getIntent().getSerializableExtra("DATA");
    // A missing "DATA" extra is only logged, so the activity still starts with mCommodity set to
    // null.
    if (substitute.mCommodity == null) {
      Log.e("ARouter::", "The field 'mCommodity' is null, in class '" + NearbyStoreCommodityEditSucceedActivity.class.getName() + "!");
    }
  }
}

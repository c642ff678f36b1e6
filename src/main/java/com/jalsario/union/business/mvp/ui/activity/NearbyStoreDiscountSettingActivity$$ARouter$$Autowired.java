/*
 * Fills the discount screen's mNearbyStore from the launching Intent: inject casts the target to
 * the activity, reads the Serializable extra under the key "DATA", and logs an error if nothing is
 * found.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;

public class NearbyStoreDiscountSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NearbyStoreDiscountSettingActivity substitute = (NearbyStoreDiscountSettingActivity)target;
    // The cast assumes that any "DATA" extra is a NearbyStore. An extra of another Serializable
    // type would throw ClassCastException here.
    substitute.mNearbyStore = (com.jalsario.union.business.mvp.model.entity.NearbyStore) substitute.getIntent().getSerializableExtra("DATA");

    // A missing extra is only logged. The field stays null, and showNearbyStore and the switch
    // listener treat a null store as no data.
    if (null == substitute.mNearbyStore) {
      Log.e("ARouter::", "The field 'mNearbyStore' is null, in class '" + NearbyStoreDiscountSettingActivity.class.getName() + "!");
    }
  }
}

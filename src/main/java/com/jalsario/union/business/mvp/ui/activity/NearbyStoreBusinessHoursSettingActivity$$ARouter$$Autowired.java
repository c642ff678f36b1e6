/*
 * Fills NearbyStoreBusinessHoursSettingActivity's store field from the serializable "DATA" extra
 * of the intent that started it. If the extra is absent, the field stays null and an error is
 * logged, and the activity then shows no selected days, no slots and all-day unchecked.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;

public class NearbyStoreBusinessHoursSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NearbyStoreBusinessHoursSettingActivity substitute = (NearbyStoreBusinessHoursSettingActivity)target;
    substitute.store = (NearbyStore) substitute.getIntent().getSerializableExtra("DATA");
    if (substitute.store == null) {
      Log.e("ARouter::", "The field 'mNearbyStore' is null, in class '" + NearbyStoreBusinessHoursSettingActivity.class.getName() + "!");
    }
  }
}

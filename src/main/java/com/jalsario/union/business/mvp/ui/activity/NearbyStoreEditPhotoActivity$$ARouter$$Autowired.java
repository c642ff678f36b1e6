/*
 * Fills the photo screen's type field from the "TYPE" int extra and mNearbyStore from the "DATA"
 * serializable extra, and logs an error when the store is missing.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;

public class NearbyStoreEditPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NearbyStoreEditPhotoActivity substitute = (NearbyStoreEditPhotoActivity)target;
    // Passing the current field as the default keeps its existing value, 0 on a fresh instance,
    // when no "TYPE" extra is sent.
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
    substitute.mNearbyStore = (NearbyStore) substitute.getIntent().getSerializableExtra("DATA");
    if (null == substitute.mNearbyStore){
      Log.e("ARouter::", "The field \'" + "mNearbyStore" + "\' is null, in class \'" + NearbyStoreEditPhotoActivity.class.getName() + "!");
    }

  }
}

/*
 * Fills the mNearbyStore field of the NearbyStoreEditBasicFragment passed to inject with the
 * NearbyStore serialized in its arguments under the key "DATA", and logs an error when there is
 * none.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;

public class NearbyStoreEditBasicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NearbyStoreEditBasicFragment substitute = (NearbyStoreEditBasicFragment)target;
    // The fragment's arguments bundle must already be set. A missing "DATA" entry leaves the field
    // null and only logs; it does not fail.
    substitute.mNearbyStore = (NearbyStore) substitute.getArguments().getSerializable("DATA");
    if (null == substitute.mNearbyStore) {
      Log.e("ARouter::", "The field 'mNearbyStore' is null, in class '" + NearbyStoreEditBasicFragment.class.getName() + "!");
    }
  }
}

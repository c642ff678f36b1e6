/*
 * Fills the edit-intro screen's mSrcIntroText field from the "DATA" string extra of the launching
 * intent, and logs an error under the "ARouter::" tag when that extra is absent.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NearbyStoreEditIntroActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NearbyStoreEditIntroActivity substitute = (NearbyStoreEditIntroActivity)target;
    // getStringExtra returns null when no "DATA" extra was sent, which is the case the next check
    // reports.
    substitute.mSrcIntroText = substitute.getIntent().getStringExtra("DATA");
    if (null == substitute.mSrcIntroText){
      Log.e("ARouter::", "The field \'" + "mSrcIntroText" + "\' is null, in class \'" + NearbyStoreEditIntroActivity.class.getName() + "!");
    }

  }
}

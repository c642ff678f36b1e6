/*
 * Copies the order number given by the opener of the bill detail screen into the activity, reading
 * it from the launching intent.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BillDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BillDetailActivity substitute = (BillDetailActivity)target;
    // getStringExtra yields null when ORDER_NO is absent, and that null then reaches
    // loadBillDetail.
    substitute.orderNo = substitute.getIntent().getStringExtra("ORDER_NO");
  }
}

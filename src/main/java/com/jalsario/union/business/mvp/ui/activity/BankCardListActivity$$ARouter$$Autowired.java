/*
 * Reads the "SELECTION_MODE" boolean extra into BankCardListActivity.selectionMode. When the extra
 * is absent the field keeps its current value, which is false unless something set it earlier.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BankCardListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BankCardListActivity substitute = (BankCardListActivity)target;
    // The field is package-private, so this class, in the same package, writes it directly.
    substitute.selectionMode = substitute.getIntent().getBooleanExtra("SELECTION_MODE", substitute.selectionMode);
  }
}

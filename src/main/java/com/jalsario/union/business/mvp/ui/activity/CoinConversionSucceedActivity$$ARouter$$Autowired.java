/*
 * Fills coinAmount from the launching intent's DATA long extra. When the extra is absent the field
 * keeps its current value, which is 0 for a newly created activity.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoinConversionSucceedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoinConversionSucceedActivity substitute = (CoinConversionSucceedActivity)target;
    substitute.coinAmount = substitute.getIntent().getLongExtra("DATA", substitute.coinAmount);
  }
}

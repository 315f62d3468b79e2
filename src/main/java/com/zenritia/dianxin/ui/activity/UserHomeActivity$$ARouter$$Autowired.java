/*
 * Copies the user_id and WHERE_FROM extras of a UserHomeActivity's intent into its userId and from
 * fields when ARouter injects that activity.
 */
package com.zenritia.dianxin.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserHomeActivity substitute = (UserHomeActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("user_id");
    // A missing WHERE_FROM keeps from at its current value, 0 unless set earlier.
    substitute.from = substitute.getIntent().getIntExtra("WHERE_FROM", substitute.from);
  }
}

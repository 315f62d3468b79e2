/*
 * When ARouter.inject is called on a VideoCreateActivity, copies the "type" int extra into its
 * type field, keeping the field's current value if the extra is absent.
 */
package com.zenritia.dianxin.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoCreateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoCreateActivity substitute = (VideoCreateActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}

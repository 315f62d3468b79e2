/*
 * Copies the "video_id" intent extra into the videoId field of a SingleVideoViewerActivity when
 * ARouter injects that activity.
 */
package com.zenritia.dianxin.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingleVideoViewerActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleVideoViewerActivity substitute = (SingleVideoViewerActivity)target;
    // This is null when the launching intent carries no such extra.
    substitute.videoId = substitute.getIntent().getStringExtra("video_id");
  }
}

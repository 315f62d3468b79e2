/*
 * Fills a SameCityLikeActivity's scLike field from the launching Intent's parcelable extra keyed
 * INTENT_EXTRA_SAME_CITY_LIKE when ARouter injects into it.
 */
package com.zenritia.dianxin.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenritia.dianxin.model.ScLikeSuccess;

public class SameCityLikeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a SameCityLikeActivity; any other object throws
    // ClassCastException.
    SameCityLikeActivity substitute = (SameCityLikeActivity)target;
    substitute.scLike = (ScLikeSuccess) substitute.getIntent().getParcelableExtra("INTENT_EXTRA_SAME_CITY_LIKE");
  }
}

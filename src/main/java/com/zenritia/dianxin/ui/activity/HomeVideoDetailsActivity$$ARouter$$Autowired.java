/*
 * Copies three values from the activity's launch intent into its fields: the video list, the
 * starting position and the list owner's user id. inject casts its argument to
 * HomeVideoDetailsActivity, so any other target throws ClassCastException.
 */
package com.zenritia.dianxin.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class HomeVideoDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeVideoDetailsActivity substitute = (HomeVideoDetailsActivity)target;
    // Gives null when the extra is absent; the raw cast accepts any serialized ArrayList.
    substitute.homeDetailsList = (ArrayList) substitute.getIntent().getSerializableExtra("INTENT_EXTRA_HOME_VIDEO_DETAILS_LIST");
    // Passing the field as the default keeps its prior value, 0 for a new activity, when no
    // position extra is present.
    substitute.currentPosition = substitute.getIntent().getIntExtra("INTENT_EXTRA_HOME_VIDEO_DETAILS_CURRENT_POSITION", substitute.currentPosition);
    substitute.userId = substitute.getIntent().getStringExtra("user_id");
  }
}

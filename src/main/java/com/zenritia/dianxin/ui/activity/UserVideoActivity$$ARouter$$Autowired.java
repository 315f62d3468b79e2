/*
 * Copies the launch intent's extras into the matching fields of a UserVideoActivity when ARouter
 * injects it, using the same keys as the @Autowired names. When an extra is absent, the two int
 * fields keep their current values, while the strings and the feed model are read as null.
 */
package com.zenritia.dianxin.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenritia.dianxin.model.FeedListModel;

public class UserVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserVideoActivity substitute = (UserVideoActivity)target;
    substitute.mUserId = substitute.getIntent().getStringExtra("user_id");
    substitute.mFeedListModel = (FeedListModel) substitute.getIntent().getSerializableExtra("INTENT_EXTRA_USER_FEED_LIST_MODEL");
    substitute.mCurrentPage = substitute.getIntent().getIntExtra("INTENT_EXTRA_USER_FEED_CURRENT_PAGE", substitute.mCurrentPage);
    substitute.mVideoId = substitute.getIntent().getStringExtra("VIDEO_ID");
    substitute.mCurrentPosition = substitute.getIntent().getIntExtra("INTENT_EXTRA_POSITION", substitute.mCurrentPosition);
  }
}

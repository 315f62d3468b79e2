/*
 * Copies the video_id, topic_name, topic_id, topic_desc and tab_index extras of a
 * TopicSingleVideoDemoActivity's intent into its fields when ARouter injects that activity.
 */
package com.zenritia.dianxin.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicSingleVideoDemoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicSingleVideoDemoActivity substitute = (TopicSingleVideoDemoActivity)target;
    substitute.videoId = substitute.getIntent().getStringExtra("video_id");
    substitute.topicName = substitute.getIntent().getStringExtra("topic_name");
    substitute.topicId = substitute.getIntent().getStringExtra("topic_id");
    substitute.topicDesc = substitute.getIntent().getStringExtra("topic_desc");
    // A missing tab_index keeps tabIndex at its current value, which is 0 unless set earlier. A
    // missing string extra sets its field to null.
    substitute.tabIndex = substitute.getIntent().getIntExtra("tab_index", substitute.tabIndex);
  }
}

/*
 * Supplies the three tabs of the video creation screen, each a separate fragment, with tab titles
 * from string resources. The constructor keeps its values and passes them on when a tab's fragment
 * is built. Only the first tab uses from; the other two receive the topic fields and categoty.
 */
package com.zenritia.dianxin.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.ui.fragment.TextAudioVideoFragment;
import com.zenritia.dianxin.ui.fragment.TextVideoFragment;
import com.zenritia.dianxin.ui.fragment.VideoRecordFragment;

public class CreateVideoPagerAdapter extends FragmentPagerAdapter {

  /**
   * Index order must match the cases in getItem, and the array length must match the count of 3
   * from getCount.
   */
  private int[] mTabTitles =
          { R.string.create_video_photo_tab, R.string.create_video_record_tab,
              R.string.create_video_audio_tab };
  private final int mFrom;
  private final String mTopicId;
  private final String mTopicName;
  private final String mTopicDesc;
  private final int mCategoty;

  public CreateVideoPagerAdapter(FragmentManager fm, int from, String topicId,
          String topicName, String topicDesc, int categoty) {
    super(fm);
    mFrom = from;
    mTopicId = topicId;
    mTopicName = topicName;
    mTopicDesc = topicDesc;
    mCategoty = categoty;
  }

  /**
   * Each call builds a new fragment instance for the given position.
   */
  @Override public Fragment getItem(int position) {
    switch (position) {
      case 0:
        return TextVideoFragment.newInstance(mFrom);
      case 1:
        return VideoRecordFragment.newInstance( mTopicId, mTopicName,
                mTopicDesc, mCategoty);
      case 2:
        return TextAudioVideoFragment.newInstance(mTopicId, mTopicName,
                    mTopicDesc, mCategoty);
      default:
        return new VideoRecordFragment();
    }
  }

  /**
   * Positions run from 0 to 2, matching the title array.
   */
  @Override public CharSequence getPageTitle(int position) {
    return GlobalContext.getString(mTabTitles[position]);
  }

  @Override public int getCount() {
    return 3;
  }
}

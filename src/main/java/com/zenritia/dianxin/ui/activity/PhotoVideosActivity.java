/*
 * Builds its screen in code: a vertical column with a TabLayout above a NonSwipeableViewPager is
 * added to the layout's root. initData then fills the pager from the intent's picture paths and
 * music model and links the tabs to it. An event-bus flag toggles the tabs and paging together.
 * Both views are created in initVariablesAndViews, which therefore has to run before initData and
 * observeLiveData.
 */
package com.zenritia.dianxin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityPhotoVideosBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.widget.NonSwipeableViewPager;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.adapter.PhotoVideosPagerAdapter;

import java.util.ArrayList;

/**
 * The pictures picked on the record tab, made into a photo movie (page 0) or a long image
 * (page 1). The layout is a bare container: the tab strip and the pager are added here.
 */
public class PhotoVideosActivity extends DxBindingActivity<ActivityPhotoVideosBinding> {

  private TabLayout mTabLayout;
  private NonSwipeableViewPager mViewPager;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_photo_videos;
  }

  @Override
  protected void initAndLoadFragment(@Nullable Bundle savedInstanceState) {

  }

  @Override
  protected void initVariablesAndViews(@Nullable Bundle savedInstanceState) {
    LinearLayout content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    mTabLayout = new TabLayout(this);
    mViewPager = new NonSwipeableViewPager(this);
    // A ViewPager fed by a fragment adapter needs a real id to host its fragments, and a view made
    // in code has none until one is generated.
    mViewPager.setId(View.generateViewId());
    content.addView(mTabLayout, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // A height of 0 with weight 1 lets the pager take all the height left under the tab strip.
    content.addView(mViewPager, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    ((ViewGroup) mBinding.getRoot()).addView(content, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    PNotchUtils.fitStatusBar(mTabLayout);
  }

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {
    ArrayList<String> pictures = getIntent().getStringArrayListExtra("INTENT_EXTRA_PICTURE_PATH");
    MusicModel musicModel = (MusicModel) getIntent().getSerializableExtra("VIDEO_MUSIC");
    // A missing picture list becomes an empty one, so the adapter never receives null; the music
    // model may still be null.
    mViewPager.setAdapter(new PhotoVideosPagerAdapter(getSupportFragmentManager(),
        pictures == null ? new ArrayList<>() : pictures, musicModel));
    // The tab labels come from the adapter's page titles.
    mTabLayout.setupWithViewPager(mViewPager);
  }

  @Override
  protected void observeLiveData(@Nullable Bundle savedInstanceState) {
    // While the photo movie's effect panel is open, the tabs hide and the pages stay put.
    LiveEventBus.get("VIDEO_EDITOR_FRAGMENT_NEED_SHOW_TITLEBAR", Boolean.class).observe(this, isEffectMode -> {
      // A null event changes neither the tabs nor the paging.
      if (isEffectMode == null) {
        return;
      }
      mTabLayout.setVisibility(isEffectMode ? View.GONE : View.VISIBLE);
      mViewPager.setPagingEnabled(!isEffectMode);
    });
  }

  @Override
  protected void observeListeners(@Nullable Bundle savedInstanceState) {

  }
}

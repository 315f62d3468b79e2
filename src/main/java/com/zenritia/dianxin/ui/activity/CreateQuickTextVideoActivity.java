/*
 * Runs the two-step quick text video flow in one fragment container. The first fragment reports a
 * picked image and text through onImagePicked, which swaps in the second fragment and sets the
 * CacheUtils flag. When the activity is created again while that flag is set, it goes straight to
 * the second fragment, so the flag decides the starting step. Keyboard visibility changes are
 * forwarded to the second fragment, and the listener registration is undone in onDestroy.
 */
package com.zenritia.dianxin.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.activity.base.DxBaseActivity;
import com.zenritia.dianxin.ui.fragment.QuickTextVideoFirstFragment;
import com.zenritia.dianxin.ui.fragment.QuickTextVideoSecondFragment;
import com.zenritia.dianxin.util.CacheUtils;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class CreateQuickTextVideoActivity extends DxBaseActivity implements
    QuickTextVideoFirstFragment.IQuickTextImagePicker {

  private QuickTextVideoSecondFragment mSecondFragment;
  private Unregistrar mUnregistrar;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_create_quick_text_video;
  }

  @Override
  protected void initVariablesAndViews(Bundle savedInstanceState) {

  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }

  @Override
  protected void initAndLoadFragment(Bundle savedInstanceState) {
    if (CacheUtils.isOnQuickTextVideo()) {
      // Looking the fragment up first keeps an instance the manager has restored, instead of
      // adding a duplicate on top of it.
      QuickTextVideoSecondFragment secondFragment = (QuickTextVideoSecondFragment) FragmentUtils.findFragment(
          getSupportFragmentManager(), QuickTextVideoSecondFragment.class);
      if (secondFragment == null) {
        // 重建视频创建界面,此时没有预览图片,文字为空
        secondFragment = QuickTextVideoSecondFragment.newInstance(null, "");
        FragmentUtils.add(getSupportFragmentManager(), secondFragment, R.id.fl_fragment_container);
      }
      // Kept so that keyboard events and a later onImagePicked reach the fragment that is actually
      // shown.
      mSecondFragment = secondFragment;
      // 恢复快捷文字视频标志位
      CacheUtils.setOnQuickTextVideo(true);
    } else {
      QuickTextVideoFirstFragment firstFragment = (QuickTextVideoFirstFragment) FragmentUtils.findFragment(
          getSupportFragmentManager(), QuickTextVideoFirstFragment.class);
      if (firstFragment == null) {
        firstFragment = QuickTextVideoFirstFragment.newInstance();
        FragmentUtils.add(getSupportFragmentManager(), firstFragment, R.id.fl_fragment_container);
      }
    }
  }

  @Override
  protected void observeListeners(Bundle savedInstanceState) {
    mUnregistrar = KeyboardVisibilityEvent.registerEventListener(this,
        new KeyboardVisibilityEventListener() {
          @Override
          public void onVisibilityChanged(boolean isOpen) {
            // Null while the first step is showing, so keyboard changes are dropped until an image
            // is picked.
            if (mSecondFragment != null) {
              mSecondFragment.onKeyboardVisibleChanged(isOpen);
            }
          }
        });
  }

  @Override
  protected void observeLiveData(Bundle savedInstanceState) {

  }

  @Override
  protected boolean useStatusBarDarkFont() {
    return false;
  }

  private void replaceFragment(Fragment fragment) {
    FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.fl_fragment_container);
  }

  @Override
  public void onBackPressed() {
    // 屏蔽返回键
  }

  @Override
  public void onImagePicked(Uri uri, String text) {
    // The second fragment is created only once; if it already exists, the new uri and text are not
    // passed to it and the existing instance is shown again.
    if (mSecondFragment == null) {
      mSecondFragment = QuickTextVideoSecondFragment.newInstance(uri, text);
    }
    replaceFragment(mSecondFragment);
    // 标记当前处于快捷文字视频编辑中
    CacheUtils.setOnQuickTextVideo(true);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if observeListeners never ran, since that is the only place it is assigned.
    if (mUnregistrar != null) {
      mUnregistrar.unregister();
    }
  }
}

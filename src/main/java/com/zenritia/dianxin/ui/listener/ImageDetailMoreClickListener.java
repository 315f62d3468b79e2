/*
 * Two View click callbacks, onSaveClicked and onCancelClicked.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface ImageDetailMoreClickListener {
  void onSaveClicked(View v);  // 保存图片
  void onCancelClicked(View v);  // 取消
}

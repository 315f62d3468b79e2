/*
 * A single click callback that receives the clicked View.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface ImageDetailClickListener {
  void onImageDetailClicked(View v);
}

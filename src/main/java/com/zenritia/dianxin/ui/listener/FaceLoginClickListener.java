/*
 * One callback that receives the clicked View.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface FaceLoginClickListener {
  void onPhoneLoginClicked(View v);
}

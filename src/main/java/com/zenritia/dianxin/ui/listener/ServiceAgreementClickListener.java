/*
 * A single back callback taking the clicked View.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface ServiceAgreementClickListener {
  void onBackClicked(View v);
}

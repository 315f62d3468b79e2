/*
 * Four View click callbacks: country code, back, agreement and continue.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface PhoneLoginClickListener {
  void onCountryCodeClicked(View v);

  void onBackClicked(View v);

  void onAgreementClicked(View v);

  void onContinueClicked(View v);
}

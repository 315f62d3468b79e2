/*
 * Two handlers, back and resend, each given the view that was tapped.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

/**
 * Click callbacks of fragment_verify_code (VerifyCodeFragment).
 */
public interface VerifyCodeClickListener {
    void onBackClicked(View view);

    void onResendClicked(View view);
}

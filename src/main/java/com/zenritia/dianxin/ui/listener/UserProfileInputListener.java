/*
 * Handlers for back, a blank-area tap and finishing the input, each given the tapped view.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

/**
 * Click callbacks of activity_user_profile_input (UserProfileInputActivity).
 */
public interface UserProfileInputListener {
    void onBackClicked(View v);

    void onBlankClicked(View v);

    void onFinishClicked(View v);
}

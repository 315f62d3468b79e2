/*
 * Back and create handlers; both receive only the view that was tapped.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

/**
 * Click callbacks of activity_user_profile_select (UserProfileSelectActivity).
 */
public interface UserProfileSelectListener {
    void onBackClicked(View view);

    void onCreateClicked(View view);
}

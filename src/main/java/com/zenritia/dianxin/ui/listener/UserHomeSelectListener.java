/*
 * Back and blank-area taps pass the view, while picking a row passes its location string.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

/**
 * Click callbacks of the home town picker (UserHomeSelectActivity and its city rows).
 */
public interface UserHomeSelectListener {
    void onBackClicked(View v);

    void onBlankClicked(View v);

    void onItemClicked(String location);
}

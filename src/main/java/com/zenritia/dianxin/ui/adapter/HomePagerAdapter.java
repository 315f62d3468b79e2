/*
 * Supplies the home screen's two pages: position 0 is the video feed, and every other position is
 * the message list.
 */
package com.zenritia.dianxin.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenritia.dianxin.ui.fragment.HomeVideoFragment;
import com.zenritia.dianxin.ui.fragment.MessageListFragment;

public class HomePagerAdapter extends FragmentPagerAdapter {

    public HomePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem; raising it without adding a case would show more
        // message-list pages.
        return 2;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // A new fragment is built on each call. FragmentPagerAdapter calls this only when that
        // page has no fragment in the manager yet.
        switch (position) {
            case 0:
                fragment = HomeVideoFragment.newInstance();
                break;
            // default falls through into case 1, so any position other than 0 returns the message
            // list.
            default:
            case 1:
                fragment = MessageListFragment.newInstance();
                break;
        }
        return fragment;
    }
}

/*
 * Supplies the two pages of a ViewPager: index 0 gets a new HomeSameCityFragment, and any other
 * index gets a new HomeVideoFragment. getCount fixes the page total at two, and
 * FragmentStatePagerAdapter asks getItem for a page when one is needed.
 */
package com.zenritia.dianxin.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenritia.dianxin.ui.fragment.HomeSameCityFragment;
import com.zenritia.dianxin.ui.fragment.HomeVideoFragment;

public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {

    public HomeViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        // Any index other than 0 goes to the video page; with getCount at 2, that is only index 1.
        if (i == 0) {
            fragment = HomeSameCityFragment.newInstance();
        } else {
            fragment = HomeVideoFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}

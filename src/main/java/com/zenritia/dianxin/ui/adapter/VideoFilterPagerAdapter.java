/*
 * Backs a ViewPager with caller-supplied lists of ready-made page views and tab titles, attaching
 * a page to the container when it is instantiated and detaching it when it is destroyed.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class VideoFilterPagerAdapter extends PagerAdapter {

    private List<View> mPageList;
    private List<String> mTabTitles;

    /**
     * Returns the page view itself as the key, which is why isViewFromObject can compare by
     * identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mPageList.get(position));
        return mPageList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mPageList.get(position));
    }

    @Override
    public int getCount() {
        return mPageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitles.get(position);
    }

    /**
     * getCount reads this list without a null check, so set it before the adapter is attached.
     */
    public void setPageList(List<View> pageList) {
        mPageList = pageList;
    }

    public void setTabTitles(List<String> tabTitles) {
        mTabTitles = tabTitles;
    }
}

/*
 * A two-tab top bar that follows a ViewPager of at most two pages, and shows an options group and
 * a "more" image on the second page. setupWithViewPager copies the pager's current page into the
 * tabs and registers one shared page listener. That listener's scroll callbacks resize the tabs,
 * and selecting page 0 clears the daily dot. Tab taps move the pager, and a tap on the more image
 * is forwarded only while page 1 is current. The video-loading flag keeps the options group hidden
 * in the paths that would otherwise show it.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.util.AntiShakeUtils;

public class HomeTopBarLayout extends ConstraintLayout implements View.OnClickListener {

    private ScaleTextTab mDailyStt;
    private ScaleTextTab mExpansionStt;
    private ImageView mMoreIv;

    /**
     * -1 means no page has been chosen yet; a value recorded before inflation is replayed in
     * onFinishInflate.
     */
    private int mSelectedPosition = -1;
    private ViewPager mViewPager;
    /**
     * Holds the last ViewPager SCROLL_STATE value that the page listener reported.
     */
    private int mViewPagerState = ViewPager.SCROLL_STATE_IDLE;
    private Group mOptionsGroup;
    private View.OnClickListener mMoreOnClickListener;
    /**
     * While true, setSelectedPosition and updateTextSize leave the options group as it is instead
     * of showing it on page 1.
     */
    private boolean mIsVideoLoading = false;

    public HomeTopBarLayout(Context context) {
        this(context, null);
    }

    public HomeTopBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_home_top_bar, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mDailyStt = findViewById(R.id.stt_daily);
        mExpansionStt = findViewById(R.id.stt_expansion);
        mMoreIv = findViewById(R.id.iv_more);
        mOptionsGroup = findViewById(R.id.group_options);

        // setupWithViewPager can run before the child views are found, and setSelectedPosition
        // then only records the position, so it is applied here.
        if (mSelectedPosition != -1) {
            setSelectedPosition(mSelectedPosition);
        }

        mDailyStt.setOnClickListener(this);
        mExpansionStt.setOnClickListener(this);
        mMoreIv.setOnClickListener(this);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // Detaches the listener from the previous pager, so that pager no longer drives this bar;
        // the same listener object is then added to the new pager.
        if (mViewPager != null && mOnPageChangeCallback != null) {
            mViewPager.removeOnPageChangeListener(mOnPageChangeCallback);
        }

        mViewPager = viewPager;
        if (mViewPager.getAdapter() != null) {
            // Only counts above 2 are rejected; an adapter with fewer pages, or no adapter yet,
            // passes.
            if (mViewPager.getAdapter().getCount() > 2) {
                throw new RuntimeException("HomeTopBarLayout ViewPager adapter itemCount must be 2.");
            }
        }

        setSelectedPosition(mViewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(getOnPageChangeCallback());
    }

    /**
     * Creates the listener once and returns the same instance afterwards, which lets
     * setupWithViewPager remove it from an old pager.
     */
    public ViewPager.OnPageChangeListener getOnPageChangeCallback() {
        if (mOnPageChangeCallback == null) {
            mOnPageChangeCallback = new ViewPager.SimpleOnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // position is the left page of the pair being scrolled, so while dragging
                    // between pages 0 and 1 it is 0 and the offset runs from 0 to 1.
                    updateTextSize(position, positionOffset);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    mViewPagerState = state;
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Only page 0 clears the dot; selecting page 1 leaves it unchanged.
                    if (position == 0) {
                        mDailyStt.setShowDot(false);
                    }
                }
            };
        }

        return mOnPageChangeCallback;
    }

    ViewPager.OnPageChangeListener mOnPageChangeCallback;

    /**
     * Snaps both tabs to their end state: the selected tab zoomed in at 1f and the other zoomed
     * out at 1f. Positions other than 0 and 1 only update mSelectedPosition.
     */
    private void setSelectedPosition(int position) {
        mSelectedPosition = position;
        if (mDailyStt == null || mExpansionStt == null) {
            return;
        }

        switch (position) {
            case 0:
                mDailyStt.setZoomIn(1f);
                mExpansionStt.setZoomOut(1f);
                mOptionsGroup.setVisibility(View.GONE);
                break;
            case 1:
                mDailyStt.setZoomOut(1f);
                mExpansionStt.setZoomIn(1f);

                if (!mIsVideoLoading) {
                    mOptionsGroup.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Maps scroll progress onto the tabs. For position 0 and offset 0.4, the daily tab gets
     * setZoomOut(0.4f) and the expansion tab setZoomIn(0.4f). Once the pager rests on page 1 it
     * reports position 1, which snaps both tabs to 1f.
     */
    private void updateTextSize(int position, float offset) {
        if (position == 0) {
            mDailyStt.setZoomOut(offset);
            mExpansionStt.setZoomIn(offset);
            // The group is hidden throughout the scroll between the pages and is shown again only
            // when position 1 is reported.
            mOptionsGroup.setVisibility(View.GONE);
            return;
        }

        if (position == 1) {
            mDailyStt.setZoomOut(1f);
            mExpansionStt.setZoomIn(1f);

            if (!mIsVideoLoading) {
                mOptionsGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stt_daily:
                if (mViewPager != null) {
                    // The click is dropped when AntiShakeUtils.isValid rejects it for this view
                    // with the 500L argument.
                    if (!AntiShakeUtils.isValid(v, 500L)) {
                        break;
                    }

                    // Skips setCurrentItem when the pager is already on that page.
                    if (mViewPager.getCurrentItem() != 0) {
                        mViewPager.setCurrentItem(0);
                    }
                }

                break;
            case R.id.stt_expansion:
                if (mViewPager != null) {
                    if (!AntiShakeUtils.isValid(v, 500L)) {
                        break;
                    }

                    if (mViewPager.getCurrentItem() != 1) {
                        mViewPager.setCurrentItem(1);
                    }
                }

                break;
            case R.id.iv_more:
                if (!AntiShakeUtils.isValid(v, 500L)) {
                    break;
                }

                // The more listener fires only on page 1, where the options group is shown.
                if (mViewPager != null && mViewPager.getCurrentItem() == 1 && mMoreOnClickListener != null) {
                    mMoreOnClickListener.onClick(v);
                }

                break;
        }
    }

    /**
     * Passing false shows the group whatever page is current; before inflation only the flag is
     * stored.
     */
    public void setHomeVideoLoading(boolean homeVideoLoading) {
        mIsVideoLoading = homeVideoLoading;
        if (mOptionsGroup == null) {
            return;
        }

        mOptionsGroup.setVisibility(homeVideoLoading ? View.GONE : View.VISIBLE);
    }

    public void setMoreOnClickListener(OnClickListener onClickListener) {
        mMoreOnClickListener = onClickListener;
    }

    /**
     * Must run after inflation, since the three views are looked up in onFinishInflate.
     */
    public void setClickEnable(boolean enable) {
        mDailyStt.setEnabled(enable);
        mExpansionStt.setEnabled(enable);
        mMoreIv.setEnabled(enable);
    }

    public void setDailyShowDot(boolean isShow) {
        if (mDailyStt == null) {
            return;
        }

        mDailyStt.setShowDot(isShow);
    }
}

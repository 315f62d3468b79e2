/*
 * Shows a ViewPager2 line indicator that splits the items into pages of mPageSize lines and draws
 * only the lines of the page holding the current item. mMaxCount is the total item count, and
 * mPageCount is derived from it by ceiling division whenever the total or the page size changes.
 * The page-change callback passes scroll offset and position to setCurrentPosition. That method
 * picks the index within the page and resizes the line count to a full page, or to the remainder
 * on the last page.
 */
package com.zenritia.dianxin.common.widget.indicator.line;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

public class DxViewPager2LineIndicator extends ViewPager2LineIndicator {

    /**
     * Total item count. Only the three-argument constructor copies mLineCount into it, so with the
     * other constructors it stays 0 until setMaxCount is called.
     */
    private int mMaxCount = 0;
    private int mPageCount = 0;
    private int mPageSize = 20;

    private int mCurrentPage = 0;

    public DxViewPager2LineIndicator(Context context) {
        super(context);
    }

    public DxViewPager2LineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DxViewPager2LineIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxCount = mLineCount;
        computePageCount();
    }


    @Override
    void computeDrawParams() {
        // Compute draw params for one page worth of lines, then restore the real count
        int oldLineCount = mLineCount;
        // Geometry is always laid out for one full page, so lines keep the same length and start
        // point on a shorter last page. Capping at mMaxCount makes a list smaller than a page use
        // its own count.
        if (mMaxCount > mPageSize) {
            mLineCount = mPageSize;
        } else {
            mLineCount = mMaxCount;
        }
        super.computeDrawParams();
        mLineCount = oldLineCount;
    }

    @Override
    public ViewPager2.OnPageChangeCallback getOnPageChangeCallback() {
        if (mOnPageChangeCallback == null) {
            // setupWithViewPager in the parent calls this override, so this callback, not the
            // parent's, is the one registered on the pager.
            mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    setProgress(positionOffset);
                    setCurrentPosition(position);
                }
            };
        }
        return mOnPageChangeCallback;
    }

    @Override
    protected boolean canUpdateLineCount(int lineCount) {
        // Only a larger count passes, so the adapter observer can grow the line count but never
        // shrink it.
        if (lineCount > getLineCount()) {
            return true;
        }
        return false;
    }

    public void setCurrentPosition(int position) {
        // Example with page size 20 and 50 items (3 pages): position 45 selects index 5 on page 2.
        // The selection is clamped against the line count still in place before the resize below.
        int lastPosition = position % mPageSize;
        setSelectedPosition(lastPosition);
        mCurrentPage = position / mPageSize;
        if (mCurrentPage < mPageCount - 1) {
            setLineCount(mPageSize,getLineCount() != mPageSize);
        } else {
            // On the last page only the remainder is shown, for example 50 - 20 * 2 = 10 lines.
            // The second argument asks for new draw params only when the current count is not
            // already a full page.
            setLineCount(mMaxCount - mPageSize * ( mPageCount -1),getLineCount()!= mPageSize);
        }
    }

    public void setMaxCount(int max) {
        mMaxCount = max;
        computePageCount();
        postInvalidate();
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        computePageCount();
        postInvalidate();
    }

    /**
     * Ceiling division, so 50 items at 20 per page give 2 pages plus a partial one, that is 3. A
     * page size of 0 makes the % throw ArithmeticException.
     */
    private void computePageCount(){
        int mod = mMaxCount % mPageSize;
        int remain = mMaxCount/mPageSize;
        mPageCount = mod != 0 ? remain +1:remain;
    }

}

/*
 * Connects a LineIndicatorView to a ViewPager2. setupWithViewPager moves the page-change callback
 * from any earlier pager to the new one and syncs the selection to the pager's current item. The
 * callback is created once and reused, so unregistering removes the same instance that was added.
 * getAdapterDataObserver lazily builds an observer that re-reads the adapter's item count on every
 * notification. It updates the line count when canUpdateLineCount allows, and subclasses override
 * that check. setupWithViewPager never registers the observer or sets the line count; both are
 * done separately.
 */
package com.zenritia.dianxin.common.widget.indicator.line;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPager2LineIndicator extends LineIndicatorView {

    private ViewPager2 mViewPager2;
    private RecyclerView.AdapterDataObserver mAdapterDataObserver;
    /**
     * Package-private so a subclass can replace the lazily created callback with its own.
     */
    ViewPager2.OnPageChangeCallback mOnPageChangeCallback;


    public ViewPager2LineIndicator(Context context) {
        super(context);
    }

    public ViewPager2LineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2LineIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupWithViewPager(ViewPager2 viewPager2) {
        // The old pager stops driving this view before the new one is attached.
        if (mViewPager2 != null && mOnPageChangeCallback != null) {
            mViewPager2.unregisterOnPageChangeCallback(mOnPageChangeCallback);
        }
        this.mViewPager2 = viewPager2;
        // The pager must be non-null. The selection is clamped against the line count already set,
        // so the count should be set before this call.
        setSelectedPosition(mViewPager2.getCurrentItem());
        // Goes through the overridable getter, so a subclass's callback is the one registered.
        mViewPager2.registerOnPageChangeCallback(getOnPageChangeCallback());
    }

    public ViewPager2.OnPageChangeCallback getOnPageChangeCallback() {
        if (mOnPageChangeCallback == null) {
            mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // ViewPager2 reports the left page of the visible pair plus the fraction
                    // scrolled toward the next one. These map directly onto progress and selected
                    // slot.
                    setProgress(positionOffset);
                    setSelectedPosition(position);
                }
            };
        }

        return mOnPageChangeCallback;
    }


    public RecyclerView.AdapterDataObserver getAdapterDataObserver() {

        if (mAdapterDataObserver == null) {
            mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    checkItemCountChange();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    super.onItemRangeChanged(positionStart, itemCount);
                    checkItemCountChange();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    super.onItemRangeChanged(positionStart, itemCount, payload);
                    checkItemCountChange();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    checkItemCountChange();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    checkItemCountChange();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                    checkItemCountChange();
                }

                // Every notification, whatever range it names, funnels here and compares only the
                // total item count. Without a pager or an adapter nothing changes.
                private void checkItemCountChange() {
                    if (mViewPager2 == null) {
                        return;
                    }
                    RecyclerView.Adapter adapter = mViewPager2.getAdapter();
                    if (adapter == null) {
                        return;
                    }
                    if (canUpdateLineCount(adapter.getItemCount())) {
                        setLineCount(adapter.getItemCount());
                    }
                }
            };
        }
        return mAdapterDataObserver;
    }

    protected boolean canUpdateLineCount(int lineCount) {

        // By default any count that differs from the current one is applied, whether larger or
        // smaller.
        if (lineCount == getLineCount()) {
            return false;
        }
        return true;
    }
}

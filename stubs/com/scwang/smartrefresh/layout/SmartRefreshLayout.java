// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written from the app's callers.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh and pull to load more. When the content cannot scroll further toward the start,
 * pulling it past the trigger distance and letting go refreshes (the refresh listener is called);
 * at the end, with load more enabled, it loads more the same way, with the footer coming into
 * view. The caller ends a refresh or load with finishRefresh/finishLoadMore, and the content
 * then slides back. With nested scroll enabled, a content list that scrolls itself pulls the same
 * way with the scroll it could not use at its end or start. Vertical, or horizontal for
 * SmartRefreshHorizontal.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout, RefreshKernel {

    private static final float DRAG_RATE = 0.5f;

    private boolean mHorizontal;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshFooter mRefreshFooter;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableNestedScroll = false;
    private boolean mEnableScrollContentWhenLoaded = true;
    private boolean mNoMoreData = false;

    private final int mTouchSlop;
    private final int mTriggerSize;
    private float mDownPos;
    private float mLastPos;
    private boolean mDragging;
    /** Offset of the content: positive when pulled from the start, negative from the end. */
    private int mOffset;
    private ValueAnimator mAnimator;
    /** Finishing runs on the main looper, also while the layout is not attached. */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The trigger distance is a fixed 80dp here, used for refresh and as the fallback for load
        // more; the library instead takes these distances from the header and footer heights,
        // which can be set in XML or code.
        mTriggerSize = (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    /** Used by SmartRefreshHorizontal: the content is pulled sideways. */
    public void setHorizontalMode() {
        mHorizontal = true;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @NonNull
    @Override
    public RefreshLayout getRefreshLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        View view = footer.getView();
        addView(view, new LayoutParams(mHorizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                mHorizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
        footer.onInitialized(this, footerSize(), footerSize() * 2);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        // Stored but never read in this stub, so a list reaching its end never loads more by
        // itself; with this on, the library starts loading as soon as the content is scrolled to
        // its end.
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        mEnableNestedScroll = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        // Stored but never read in this stub, so nothing is scrolled when a load finishes; the
        // library scrolls the content on to bring the newly loaded items into view.
        mEnableScrollContentWhenLoaded = enabled;
        return this;
    }

    // ------------------------------------------------------------------ refresh / load

    /** Starts a refresh as if pulled: true when it started. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    /**
     * This stub has no refresh header: a refresh only moves the content down by the trigger
     * distance, where the library shows a header in that gap, a default one when none was set.
     */
    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateOffsetTo(mTriggerSize, null);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateOffsetTo(-footerSize(), null);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, footerSize(), footerSize() * 2);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        // The success flag is ignored here, as there is no header to show it; the library passes
        // it to the header's onFinish, which can show a failed state.
        mHandler.postDelayed(() -> {
            if (mState == RefreshState.Refreshing) {
                setState(RefreshState.RefreshFinish);
                animateOffsetTo(0, () -> setState(RefreshState.None));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        mHandler.postDelayed(() -> {
            if (noMoreData) {
                setNoMoreData(true);
            }
            if (mState == RefreshState.Loading || mOffset < 0) {
                int wait = mRefreshFooter == null ? 0 : mRefreshFooter.onFinish(this, success);
                setState(RefreshState.LoadFinish);
                mHandler.postDelayed(() -> animateOffsetTo(0, () -> setState(RefreshState.None)), Math.max(0, wait));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        setNoMoreData(false);
        return this;
    }

    private void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    // ------------------------------------------------------------------ drag

    private int footerSize() {
        if (mRefreshFooter == null) {
            return mTriggerSize;
        }
        View view = mRefreshFooter.getView();
        int size = mHorizontal ? view.getMeasuredWidth() : view.getMeasuredHeight();
        if (size <= 0) {
            size = mHorizontal ? view.getMinimumWidth() : view.getMinimumHeight();
        }
        return size > 0 ? size : mTriggerSize;
    }

    private float pos(MotionEvent ev) {
        return mHorizontal ? ev.getX() : ev.getY();
    }

    /** Whether a child under the point (or one of its descendants) can still scroll that way. */
    private boolean canContentScroll(View view, int direction, float x, float y) {
        if (mRefreshFooter != null && view == mRefreshFooter.getView()) {
            return false;
        }
        if (mHorizontal ? view.canScrollHorizontally(direction) : view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + view.getScrollX() - child.getLeft();
                float cy = y + view.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canContentScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean canContentScrollAt(int direction, float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float cx = x - child.getLeft();
            float cy = y - child.getTop();
            if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                    && canContentScroll(child, direction, cx, cy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        detectDrag(ev);
        return mDragging;
    }

    /** Starts a drag when the finger moved far enough toward a side the content cannot scroll to. */
    private void detectDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownPos = mLastPos = pos(ev);
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || (mState != RefreshState.None && mState != RefreshState.PullDownToRefresh
                        && mState != RefreshState.PullUpToLoad)) {
                    break;
                }
                float delta = pos(ev) - mDownPos;
                boolean fromStart = delta > mTouchSlop && mEnableRefresh
                        && !canContentScrollAt(-1, ev.getX(), ev.getY());
                boolean fromEnd = delta < -mTouchSlop && mEnableLoadMore && !mNoMoreData
                        && !canContentScrollAt(1, ev.getX(), ev.getY());
                if (fromStart || fromEnd) {
                    mDragging = true;
                    mLastPos = pos(ev);
                    setState(fromStart ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            // No child took the touch: follow it here to see whether it becomes a drag.
            detectDrag(ev);
            if (!mDragging) {
                return ev.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(ev);
            }
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                pull(pos(ev) - mLastPos);
                mLastPos = pos(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                release();
                break;
            default:
                break;
        }
        return true;
    }

    /** Moves the content by the finger's travel (at the drag rate) in the pull under way. */
    private void pull(float delta) {
        int offset = mOffset + (int) (delta * DRAG_RATE);
        if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh) {
            offset = Math.max(0, Math.min(mTriggerSize * 2, offset));
            setState(offset >= mTriggerSize ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            offset = Math.min(0, Math.max(-footerSize() * 2, offset));
            setState(-offset >= footerSize() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        moveTo(offset, true);
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            if (mRefreshFooter != null) {
                mRefreshFooter.onReleased(this, footerSize(), footerSize() * 2);
            }
            startLoadMore();
        } else {
            animateOffsetTo(0, () -> setState(RefreshState.None));
        }
    }

    private boolean isPulling() {
        return mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh
                || mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad;
    }

    // ------------------------------------------------------------------ nested scroll

    /**
     * With nested scroll on, a content that scrolls itself (a list) hands on the scroll it could not use:
     * past its end that pulls to load more, past its start to refresh; letting go then acts as above.
     */
    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return mEnableNestedScroll && !mDragging && (axes & (mHorizontal ? SCROLL_AXIS_HORIZONTAL : SCROLL_AXIS_VERTICAL)) != 0
                && (mState == RefreshState.None || isPulling());
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Scrolling back while pulled: the pull gives way first.
        int d = mHorizontal ? dx : dy;
        if (isPulling() && (mOffset < 0 ? d < 0 : mOffset > 0 && d > 0)) {
            pull(-d);
            consumed[mHorizontal ? 0 : 1] = d;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        int d = mHorizontal ? dxUnconsumed : dyUnconsumed;
        if (!isPulling()) {
            if (d > 0 && mEnableLoadMore && !mNoMoreData) {
                setState(RefreshState.PullUpToLoad);
            } else if (d < 0 && mEnableRefresh) {
                setState(RefreshState.PullDownToRefresh);
            } else {
                return;
            }
        }
        pull(-d);
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        if (!mDragging && isPulling()) {
            release();
        }
    }

    private void moveTo(int offset, boolean dragging) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mHorizontal) {
                child.setTranslationX(offset);
            } else {
                child.setTranslationY(offset);
            }
        }
        if (mRefreshFooter != null && offset <= 0) {
            int size = footerSize();
            mRefreshFooter.onMoving(dragging, -offset / (float) size, -offset, size, size * 2);
        }
    }

    private void animateOffsetTo(int target, Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> moveTo((int) a.getAnimatedValue(), false));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled && end != null) {
                    end.run();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mRefreshFooter != null) {
            // The footer waits just past the end, and comes in with the content.
            View footer = mRefreshFooter.getView();
            int width = footer.getMeasuredWidth();
            int height = footer.getMeasuredHeight();
            if (mHorizontal) {
                footer.layout(right - left, 0, right - left + width, height);
            } else {
                footer.layout(0, bottom - top, width, bottom - top + height);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }
}

// Stand-in for zyyoona7 PullExpandLayout (com.zyyoona7.pullexpandx), written from the app's callers.
package com.zyyoona7.pullexpandx;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.zyyoona7.pullexpandx.listener.OnPullExpandStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A header (first child) over which the content (second child) is pulled down: when the header is
 * expanded, the content sits below it; when collapsed, the content covers it. The user drags the
 * content (when it cannot scroll up) with the drag rate (0 disables dragging); on release it
 * settles to the nearer state.
 */
public class PullExpandLayout extends FrameLayout {

    public static final int STATE_EXPANDED = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_COLLAPSED = 3;

    private final List<OnPullExpandStateListener> mListeners = new ArrayList<>();
    private final int mTouchSlop;
    private int mHeaderState = STATE_COLLAPSED;
    private float mDragRate = 1f;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public PullExpandLayout(Context context) {
        this(context, null);
    }

    public PullExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getHeader() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View getContent() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getHeaderHeight() {
        View header = getHeader();
        return header == null ? 0 : header.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getContent() != null && mAnimator == null && !mDragging) {
            getContent().setTranslationY(mHeaderState == STATE_EXPANDED ? getHeaderHeight() : 0);
        }
    }

    public void addOnPullExpandStateListener(OnPullExpandStateListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnPullExpandStateListener(OnPullExpandStateListener listener) {
        mListeners.remove(listener);
    }

    public int getCurrentHeaderState() {
        return mHeaderState;
    }

    /** Rate of the content's movement to the finger's; 0 stops dragging. */
    public void setDragRate(float dragRate) {
        mDragRate = dragRate;
    }

    public void setHeaderExpanded(boolean expanded, boolean animate) {
        int target = expanded ? getHeaderHeight() : 0;
        View content = getContent();
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (content == null || !animate) {
            if (content != null) {
                content.setTranslationY(target);
            }
            setHeaderState(expanded ? STATE_EXPANDED : STATE_COLLAPSED);
            return;
        }
        settleTo(content, target, expanded);
    }

    private void settleTo(View content, int target, boolean expanded) {
        setHeaderState(STATE_SETTLING);
        mAnimator = ValueAnimator.ofFloat(content.getTranslationY(), target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> content.setTranslationY((float) a.getAnimatedValue()));
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                mAnimator = null;
                if (!mCanceled) {
                    setHeaderState(expanded ? STATE_EXPANDED : STATE_COLLAPSED);
                }
            }
        });
        mAnimator.start();
    }

    private void setHeaderState(int state) {
        if (mHeaderState == state) {
            return;
        }
        mHeaderState = state;
        for (OnPullExpandStateListener listener : new ArrayList<>(mListeners)) {
            listener.onHeaderStateChanged(this, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || mDragRate <= 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                boolean pullDown = dy > mTouchSlop && !content.canScrollVertically(-1);
                boolean pushUp = dy < -mTouchSlop && content.getTranslationY() > 0;
                if (pullDown || pushUp) {
                    mDragging = true;
                    mLastY = ev.getY();
                    setHeaderState(STATE_DRAGGING);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || !mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float translation = content.getTranslationY() + (ev.getY() - mLastY) * mDragRate;
                content.setTranslationY(Math.max(0, Math.min(getHeaderHeight(), translation)));
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                boolean expand = content.getTranslationY() > getHeaderHeight() / 2f;
                settleTo(content, expand ? getHeaderHeight() : 0, expand);
                break;
            default:
                break;
        }
        return true;
    }
}

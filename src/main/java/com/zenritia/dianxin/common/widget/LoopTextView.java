/*
 * A text view that, when its text wraps past maxLines, pages through the overflow by scrolling one
 * block of maxLines lines at a time on a main-thread handler. Setting text stops any loop and
 * posts initLoopParams, which measures the page step and page count from the laid-out lines and
 * resumes a loop that startLoop requested meanwhile. The self-reposting delay runnable advances
 * mCurrentPage and wraps back to the top after the last page. Detaching drops all handler work and
 * both runnables; attaching rebuilds the runnables and clears the flags.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenritia.dianxin.R;

public class LoopTextView extends AppCompatTextView {

    private static final String TAG = "LoopTextView";
    private static final int DEFAULT_DELAY_TIME = 2000;

    /**
     * Pixel distance between the tops of consecutive pages; 0 means it has not been computed or
     * the text does not overflow.
     */
    private int mScrollYOfPage = 0;
    /**
     * Number of pages after the first that the loop scrolls through.
     */
    private int mLoopPages = 0;
    private int mCurrentPage = 0;
    private long mDelayTime;

    private boolean mIsLooping = false;
    /**
     * True while an initLoopParams post is pending, so startLoop waits for it instead of using old
     * values.
     */
    private boolean mIsComputingParams = false;
    /**
     * Set once startLoop schedules the page runnable, so initLoopParams does not start the loop a
     * second time.
     */
    private boolean mIsStartedDelayed = false;
    /**
     * Records that startLoop was called, so initLoopParams can start the loop once its values are
     * ready.
     */
    private boolean mIsStartedLoop = false;

    private Handler mHandler = getNewHandler();
    private Runnable mDelayRunnable;
    private Runnable mPostRunnable;

    public LoopTextView(Context context) {
        this(context, null);
    }

    public LoopTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoopTextView);
        // Reads index 0 of the LoopTextView styleable as the delay passed to postDelayed between
        // pages, defaulting to 2000.
        mDelayTime = typedArray.getInt(0, DEFAULT_DELAY_TIME);
        typedArray.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mPostRunnable == null) {
            mPostRunnable = createParamsRunnable();
        }

        if (mDelayRunnable == null) {
            mDelayRunnable = createDelayRunnable();
        }

        // Posted work was removed on detach, so the flags are cleared and looping restarts only
        // through a new startLoop call.
        mIsLooping = false;
        mIsStartedLoop = false;
        mIsStartedDelayed = false;
        mIsComputingParams = false;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if (TextUtils.isEmpty(text)) {
            stopLoop();
        } else {
            stopLoop();
            if (mPostRunnable == null) {
                mPostRunnable = createParamsRunnable();
            }
            mIsComputingParams = true;
            // Posted rather than run directly, because the line count and layout reflect the new
            // text only after it is laid out.
            getNewHandler().post(mPostRunnable);
        }
    }

    private void initLoopParams() {
        int lineCount = getLineCount();
        int maxLines = getMaxLines();

        // Text that fits within maxLines gets no pages, which leaves startLoop idle.
        if (!isOverMaxLine()) {
            mScrollYOfPage = 0;
            mLoopPages = 0;
            mIsComputingParams = false;
            return;
        }

        // Scroll distance of one page of maxLines lines, and the number of pages beyond the first
        int page = lineCount / maxLines;
        // Example: 7 lines with maxLines 3 give page 2, so the step is lineTop(6) minus
        // lineTop(3); since 7 % 3 is 1 there are 2 extra pages, while 6 lines would give 1.
        mScrollYOfPage = getLayout().getLineTop(page * maxLines) - getLayout().getLineTop((page - 1) * maxLines);
        mLoopPages = lineCount % maxLines == 0 ? page - 1 : page;
        mIsComputingParams = false;

        // A startLoop that ran while computing was pending returned early, so the loop is started
        // here.
        if (mIsStartedLoop) {
            if (!mIsStartedDelayed) {
                startLoop();
            }
        }
    }

    private boolean isOverMaxLine() {
        return getLineCount() > getMaxLines();
    }

    /**
     * Recomputes the step from the current page's own line tops, since lines can differ in height;
     * when the page's first line index is past the line count, the previous step is kept.
     */
    private void computeScrollYOfPage() {
        if (getLayout() == null) {
            return;
        }

        int maxLines = getMaxLines();
        int index = mCurrentPage * maxLines;
        if (index > getLineCount()) {
            return;
        }

        mScrollYOfPage = getLayout().getLineTop(index) - getLayout().getLineTop((mCurrentPage - 1) * maxLines);
    }

    public void startLoop() {
        post(() -> {
            mIsStartedLoop = true;
            if (!mIsComputingParams) {
                // Overflowing text with no step means the values were never computed, so a
                // computation is posted; initLoopParams then calls back into startLoop.
                if (isOverMaxLine() && mScrollYOfPage == 0) {
                    mIsComputingParams = true;
                    getNewHandler().post(mPostRunnable);
                }
            }

            if (mIsComputingParams) {
                return;
            }

            if (mScrollYOfPage != 0 && mLoopPages != 0) {
                if (!isLooping()) {
                    mIsLooping = true;
                    mIsStartedDelayed = true;
                    // Removes any queued copy first, so repeated starts never queue the page
                    // runnable twice.
                    getNewHandler().removeCallbacks(mDelayRunnable);
                    getNewHandler().postDelayed(mDelayRunnable, mDelayTime);
                }
            }
        });
    }

    /**
     * Unlike pauseLoop, this also returns to page 0 and scrolls back to the top.
     */
    public void stopLoop() {
        reset();
        mIsStartedLoop = false;
        mIsStartedDelayed = false;
        mIsLooping = false;

        if (mHandler == null) {
            return;
        }

        mHandler.removeCallbacks(mDelayRunnable);
    }

    /**
     * Keeps mCurrentPage and the scroll offset, so a later startLoop continues from the page
     * currently shown.
     */
    public void pauseLoop() {
        mIsStartedLoop = false;
        mIsStartedDelayed = false;
        mIsLooping = false;

        if (mHandler == null) {
            return;
        }

        mHandler.removeCallbacks(mDelayRunnable);
    }

    public boolean isLooping() {
        return mIsLooping;
    }

    private void reset() {
        mCurrentPage = 0;
        scrollTo(0, 0);
    }

    /**
     * Recreates the main-looper handler after onDetachedFromWindow has cleared it.
     */
    private Handler getNewHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

        return mHandler;
    }

    private Runnable createDelayRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                if (mCurrentPage < mLoopPages) {
                    mCurrentPage++;
                    computeScrollYOfPage();
                    // Example: page 2 with a 90-pixel step scrolls to 180.
                    scrollTo(0, mCurrentPage * mScrollYOfPage);
                } else {
                    reset();
                }

                if (mHandler != null) {
                    // Reposts itself, so paging continues until stopLoop, pauseLoop or a detach
                    // removes the callback.
                    mHandler.postDelayed(this, mDelayTime);
                }
            }
        };
    }

    private Runnable createParamsRunnable() {
        return this::initLoopParams;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        mIsStartedLoop = false;
        mIsStartedDelayed = false;
        mDelayRunnable = null;
        mPostRunnable = null;
        mHandler = null;
    }

    public long getDelayTime() {
        return mDelayTime;
    }

    public void setDelayTime(long delayTime) {
        mDelayTime = delayTime;
    }
}

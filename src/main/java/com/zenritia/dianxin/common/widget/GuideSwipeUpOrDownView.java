/*
 * Overlay that shows a swipe-up or swipe-down hint: an arrow image fades in while a hand image
 * slides along it twice, then the view hides itself. startAnim stops any running slide and starts
 * the requested one. The start methods set mAnimType, show the view and report onAnimStart. The
 * animator's end listener reports onAnimEnd with mAnimType, clears mIsDoingAnim and hides the
 * view. Animators are built in a posted runnable because they need the images' measured heights.
 */
package com.zenritia.dianxin.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenritia.dianxin.R;

public class GuideSwipeUpOrDownView extends FrameLayout {

    public static final int ANIM_TYPE_UP = 0;
    public static final int ANIM_TYPE_DOWN = 1;

    // 每次动画循环播放的次数
    private static final int ANIM_REPEAT_COUNT = 1;

    private ImageView mUpIv;
    private ImageView mDownIv;
    private ImageView mHandIv;

    /**
     * A new animator is created on every start of that direction; the previous one is cancelled,
     * not reused.
     */
    private ObjectAnimator mSwipeUp;
    private ObjectAnimator mSwipeDown;

    // true-正在做动画
    private boolean mIsDoingAnim = false;
    // 动画类型
    private int mAnimType;

    private INewGuideListener mINewGuideListener;

    public GuideSwipeUpOrDownView(Context context) {
        this(context, null);
    }

    public GuideSwipeUpOrDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideSwipeUpOrDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden at runtime but stays visible in the layout editor preview.
        if(!isInEditMode()) {
            setVisibility(GONE);
        }
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_new_guide, this);

        // findViewById
        mUpIv = (ImageView) findViewById(R.id.iv_up);
        mDownIv = (ImageView) findViewById(R.id.iv_down);
        mHandIv = (ImageView) findViewById(R.id.iv_hand);

    }

    /**
     * 开始规定动画
     */
    public void startAnim(int type) {
        // Any type other than ANIM_TYPE_UP plays the down animation. While an end listener is
        // attached, end() can fire onAnimEnd with the previous mAnimType and hide the view; the
        // start method then shows it again.
        if(type == ANIM_TYPE_UP) {
            if(mSwipeDown != null) {
                mSwipeDown.end();
                mSwipeDown.cancel();
            }
            if(mSwipeUp != null) {
                mSwipeUp.end();
                mSwipeUp.cancel();
            }
            startUpAnim();
        }else {
            if(mSwipeUp != null) {
                mSwipeUp.end();
                mSwipeUp.cancel();
            }
            if(mSwipeDown != null) {
                mSwipeDown.end();
                mSwipeDown.cancel();
            }
            startDownAnim();
        }
    }

    /**
     * 开始上滑动画
     */
    public void startUpAnim() {

        // Set before the listener call and the slide so onAnimStart and the later onAnimEnd both
        // see this type.
        mAnimType = ANIM_TYPE_UP;

        setVisibility(VISIBLE);

        if(mINewGuideListener != null) {
            mINewGuideListener.onAnimStart(ANIM_TYPE_UP);
        }

        // Stays true until an end listener runs; a cancel after removeAllListeners does not clear
        // it.
        mIsDoingAnim = true;
        startSwipeUpAnim();
    }

    /**
     * 开始下滑动画
     */
    public void startDownAnim() {

        mAnimType = ANIM_TYPE_DOWN;

        setVisibility(VISIBLE);

        if(mINewGuideListener != null) {
            mINewGuideListener.onAnimStart(ANIM_TYPE_DOWN);
        }

        mIsDoingAnim = true;
        startSwipeDownAnim();
    }


    /**
     * 开始上滑动画
     */
    private void startSwipeUpAnim() {

        // Cancel still fires onAnimationEnd, so the down slide's listeners are detached first;
        // otherwise the view would be hidden right after being shown.
        if(mSwipeDown != null) {
            mSwipeDown.removeAllListeners();
            mSwipeDown.cancel();
        }

        mUpIv.setVisibility(VISIBLE);
        mDownIv.setVisibility(GONE);

        // Fades the up arrow in over one second while the hand slide is set up.
        YoYo.with(Techniques.FadeIn)
                .duration(1000)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .playOn(mUpIv);

        // Posted so the measured heights are available when the distance is computed.
        mUpIv.post(new Runnable() {
            @Override
            public void run() {
                // Example: arrow 300 px high, hand 100 px, so the hand's Y slides from 200 to 0,
                // covering the arrow's height less its own.
                int transY = mUpIv.getMeasuredHeight() - mHandIv.getMeasuredHeight();
                mSwipeUp = ObjectAnimator.ofFloat(mHandIv, View.Y, transY, 0);
                mSwipeUp.setDuration(2000);
                // A repeat count of 1 plays the 2-second slide twice, so the end listener runs
                // about four seconds after start.
                mSwipeUp.setRepeatCount(ANIM_REPEAT_COUNT);
                mSwipeUp.start();

                mSwipeUp.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if(mINewGuideListener != null) {
                            mINewGuideListener.onAnimEnd(mAnimType);
                        }
                        // Reports mAnimType at end time. Starting the down swipe removes this
                        // listener before cancelling, so that cancel does not report the new type.
                        mIsDoingAnim = false;
                        setVisibility(GONE);
                    }
                });
            }
        });
    }

    /**
     * 开始下滑动画
     */
    private void startSwipeDownAnim() {

        // As in the up case, the other slide's listeners are detached before cancel so it cannot
        // hide the view.
        if(mSwipeUp != null) {
            mSwipeUp.removeAllListeners();
            mSwipeUp.cancel();
        }

        mUpIv.setVisibility(GONE);
        mDownIv.setVisibility(VISIBLE);

        YoYo.with(Techniques.FadeIn)
                .duration(1000)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .playOn(mDownIv);

        mDownIv.post(new Runnable() {
            @Override
            public void run() {
                int transY = mDownIv.getMeasuredHeight() - mHandIv.getMeasuredHeight();
                // Mirror of the up slide: the hand's Y goes from 0 down to the arrow's height less
                // its own.
                mSwipeDown = ObjectAnimator.ofFloat(mHandIv, View.Y, 0, transY);
                mSwipeDown.setDuration(2000);
                mSwipeDown.setRepeatCount(ANIM_REPEAT_COUNT);
                mSwipeDown.start();

                mSwipeDown.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if(mINewGuideListener != null) {
                            mINewGuideListener.onAnimEnd(mAnimType);
                        }
                        mIsDoingAnim = false;
                        setVisibility(GONE);
                    }
                });
            }
        });
    }

    /**
     * 设置动画监听器
     */
    public void setINewGuideListener(INewGuideListener listener) {
        // null turns the start and end callbacks off.
        mINewGuideListener = listener;
    }

    /**
     * 是否在做动画
     * @return false-空闲
     */
    public boolean isDoingAnim() {
        // True from a start call until a slide ends with its listener still attached.
        return mIsDoingAnim;
    }

    /**
     * 新手引导回调
     */
    public interface INewGuideListener {

        /**
         * 动画开始
         * @param animType 动画类型
         */
        void onAnimStart(int animType);


        /**
         * 动画结束
         * @param animType 动画类型
         */
        void onAnimEnd(int animType);

    }
}

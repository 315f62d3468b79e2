// Stand-in for zyyoona7 CozyDialogFragment (com.zyyoona7.cozydfrag), written from the app's callers.
package com.zyyoona7.cozydfrag.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zyyoona7.cozydfrag.callback.OnDialogClickListener;
import com.zyyoona7.cozydfrag.callback.OnDialogDismissListener;
import com.zyyoona7.cozydfrag.helper.AnimatorHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog fragment that sizes and places its window (gravity, width/height as match, wrap, pixels
 * or percent of the screen, horizontal padding, dim, soft input, fullscreen), plays show and
 * dismiss animations (with a dim that fades in and out) unless a window animation style is set,
 * finds its listeners on the host and keeps its settings and request id across recreation.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    public static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;

    private static final String KEY_STATE = "cozy:state";

    private int mGravity = Gravity.CENTER;
    private int mWidth = WRAP_CONTENT;
    private int mHeight = WRAP_CONTENT;
    private float mWidthPercent = 0f;
    private float mHeightPercent = 0f;
    private int mPaddingLeft = 0;
    private int mPaddingRight = 0;
    private float mDimAmount = 0.6f;
    private boolean mCanceledOnTouchOutside = true;
    private int mSoftInputMode = -1;
    private int mAnimationStyle = ResourcesCompat.ID_NULL;
    private boolean mFullscreen = false;
    private boolean mHideStatusBar = false;
    private int mRequestId = -1;
    private long mShowDuration = 250;
    private long mDismissDuration = 250;
    private int mShowAnimType = 0;
    private int mDismissAnimType = 1;
    private boolean mUseShowAnimation = true;
    private boolean mUseDismissAnimation = true;
    private boolean mUseDimAnimation = true;

    /** The dialog whose show animation was played (a new dialog, e.g. after recreation, plays it again). */
    private Dialog mShownDialog;
    private boolean mDismissing = false;
    private boolean mRealDismissing = false;
    private ObjectAnimator mShowAnimator;
    private ObjectAnimator mDismissAnimator;
    private ValueAnimator mDimAnimator;
    private final List<Runnable> mDismissActions = new ArrayList<>();

    /** The host activity, from attach to detach. */
    protected FragmentActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            restoreState(savedInstanceState.getBundle(KEY_STATE));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle state = new Bundle();
        state.putInt("gravity", mGravity);
        state.putInt("width", mWidth);
        state.putInt("height", mHeight);
        state.putFloat("widthPercent", mWidthPercent);
        state.putFloat("heightPercent", mHeightPercent);
        state.putInt("paddingLeft", mPaddingLeft);
        state.putInt("paddingRight", mPaddingRight);
        state.putFloat("dimAmount", mDimAmount);
        state.putBoolean("canceledOnTouchOutside", mCanceledOnTouchOutside);
        state.putInt("softInputMode", mSoftInputMode);
        state.putInt("animationStyle", mAnimationStyle);
        state.putBoolean("fullscreen", mFullscreen);
        state.putBoolean("hideStatusBar", mHideStatusBar);
        state.putInt("requestId", mRequestId);
        state.putLong("showDuration", mShowDuration);
        state.putLong("dismissDuration", mDismissDuration);
        state.putInt("showAnimType", mShowAnimType);
        state.putInt("dismissAnimType", mDismissAnimType);
        state.putBoolean("useShowAnimation", mUseShowAnimation);
        state.putBoolean("useDismissAnimation", mUseDismissAnimation);
        state.putBoolean("useDimAnimation", mUseDimAnimation);
        outState.putBundle(KEY_STATE, state);
    }

    private void restoreState(@Nullable Bundle state) {
        if (state == null) {
            return;
        }
        mGravity = state.getInt("gravity", mGravity);
        mWidth = state.getInt("width", mWidth);
        mHeight = state.getInt("height", mHeight);
        mWidthPercent = state.getFloat("widthPercent", mWidthPercent);
        mHeightPercent = state.getFloat("heightPercent", mHeightPercent);
        mPaddingLeft = state.getInt("paddingLeft", mPaddingLeft);
        mPaddingRight = state.getInt("paddingRight", mPaddingRight);
        mDimAmount = state.getFloat("dimAmount", mDimAmount);
        mCanceledOnTouchOutside = state.getBoolean("canceledOnTouchOutside", mCanceledOnTouchOutside);
        mSoftInputMode = state.getInt("softInputMode", mSoftInputMode);
        mAnimationStyle = state.getInt("animationStyle", mAnimationStyle);
        mFullscreen = state.getBoolean("fullscreen", mFullscreen);
        mHideStatusBar = state.getBoolean("hideStatusBar", mHideStatusBar);
        mRequestId = state.getInt("requestId", mRequestId);
        mShowDuration = state.getLong("showDuration", mShowDuration);
        mDismissDuration = state.getLong("dismissDuration", mDismissDuration);
        mShowAnimType = state.getInt("showAnimType", mShowAnimType);
        mDismissAnimType = state.getInt("dismissAnimType", mDismissAnimType);
        mUseShowAnimation = state.getBoolean("useShowAnimation", mUseShowAnimation);
        mUseDismissAnimation = state.getBoolean("useDismissAnimation", mUseDismissAnimation);
        mUseDimAnimation = state.getBoolean("useDimAnimation", mUseDimAnimation);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null || !getShowsDialog()) {
            return;
        }
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        boolean firstStart = dialog != mShownDialog;
        mShownDialog = dialog;
        applyWindow(dialog.getWindow(), firstStart);
        if (firstStart) {
            View decorView = dialog.getWindow().getDecorView();
            if (canAnimate() && mUseShowAnimation) {
                if (mUseDimAnimation) {
                    startDimAnimation(dialog.getWindow(), true, false);
                }
                onCreateShowAnimation(decorView);
                onStartShowAnimation(decorView);
            }
        }
    }

    private void applyWindow(Window window, boolean firstStart) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View decorView = window.getDecorView();
        decorView.setPadding(mPaddingLeft, 0, mPaddingRight, 0);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = mGravity;
        if (mFullscreen) {
            params.width = MATCH_PARENT;
            params.height = MATCH_PARENT;
        } else {
            params.width = mWidthPercent > 0 ? (int) (metrics.widthPixels * mWidthPercent) : mWidth;
            params.height = mHeightPercent > 0 ? (int) (metrics.heightPixels * mHeightPercent) : mHeight;
        }
        // The dim fades in with the show animation.
        params.dimAmount = firstStart && canAnimate() && mUseShowAnimation && mUseDimAnimation ? 0f : mDimAmount;
        if (mDimAmount > 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        if (mFullscreen && mHideStatusBar) {
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        if (mAnimationStyle != ResourcesCompat.ID_NULL) {
            params.windowAnimations = mAnimationStyle;
        }
        window.setAttributes(params);
        if (mSoftInputMode != -1) {
            window.setSoftInputMode(mSoftInputMode);
        }
    }

    /** Animators run only when no window animation style is set. */
    private boolean canAnimate() {
        return mAnimationStyle == ResourcesCompat.ID_NULL;
    }

    /** Fades the dim behind the window in or out (the drawable's alpha is the dim amount). */
    private void startDimAnimation(final Window window, final boolean in, final boolean allowingStateLoss) {
        final ColorDrawable dimDrawable = new ColorDrawable(Color.BLACK);
        int full = (int) (mDimAmount * 255);
        mDimAnimator = in ? ValueAnimator.ofInt(0, full) : ValueAnimator.ofInt(full, 0);
        mDimAnimator.setDuration(in ? mShowDuration : mDismissDuration);
        mDimAnimator.addUpdateListener(animation -> {
            int alpha = (int) animation.getAnimatedValue();
            dimDrawable.setAlpha(alpha);
            window.setDimAmount(alpha / 255f);
        });
        mDimAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (in) {
                    onDimAnimationStart(dimDrawable);
                } else {
                    onDimAnimationEnd(dimDrawable, allowingStateLoss);
                }
            }
        });
        mDimAnimator.start();
    }

    /** Called when the dim has faded in. */
    protected void onDimAnimationStart(Drawable dimDrawable) {
    }

    /** Called when the dim has faded out: dismisses at once when there is no dismiss animation. */
    protected void onDimAnimationEnd(Drawable dimDrawable, boolean allowingStateLoss) {
        if (!isUseDismissAnimation()) {
            realDismiss(allowingStateLoss);
        }
    }

    protected void onCreateShowAnimation(View decorView) {
        if (mShowAnimator == null) {
            mShowAnimator = AnimatorHelper.byType(mShowAnimType, decorView);
            if (mShowAnimator != null) {
                mShowAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        onShowAnimationStart(decorView);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        onShowAnimationEnd(decorView);
                    }
                });
            }
        }
        if (mShowAnimator != null) {
            mShowAnimator.setTarget(decorView);
        }
    }

    protected void onStartShowAnimation(View decorView) {
        if (mShowAnimator != null) {
            mShowAnimator.setDuration(mShowDuration);
            mShowAnimator.start();
        }
    }

    protected void onShowAnimationStart(View view) {
    }

    protected void onShowAnimationEnd(View view) {
    }

    protected void onCreateDismissAnimation(View decorView, boolean allowingStateLoss) {
        if (mDismissAnimator == null) {
            mDismissAnimator = AnimatorHelper.byType(mDismissAnimType, decorView);
            if (mDismissAnimator != null) {
                mDismissAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        onDismissAnimationStart(decorView);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        onDismissAnimationEnd(decorView);
                        realDismiss(allowingStateLoss);
                    }
                });
            }
        }
        if (mDismissAnimator != null) {
            mDismissAnimator.setTarget(decorView);
        }
    }

    /** Without a dismiss animator the dialog goes at once, unless the dim fade-out will end it. */
    protected void onStartDismissAnimation(View decorView, boolean allowingStateLoss) {
        if (mShowAnimator != null && mShowAnimator.isRunning()) {
            mShowAnimator.cancel();
        }
        if (mDismissAnimator == null) {
            if (!isUseDimAnimation()) {
                realDismiss(allowingStateLoss);
            }
            return;
        }
        mDismissAnimator.setDuration(mDismissDuration);
        mDismissAnimator.start();
    }

    protected void onDismissAnimationStart(View view) {
    }

    protected void onDismissAnimationEnd(View view) {
    }

    @Override
    public void dismiss() {
        if (!startDismiss(false)) {
            realDismiss(false);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (!startDismiss(true)) {
            realDismiss(true);
        }
    }

    /**
     * Starts the dismiss animations; false when there are none to play (then the caller dismisses
     * at once).
     */
    protected boolean startDismiss(boolean allowingStateLoss) {
        if (mRealDismissing) {
            return false;
        }
        if (mDismissing) {
            return true;
        }
        Dialog dialog = getDialog();
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null || !canAnimate()
                || (!mUseDismissAnimation && !mUseDimAnimation) || isStateSaved()) {
            return false;
        }
        mDismissing = true;
        View decorView = dialog.getWindow().getDecorView();
        if (mUseDimAnimation) {
            startDimAnimation(dialog.getWindow(), false, allowingStateLoss);
        }
        if (mUseDismissAnimation) {
            onCreateDismissAnimation(decorView, allowingStateLoss);
        }
        onStartDismissAnimation(decorView, allowingStateLoss);
        return true;
    }

    /** Dismisses the fragment now, without animation (once). */
    protected void realDismiss(boolean allowingStateLoss) {
        if (mRealDismissing) {
            return;
        }
        mRealDismissing = true;
        if (mDimAnimator != null) {
            mDimAnimator.removeAllListeners();
            mDimAnimator.cancel();
        }
        if (allowingStateLoss) {
            super.dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    /** Runs the action once, after the dialog is dismissed. */
    public void runOnDismiss(Runnable action) {
        mDismissActions.add(action);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        List<Runnable> actions = new ArrayList<>(mDismissActions);
        mDismissActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
        OnDialogDismissListener listener = getDialogListener(OnDialogDismissListener.class);
        if (listener != null) {
            listener.onDismiss(this, mRequestId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mShownDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clear(mShowAnimator);
        clear(mDismissAnimator);
        clear(mDimAnimator);
        // a fragment shown again (the app keeps one loading dialog) builds new animators with new listeners
        mShowAnimator = null;
        mDismissAnimator = null;
        mDimAnimator = null;
    }

    private static void clear(ValueAnimator animator) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    // ------------------------------------------------------------------ show

    /** Whether the dialog is on screen. */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void show(@NonNull FragmentManager manager) {
        show(manager, getClass().getName());
    }

    public void showAllowingStateLoss(@NonNull FragmentManager manager) {
        showAllowingStateLoss(manager, getClass().getName());
    }

    public void showAllowingStateLoss(@NonNull FragmentManager manager, @Nullable String tag) {
        mDismissing = false;
        mRealDismissing = false;
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    // ------------------------------------------------------------------ listeners

    /**
     * The listener of this type: the parent fragment, else the target fragment, else the activity,
     * when it implements the type; null otherwise.
     */
    @Nullable
    public <T> T getDialogListener(@NonNull Class<T> clazz) {
        Fragment parent = getParentFragment();
        if (clazz.isInstance(parent)) {
            return clazz.cast(parent);
        }
        Fragment target = getTargetFragment();
        if (clazz.isInstance(target)) {
            return clazz.cast(target);
        }
        if (clazz.isInstance(getActivity())) {
            return clazz.cast(getActivity());
        }
        return null;
    }

    @Nullable
    public OnDialogClickListener getDialogClickListener() {
        return getDialogListener(OnDialogClickListener.class);
    }

    // ------------------------------------------------------------------ settings

    public BaseDialogFragment setRequestId(int requestId) {
        mRequestId = requestId;
        return this;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public BaseDialogFragment setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public BaseDialogFragment setBottomGravity() {
        mGravity = Gravity.BOTTOM;
        return this;
    }

    public BaseDialogFragment setWidth(int width) {
        mWidth = width;
        mWidthPercent = 0f;
        return this;
    }

    public BaseDialogFragment setHeight(int height) {
        mHeight = height;
        mHeightPercent = 0f;
        return this;
    }

    public BaseDialogFragment setMatchWidth() {
        setWidth(MATCH_PARENT);
        return this;
    }

    public BaseDialogFragment setMatchHeight() {
        setHeight(MATCH_PARENT);
        return this;
    }

    public BaseDialogFragment setWrapHeight() {
        setHeight(WRAP_CONTENT);
        return this;
    }

    /** Width as a part (0..1) of the screen width. */
    public BaseDialogFragment setWidthPercent(float widthPercent) {
        mWidthPercent = widthPercent;
        return this;
    }

    public BaseDialogFragment setHeightPercent(float heightPercent) {
        mHeightPercent = heightPercent;
        return this;
    }

    /** Space (dp) between the window's content and the left and right of the screen. */
    public BaseDialogFragment setPaddingHorizontal(float leftDp, float rightDp) {
        float density = getResources().getDisplayMetrics().density;
        mPaddingLeft = (int) (leftDp * density + 0.5f);
        mPaddingRight = (int) (rightDp * density + 0.5f);
        return this;
    }

    public BaseDialogFragment setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public float getDimAmount() {
        return mDimAmount;
    }

    public BaseDialogFragment setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        return this;
    }

    public boolean isCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public BaseDialogFragment setSoftInputMode(int softInputMode) {
        mSoftInputMode = softInputMode;
        return this;
    }

    /** The window fills the screen; with hideStatusBar the status bar is hidden too. */
    public BaseDialogFragment setFullscreen(boolean fullscreen, boolean hideStatusBar) {
        mFullscreen = fullscreen;
        mHideStatusBar = hideStatusBar;
        return this;
    }

    /** A window animation style; when set, the show and dismiss animators are not used. */
    public BaseDialogFragment setAnimationStyle(@StyleRes int animationStyle) {
        mAnimationStyle = animationStyle;
        return this;
    }

    public int getAnimationStyle() {
        return mAnimationStyle;
    }

    public BaseDialogFragment setShowAnimType(int showAnimType) {
        mShowAnimType = showAnimType;
        return this;
    }

    public BaseDialogFragment setDismissAnimType(int dismissAnimType) {
        mDismissAnimType = dismissAnimType;
        return this;
    }

    public BaseDialogFragment setShowDuration(long showDuration) {
        mShowDuration = showDuration;
        return this;
    }

    public long getShowDuration() {
        return mShowDuration;
    }

    public BaseDialogFragment setDismissDuration(long dismissDuration) {
        mDismissDuration = dismissDuration;
        return this;
    }

    public long getDismissDuration() {
        return mDismissDuration;
    }

    public boolean isUseShowAnimation() {
        return mUseShowAnimation;
    }

    public boolean isUseDismissAnimation() {
        return mUseDismissAnimation;
    }

    public boolean isUseDimAnimation() {
        return mUseDimAnimation;
    }
}

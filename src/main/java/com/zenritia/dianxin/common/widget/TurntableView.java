/*
 * Paints a wheel of eight numbered sectors in alternating colours, then lets its two children, a
 * rotating arrow and a centred avatar, draw over it. startRotate builds a fresh ObjectAnimator on
 * the arrow's rotation, from its current angle to five turns past the target from angleOf, and
 * attaches whatever listener was set beforehand. resetArrow and detaching from the window stop
 * that animator. setAvatar loads into the avatar child independently of any spin.
 */
package com.zenritia.dianxin.common.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The chat turntable game: a wheel of numbered sectors with an arrow in the middle that carries
 * the spinner's avatar. startRotate spins the arrow a few turns and stops it on the sector of the
 * result number (1 is the sector at the top, counting clockwise).
 */
public class TurntableView extends FrameLayout {

    /**
     * angleOf and onDraw both use this count, so changing it moves the painted sectors and the
     * stop angles together.
     */
    public static final int SECTOR_COUNT = 8;
    private static final int TURNS = 5;
    private static final long ROTATE_DURATION = 4000L;

    private final ArrowView mArrowView;
    private final ImageView mAvatarView;
    private final Paint mSectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mWheelRect = new RectF();
    private Animator.AnimatorListener mAnimatorListener;
    private ObjectAnimator mAnimator;

    public TurntableView(Context context) {
        this(context, null);
    }

    public TurntableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips its own onDraw by default; without this call the wheel would never be
        // painted.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(18 * density);

        mArrowView = new ArrowView(context);
        // Filling the whole view keeps the arrow's default pivot at the wheel centre, so it spins
        // around the middle.
        addView(mArrowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int avatarSize = (int) (48 * density);
        mAvatarView = new ImageView(context);
        mAvatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The avatar is added after the arrow, so it is drawn over the arrow's hub and does not
        // rotate with it.
        addView(mAvatarView, new LayoutParams(avatarSize, avatarSize, Gravity.CENTER));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square: as wide as allowed, 280dp when unbounded.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored and both sides get the width; when the width is unbounded or
        // zero, 280dp at density 3 gives 840px.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || size == 0) {
            size = (int) (280 * getResources().getDisplayMetrics().density);
        }
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }

    public void setAnimatorListener(Animator.AnimatorListener animatorListener) {
        mAnimatorListener = animatorListener;
    }

    /**
     * The arrow's final angle for a result: the middle of its sector, clockwise from the top.
     */
    static float angleOf(int resultNumber) {
        // The double modulo keeps zero and negative numbers in range: 3 gives index 2 and 112.5
        // degrees, 9 wraps to index 0 and 22.5, and 0 gives index 7 and 337.5.
        int index = ((resultNumber - 1) % SECTOR_COUNT + SECTOR_COUNT) % SECTOR_COUNT;
        float sector = 360F / SECTOR_COUNT;
        return index * sector + sector / 2F;
    }

    public void startRotate(int resultNumber) {
        if (mAnimator != null) {
            // Cancelling notifies the listener on the old animator of a cancel and an end before
            // the new spin starts.
            mAnimator.cancel();
        }
        // Taking the last end angle modulo 360 keeps the arrow on the same visual angle while
        // stopping the values from growing across spins; for example, 1912.5 becomes 112.5.
        float from = mArrowView.getRotation() % 360F;
        // The end value is always 1800 plus the sector middle, so the arrow rests on that sector
        // after more than four full turns, whatever angle it started from.
        float to = 360F * TURNS + angleOf(resultNumber);
        mAnimator = ObjectAnimator.ofFloat(mArrowView, View.ROTATION, from, to);
        mAnimator.setDuration(ROTATE_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator(2F));
        if (mAnimatorListener != null) {
            // Each animator takes the listener held at this moment, so setting another listener
            // later does not reach a spin already running.
            mAnimator.addListener(mAnimatorListener);
        }
        mAnimator.start();
    }

    /**
     * Stops a spin and points the arrow up again.
     */
    public void resetArrow() {
        if (mAnimator != null) {
            // The listeners are removed first, so this cancel reaches no listener, unlike the
            // cancels in startRotate and onDetachedFromWindow.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        mArrowView.setRotation(0F);
    }

    public void setAvatar(String url) {
        Glide.with(getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(mAvatarView);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2F;
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        mWheelRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sector = 360F / SECTOR_COUNT;
        for (int i = 0; i < SECTOR_COUNT; i++) {
            mSectorPaint.setColor(i % 2 == 0 ? 0xFF8A5CFF : 0xFFB28CFF);
            // Canvas angles start at 3 o'clock; -90 puts sector 1 at the top.
            canvas.drawArc(mWheelRect, -90F + i * sector, sector, true, mSectorPaint);
            double middle = Math.toRadians(-90F + i * sector + sector / 2F);
            float textRadius = radius * 0.75F;
            float x = cx + (float) (textRadius * Math.cos(middle));
            // Subtracting half of ascent plus descent centres the digit's glyphs on the point
            // three quarters of the way out along the sector's middle line.
            float y = cy + (float) (textRadius * Math.sin(middle)) - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
            canvas.drawText(String.valueOf(i + 1), x, y, mTextPaint);
        }
    }

    /**
     * The arrow, pointing up at rotation 0.
     */
    private static class ArrowView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        ArrowView(Context context) {
            super(context);
            mPaint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float cx = getWidth() / 2F;
            float cy = getHeight() / 2F;
            float size = Math.min(getWidth(), getHeight());
            // The half-base is 10% of the size, the tip sits 32% above centre and the hub radius
            // is 14%, so in an 840px view the tip reaches 268.8px up.
            float base = size * 0.1F;
            mPath.reset();
            mPath.moveTo(cx, cy - size * 0.32F);
            mPath.lineTo(cx - base, cy);
            mPath.lineTo(cx + base, cy);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
            canvas.drawCircle(cx, cy, base * 1.4F, mPaint);
        }
    }
}

/*
 * Text view whose compound drawables can be pinned to an edge instead of centred: left and right
 * drawables to the top or bottom, top and bottom drawables to the start or end. Gravity values
 * come from four XML attributes. setCompoundDrawablesWithIntrinsicBounds wraps each drawable whose
 * value fits its side in a GravityCompoundDrawable, which shifts the canvas before drawing the
 * inner drawable. Drawables whose attribute is unset (-1) or does not fit their side pass through
 * unchanged.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenritia.dianxin.R;

public class GravityDrawableTextView extends AppCompatTextView {

    /**
     * Also the value used when an attribute is absent, which leaves the drawable where the text
     * view places it.
     */
    public static final int GRAVITY_DEFAULT = -1;//不改变，系统默认

    /**
     * 0 and 1 apply only to the left and right drawables; 2 and 3 apply only to the top and bottom
     * drawables.
     */
    public static final int GRAVITY_TOP = 0;
    public static final int GRAVITY_BOTTOM = 1;
    public static final int GRAVITY_LEFT = 2;
    public static final int GRAVITY_RIGHT = 3;

    /**
     * mStartGravity is used for the left drawable and mEndGravity for the right one.
     */
    private int mStartGravity;
    private int mTopGravity;
    private int mEndGravity;
    private int mBottomGravity;

    public GravityDrawableTextView(Context context) {
        this(context, null);
    }

    public GravityDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GravityDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GravityDrawableTextView);
        mStartGravity = typedArray.getInt(R.styleable.GravityDrawableTextView_startGravity, -1);
        mTopGravity = typedArray.getInt(R.styleable.GravityDrawableTextView_topGravity, -1);
        mEndGravity = typedArray.getInt(R.styleable.GravityDrawableTextView_endGravity, -1);
        mBottomGravity = typedArray.getInt(R.styleable.GravityDrawableTextView_bottomGravity, -1);
        typedArray.recycle();
        // Re-applies the current drawables now that the gravity fields are read. A wrapper made
        // earlier, while the fields still held Java's default 0 (equal to GRAVITY_TOP), is
        // unwrapped first so it is not nested inside a second wrapper.
        setCompoundDrawablesWithIntrinsicBounds(
                unwrap(getCompoundDrawables()[0]),
                unwrap(getCompoundDrawables()[1]),
                unwrap(getCompoundDrawables()[2]),
                unwrap(getCompoundDrawables()[3])
        );
    }

    /**
     * Returns a wrapper's inner drawable; any other drawable, or null, comes back as given.
     */
    private static Drawable unwrap(@Nullable Drawable drawable) {
        return drawable instanceof GravityCompoundDrawable
                ? ((GravityCompoundDrawable) drawable).mDrawable : drawable;
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        GravityCompoundDrawable tempLeft = null;
        GravityCompoundDrawable tempRight = null;
        GravityCompoundDrawable tempTop = null;
        GravityCompoundDrawable tempBottom = null;

        // Each side gives the plain drawable its intrinsic bounds and wraps it only for a gravity
        // valid on that side; for example, a left drawable with mStartGravity 2 (GRAVITY_LEFT)
        // stays unwrapped.
        if(left != null) {
            left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
            if(mStartGravity == GRAVITY_TOP || mStartGravity == GRAVITY_BOTTOM) {
                tempLeft = new GravityCompoundDrawable(left);
                tempLeft.setGravity(mStartGravity == GRAVITY_TOP ? Gravity.TOP : Gravity.BOTTOM);
                tempLeft.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
            }
        }
        if(right != null) {
            right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
            if(mEndGravity == GRAVITY_TOP || mEndGravity == GRAVITY_BOTTOM) {
                tempRight = new GravityCompoundDrawable(right);
                tempRight.setGravity(mEndGravity == GRAVITY_TOP ? Gravity.TOP : Gravity.BOTTOM);
                tempRight.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
            }
        }
        if(top != null) {
            top.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
            if(mTopGravity == GRAVITY_LEFT || mTopGravity == GRAVITY_RIGHT) {
                tempTop = new GravityCompoundDrawable(top);
                // GRAVITY_LEFT and GRAVITY_RIGHT become Gravity.START and Gravity.END, the values
                // the wrapper's draw method tests for.
                tempTop.setGravity(mTopGravity == GRAVITY_LEFT ? Gravity.START : Gravity.END);
                tempTop.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
            }
        }

        if(bottom != null) {
            bottom.setBounds(0, 0, bottom.getIntrinsicWidth(), bottom.getIntrinsicHeight());
            if(mBottomGravity == GRAVITY_LEFT || mBottomGravity == GRAVITY_RIGHT) {
                tempBottom = new GravityCompoundDrawable(bottom);
                tempBottom.setGravity(mBottomGravity == GRAVITY_LEFT ? Gravity.START : Gravity.END);
                tempBottom.setBounds(0, 0, bottom.getIntrinsicWidth(), bottom.getIntrinsicHeight());
            }
        }

        // Bounds are already set, so plain setCompoundDrawables is used, which takes each
        // drawable's bounds as given.
        setCompoundDrawables(
                tempLeft != null ? tempLeft : left,
                tempTop != null ? tempTop : top,
                tempRight != null ? tempRight : right,
                tempBottom != null ? tempBottom : bottom);
    }

    /**
     * Delegating wrapper: size, alpha, colour filter and opacity come from the inner drawable, and
     * only draw adds an offset.
     */
    static class GravityCompoundDrawable extends Drawable {
        private final Drawable mDrawable;
        /**
         * Stays 0 until setGravity is called; 0 matches none of the branches in draw, so the
         * drawable is drawn without offset.
         */
        private int mGravity;

        GravityCompoundDrawable(Drawable drawable) {
            mDrawable = drawable;
        }


        @Override
        public int getIntrinsicWidth() {
            return mDrawable.getIntrinsicWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return mDrawable.getIntrinsicHeight();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            canvas.save();

            // Shifts are measured from where the text view draws the drawable. Example: canvas
            // height 100, drawable height 20, drawable centred with its top at 40. TOP translates
            // by -50 + 10 = -40, putting its top at 0. BOTTOM then adds 100 - 20 = 80 for a net
            // +40, putting its bottom at 100.
            if(mGravity == Gravity.TOP) {
                canvas.translate(0, -(canvas.getHeight()/2f) + (getBounds().height()/2f));
            } else if(mGravity == Gravity.BOTTOM) {
                canvas.translate(0, -(canvas.getHeight()/2f) + (getBounds().height()/2f));
                canvas.translate(0, canvas.getHeight()-getBounds().height());
            } else if(mGravity == Gravity.START) {
                canvas.translate(-(canvas.getWidth()/2f) + (getBounds().width()/2f), 0);
            } else if(mGravity == Gravity.END) {
                canvas.translate(-(canvas.getWidth()/2f) + (getBounds().width()/2f), 0);
                canvas.translate(canvas.getWidth() - getBounds().width(), 0);
            }

            mDrawable.draw(canvas);
            // Restoring undoes both translations so the text view's later drawing is not shifted.
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            mDrawable.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            mDrawable.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return mDrawable.getOpacity();
        }

        public void setGravity(int gravity) {
            mGravity = gravity;
        }
    }
}

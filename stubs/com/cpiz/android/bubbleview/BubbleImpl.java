// Stand-in for cpiz BubbleView (com.cpiz.android.bubbleview), written from the app's callers.
package com.cpiz.android.bubbleview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * The drawing shared by the bubble views: the shape (box and arrow) and the padding that keeps the
 * content out of the arrow.
 */
class BubbleImpl {

    private final View mView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mCornerRadius;
    private final int mArrowHeight;
    private final int mArrowWidth;
    private BubbleStyle.ArrowDirection mArrowDirection = BubbleStyle.ArrowDirection.None;
    private View mArrowTo;
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;

    BubbleImpl(View view) {
        mView = view;
        float density = view.getResources().getDisplayMetrics().density;
        // Corner radius, arrow size and fill colour are fixed here for every view. The library
        // instead takes them from the view's bb_ layout attributes and setters.
        mCornerRadius = 4 * density;
        mArrowHeight = (int) (6 * density);
        mArrowWidth = (int) (10 * density);
        mPaint.setColor(0xCC000000);
        mPaddingLeft = view.getPaddingLeft();
        mPaddingTop = view.getPaddingTop();
        mPaddingRight = view.getPaddingRight();
        mPaddingBottom = view.getPaddingBottom();
        view.setWillNotDraw(false);
    }

    void setArrowDirection(BubbleStyle.ArrowDirection direction) {
        mArrowDirection = direction == null ? BubbleStyle.ArrowDirection.None : direction;
        applyPadding();
        mView.invalidate();
    }

    BubbleStyle.ArrowDirection getArrowDirection() {
        return mArrowDirection;
    }

    void setArrowTo(View target) {
        mArrowTo = target;
        mView.invalidate();
    }

    /** The padding set on the view, to which the arrow's room is added. */
    void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
    }

    int[] getPadding() {
        return new int[]{
                mPaddingLeft + (mArrowDirection == BubbleStyle.ArrowDirection.Left ? mArrowHeight : 0),
                mPaddingTop + (mArrowDirection == BubbleStyle.ArrowDirection.Up ? mArrowHeight : 0),
                mPaddingRight + (mArrowDirection == BubbleStyle.ArrowDirection.Right ? mArrowHeight : 0),
                mPaddingBottom + (mArrowDirection == BubbleStyle.ArrowDirection.Down ? mArrowHeight : 0)};
    }

    private void applyPadding() {
        int[] padding = getPadding();
        ((Bubble) mView).setSuperPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    /** Where the arrow's tip is along its side: the target's centre, or the middle. */
    private float arrowCenter(boolean horizontalSide) {
        int size = horizontalSide ? mView.getWidth() : mView.getHeight();
        float center = size / 2f;
        if (mArrowTo != null && mArrowTo.isAttachedToWindow()) {
            int[] self = new int[2];
            int[] target = new int[2];
            mView.getLocationOnScreen(self);
            mArrowTo.getLocationOnScreen(target);
            center = horizontalSide ? target[0] + mArrowTo.getWidth() / 2f - self[0]
                    : target[1] + mArrowTo.getHeight() / 2f - self[1];
        }
        float min = mCornerRadius + mArrowWidth / 2f;
        return Math.max(min, Math.min(size - min, center));
    }

    void draw(Canvas canvas) {
        float w = mView.getWidth();
        float h = mView.getHeight();
        RectF box = new RectF(0, 0, w, h);
        switch (mArrowDirection) {
            case Left:
                box.left += mArrowHeight;
                break;
            case Up:
                box.top += mArrowHeight;
                break;
            case Right:
                box.right -= mArrowHeight;
                break;
            case Down:
                box.bottom -= mArrowHeight;
                break;
            default:
                break;
        }
        mPath.reset();
        mPath.addRoundRect(box, mCornerRadius, mCornerRadius, Path.Direction.CW);
        float half = mArrowWidth / 2f;
        if (mArrowDirection == BubbleStyle.ArrowDirection.Up || mArrowDirection == BubbleStyle.ArrowDirection.Down) {
            float x = arrowCenter(true);
            float base = mArrowDirection == BubbleStyle.ArrowDirection.Up ? box.top : box.bottom;
            float tip = mArrowDirection == BubbleStyle.ArrowDirection.Up ? 0 : h;
            mPath.moveTo(x - half, base);
            mPath.lineTo(x, tip);
            mPath.lineTo(x + half, base);
            mPath.close();
        } else if (mArrowDirection != BubbleStyle.ArrowDirection.None) {
            float y = arrowCenter(false);
            float base = mArrowDirection == BubbleStyle.ArrowDirection.Left ? box.left : box.right;
            float tip = mArrowDirection == BubbleStyle.ArrowDirection.Left ? 0 : w;
            mPath.moveTo(base, y - half);
            mPath.lineTo(tip, y);
            mPath.lineTo(base, y + half);
            mPath.close();
        }
        canvas.drawPath(mPath, mPaint);
    }

    /** The views drawn by a BubbleImpl. */
    interface Bubble {
        void setSuperPadding(int left, int top, int right, int bottom);
    }
}

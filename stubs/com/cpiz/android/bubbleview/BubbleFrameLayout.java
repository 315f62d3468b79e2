// Stand-in for cpiz BubbleView (com.cpiz.android.bubbleview), written from the app's callers.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout drawn as a bubble (see BubbleStyle).
 */
public class BubbleFrameLayout extends FrameLayout implements BubbleStyle, BubbleImpl.Bubble {

    private final BubbleImpl mBubbleImpl;

    public BubbleFrameLayout(Context context) {
        this(context, null);
    }

    public BubbleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bubble does not read attrs here, so bb_ layout attributes such as the arrow
        // direction or fill colour have no effect, unlike the library, which reads them from the
        // layout.
        mBubbleImpl = new BubbleImpl(this);
    }

    @Override
    public void setArrowDirection(ArrowDirection arrowDirection) {
        mBubbleImpl.setArrowDirection(arrowDirection);
    }

    @Override
    public ArrowDirection getArrowDirection() {
        return mBubbleImpl.getArrowDirection();
    }

    @Override
    public void setArrowTo(View targetView) {
        mBubbleImpl.setArrowTo(targetView);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (mBubbleImpl == null) {
            super.setPadding(left, top, right, bottom);
            return;
        }
        mBubbleImpl.setPadding(left, top, right, bottom);
        int[] padding = mBubbleImpl.getPadding();
        super.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    @Override
    public void setSuperPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mBubbleImpl.draw(canvas);
        super.onDraw(canvas);
    }
}
